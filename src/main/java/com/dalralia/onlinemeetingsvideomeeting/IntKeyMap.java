/*
 * Keeps int keys sorted ascending with values in a parallel array, and only the first size slots
 * are live. Lookups and inserts binary-search that prefix, put shifts the tail right to open a
 * slot, and append skips the search when keys arrive in increasing order. A slot holding TOMBSTONE
 * counts as absent in get and can be refilled by put; both insert paths grow capacity by the same
 * sizing rule.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A map from int keys to Object values, kept in two parallel arrays sorted by key.
 */
public final class IntKeyMap implements Cloneable {

    /** Indicates an index in {@link #values} that should be ignored. */
    public static final Object TOMBSTONE = new Object();

    /**
     * 初始化
     */
    public IntKeyMap() {
        // Sizing rule: take the first 2^i minus 12 that is at least 40, then divide by 4; 40
        // passes 4 and 20 and stops at 52, so both arrays start with 13 slots.
        int MINIMUM_CAPACITY = 4;
        int initialCapacity = 4 * 10;
        // Find the best table capacity.
        for (int i = MINIMUM_CAPACITY; i < 32; i++) {
            if (initialCapacity <= (1 << i) - 3 * 4) {
                initialCapacity = (1 << i) - 3 * 4;
                break;
            }
        }
        initialCapacity /= 4; // for int

        keys = new int[initialCapacity];
        values = new Object[initialCapacity];
    }

    /**
     * Appends the entry at the end when the key is greater than every existing key; otherwise
     * falls back to {@link #put}.
     */
    public void append(int key, Object value) {
        // A key not above the current last key could break the order or duplicate an entry, so it
        // goes through the searching put instead.
        if ((size != 0) && (key <= keys[size - 1])) {
            put(key, value);
            return;
        }

        if (size >= keys.length) {
            final int THIS_MULTIPLER = 4;
            // Growth example: a full 13-slot map needs 4 * 14 = 56, the first 2^i minus 12 at or
            // above that is 116, so the arrays grow to 29 slots.
            int n = THIS_MULTIPLER * (size + 1);

            int MINIMUM_CAPACITY = 4;
            int newCapacity = n;
            // Find the best table capacity.
            for (int i = MINIMUM_CAPACITY; i < 32; i++) {
                if (n <= (1 << i) - 3 * 4) {
                    newCapacity = ((1 << i) - 3 * 4);
                    break;
                }
            }
            newCapacity /= THIS_MULTIPLER;

            int[] newKeys = new int[newCapacity];
            Object[] newValues = new Object[newCapacity];
            System.arraycopy(keys, 0, newKeys, 0, keys.length);
            System.arraycopy(values, 0, newValues, 0, values.length);
            keys = newKeys;
            values = newValues;
        }

        keys[size] = key;
        values[size] = value;
        size++;
    }

    public Object get(int key, Integer valueIfKeyNotFound) {
        // 在已排序的键中二分查找
        int i = LooperUtils.binarySearch(size, key, keys);
        // A negative index means the key is absent; a tombstoned slot is treated the same and
        // yields the caller's default, which may be null.
        if (i >= 0 && values[i] != TOMBSTONE) {
            return values[i];
        } else {
            return valueIfKeyNotFound;
        }
    }

    public void put(int key, Object value) {
        int i = LooperUtils.binarySearch(size, key, keys);

        if (i >= 0) {
            values[i] = value;
        } else {
            // The search returned the complement of the insertion point, so flipping the bits
            // gives the index of the first larger key.
            i = ~i;
            // Reuse a removed slot at the insertion point.
            if (i < size && values[i] == TOMBSTONE) {
                keys[i] = key;
                values[i] = value;
                return;
            }

            if (size >= keys.length) {
                final int THIS_MULTIPLER = 4;
                int n = THIS_MULTIPLER * (size + 1);

                int MINIMUM_CAPACITY = 4;
                int newCapacity = n;
                // Find the best table capacity.
                for (int k = MINIMUM_CAPACITY; k < 32; k++) {
                    if (n <= (1 << k) - 3 * 4) {
                        newCapacity = ((1 << k) - 3 * 4);
                        break;
                    }
                }
                newCapacity /= THIS_MULTIPLER;

                int[] newKeys = new int[newCapacity];
                Object[] newValues = new Object[newCapacity];
                System.arraycopy(keys, 0, newKeys, 0, keys.length);
                System.arraycopy(values, 0, newValues, 0, values.length);
                keys = newKeys;
                values = newValues;
            }

            // System.arraycopy copes with overlapping ranges, so the tail moves one slot right
            // within the same arrays without being overwritten.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }

            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    @Override
    public Object clone() {
        try {
            IntKeyMap result = (IntKeyMap) super.clone();

            // Fresh arrays keep inserts on the copy from touching this map, though the value
            // objects themselves are shared.
            result.keys = keys.clone();
            result.values = values.clone();
            return result;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e); // Can't happen
        }
    }

    @Override
    public String toString() {
        if (size <= 0) {
            return "{}";
        }

        StringBuilder sb = new StringBuilder(28 * size);
        sb.append('{');
        for (int i = 0; i < this.size; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i]);
            sb.append('=');
            Object value = this.values[i];
            // A map stored as its own value would recurse forever here, so a marker is printed
            // instead.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }

    /** The keys, sorted ascending. */
    public int[] keys;

    /** The values, parallel to keys. */
    public Object[] values;

    /** The current size of the map. */
    public int size;
}
