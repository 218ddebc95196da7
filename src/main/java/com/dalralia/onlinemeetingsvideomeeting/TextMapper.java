/*
 * Abstract serializable contract of four string-to-string transforms. Subclasses define each
 * mapping, and the fixed serialVersionUID keeps serialized forms compatible.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public abstract class TextMapper implements Serializable {
    private static final long serialVersionUID = 2;

    public abstract String transform(String str);

    public abstract String transformAlt(String str);

    public abstract String transformLabel(String str);

    public abstract String transformValue(String str);
}
