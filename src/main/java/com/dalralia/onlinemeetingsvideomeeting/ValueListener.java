/*
 * Callback that receives an int type code and a serializable value.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public interface ValueListener {

    public void onValue(int type, Serializable value);
}
