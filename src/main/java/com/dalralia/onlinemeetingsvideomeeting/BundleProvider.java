/*
 * Single-method contract for types that can express themselves as an Android Bundle.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Bundle;

public interface BundleProvider {
    Bundle toBundle();
}
