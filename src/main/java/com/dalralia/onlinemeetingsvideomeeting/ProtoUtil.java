/*
 * Holds the shared empty list that repeated message fields start from. It is built immutable, so a
 * writer has to take a mutable copy first. The list wraps an ArrayList and sends every change
 * through ensureMutable.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shared values of the message classes.
 */
public final class ProtoUtil {
    /** The immutable empty list that repeated fields start with. */
    public static final ProtobufList EMPTY_LIST = new ObjectList(new ArrayList(0), false);

    private ProtoUtil() {
    }

    /** A message list of objects backed by an ArrayList. */
    private static final class ObjectList extends BaseList implements ProtobufList {
        private final ArrayList elements;

        ObjectList(ArrayList elements, boolean isMutable) {
            super(isMutable);
            this.elements = elements;
        }

        @Override
        public ProtobufList mutableCopyWithCapacity(int capacity) {
            // A capacity below the current size could not hold every element, so it is rejected;
            // for example 2 elements with capacity 1 throws.
            if (capacity < elements.size()) {
                throw new IllegalArgumentException();
            }
            ArrayList copy = new ArrayList(capacity);
            copy.addAll(elements);
            return new ObjectList(copy, true);
        }

        @Override
        public Object get(int index) {
            return elements.get(index);
        }

        @Override
        public int size() {
            return elements.size();
        }

        @Override
        public void add(int index, Object element) {
            ensureMutable();
            elements.add(index, element);
            // modCount rises on adds and removes but not in set, which leaves the size unchanged.
            modCount++;
        }

        @Override
        public Object remove(int index) {
            ensureMutable();
            modCount++;
            return elements.remove(index);
        }

        @Override
        public Object set(int index, Object element) {
            ensureMutable();
            return elements.set(index, element);
        }
    }
}
