/*
 * Exposes a raw Iterator over its items, with no element type declared.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
