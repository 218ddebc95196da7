/*
 * Abstract raw Comparator base that adds no members; subclasses supply compare.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Comparator;

public abstract class BaseComparator implements Comparator {
}
