/*
 * Abstract Serializable root with no state of its own; its serialVersionUID is fixed at 2.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public abstract class SerializableBase implements Serializable {

    private static final long serialVersionUID = 2L;

}
