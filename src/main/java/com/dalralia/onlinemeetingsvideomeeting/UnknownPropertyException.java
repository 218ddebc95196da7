/*
 * Abstract processing exception that records its error source and a collection of known property
 * ids, which getMessageSuffix renders after the message. The suffix is built once and kept in a
 * transient field, so it is rebuilt after deserialization.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collection;
import java.util.Iterator;

public abstract class UnknownPropertyException extends ProcessingException
{
    public transient String cachedDescription;

    /**
     * List of properties that are allowed
     */
    public final Collection<?> knownPropertyIds;

    public UnknownPropertyException(ErrorSource source, String msg, SourceLocation sourceLoc, Collection<?> knownPropIds) {
        super(msg, sourceLoc, null);
        this.source = source;
        knownPropertyIds = knownPropIds;
    }

    @Override
    public final String getMessageSuffix() {
        String desc = cachedDescription;
        if (desc == null) {
            // With a null collection the method returns null and caches nothing, so this check
            // repeats on every call.
            if (knownPropertyIds != null) {
                StringBuilder sb = new StringBuilder(100);
                int len = knownPropertyIds.size();

                if (len == 1) {
                    sb.append(" (one known property: \"");
                    sb.append(knownPropertyIds.iterator().next());
                    sb.append('\"');
                } else {
                    // For ids a and b the suffix becomes (2 known properties: "a", "b"]) with a
                    // leading space. An empty collection gives a count of 0 and no names.
                    sb.append(" (").append(len).append(" known properties: ");
                    for (Iterator<?> it = knownPropertyIds.iterator(); it.hasNext(); ) {
                        sb.append('\"').append(it.next()).append('\"');
                        // The length check runs after each name is appended, so the text can pass
                        // 1000 characters by up to one name before the marker is added.
                        if (sb.length() > 1000) { // let's ellipsize after 1000 chars
                            sb.append(" [truncated]");
                            break;
                        }
                        if (it.hasNext()) {
                            sb.append(", ");
                        }
                    }
                }
                sb.append("])");
                desc = sb.toString();
                cachedDescription = desc;
            }
        }
        return desc;
    }
}
