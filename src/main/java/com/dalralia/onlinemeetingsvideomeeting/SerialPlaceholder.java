/*
 * A Serializable type with no fields whose serialized form is pinned to serialVersionUID 1.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public final class SerialPlaceholder implements Serializable {
    private static final long serialVersionUID = 1;
}
