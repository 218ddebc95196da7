/*
 * A growable list of primitive doubles. elements holds the values, and only its first size slots
 * count. Each mutator first calls ensureMutable, the guard inherited from BaseList. Reads box
 * values to Double and writes unbox them; equals and hashCode both work on bit patterns, so they
 * agree.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

/** Implementation of {@link DoubleList} on top of a native array. */
    public final class DoubleArrayList extends BaseList implements DoubleList, RandomAccess, Marker {

        /**
         * Shared empty instance with a zero-length array, built with isMutable false.
         */
        public static final DoubleArrayList EMPTY = new DoubleArrayList(new double[0], 0,  false);

        /**
         * Backing store. Its length is the capacity and may exceed size.
         */
        public double[] elements;
        public int size;

        /**
         * The array is kept as given, not copied; size must not exceed its length.
         */
        public DoubleArrayList(double[] elements, int size, boolean isMutable) {
            super(isMutable);
            this.elements = elements;
            this.size = size;
        }

        /**
         * Returns a mutable list with a fresh array of exactly capacity slots. Size is kept, so a
         * capacity below size throws IllegalArgumentException.
         */
        @Override
        public ProtobufList mutableCopyWithCapacity(int capacity) {
            if (capacity < size) {
                throw new IllegalArgumentException();
            }
            return new DoubleArrayList(Arrays.copyOf(elements, capacity), size, true);
        }

        /**
         * Another DoubleArrayList is appended with one array copy; any other collection goes
         * through the inherited addAll.
         */
        @Override
        public boolean addAll(Collection collection) {
            ensureMutable();

            Charset charset = Internal.UTF_8;
            if (!(collection instanceof DoubleArrayList)) {
                return super.addAll(collection);
            }

            DoubleArrayList list = (DoubleArrayList) collection;
            if (list.size == 0) {
                return false;
            }

            // Rejects a total above Integer.MAX_VALUE, since size + list.size would wrap negative.
            int overflow = Integer.MAX_VALUE - size;
            if (overflow < list.size) {
                throw new OutOfMemoryError();
            }

            // Grows to exactly the needed length: size 3 in a 4-slot array, plus 2 more, gives a
            // 5-slot array.
            int newSize = size + list.size;
            if (newSize > elements.length) {
                elements = Arrays.copyOf(elements, newSize);
            }

            System.arraycopy(list.elements, 0, elements, size, list.size);
            size = newSize;
            modCount++;
            return true;
        }

        /**
         * Compares bit patterns, so NaN equals NaN and 0.0 differs from -0.0. Any other type uses
         * the inherited comparison.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DoubleArrayList)) {
                return super.equals(o);
            }
            DoubleArrayList other = (DoubleArrayList) o;
            if (size != other.size) {
                return false;
            }

            final double[] arr = other.elements;
            for (int i = 0; i < size; i++) {
                if (Double.doubleToLongBits(elements[i]) != Double.doubleToLongBits(arr[i])) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Hashes the same bit patterns that equals compares, so equal lists hash alike.
         */
        @Override
        public int hashCode() {
            int result = 1;
            for (int i = 0; i < size; i++) {
                result = 31 * result + Internal.hashLong(Double.doubleToLongBits(elements[i]));
            }
            return result;
        }

        /**
         * Uses ==, unlike equals: NaN is never found and -0.0 matches 0.0. A non-Double argument,
         * including null, gives -1.
         */
        @Override
        public int indexOf(Object element) {
            if (!(element instanceof Double)) {
                return -1;
            }
            double unboxedElement = (Double) element;
            int n = size;
            for (int i = 0; i < n; i++) {
                if (elements[i] == unboxedElement) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public boolean contains(Object element) {
            return indexOf(element) != -1;
        }

        @Override
        public int size() {
            return size;
        }

        /**
         * When the array is full, a larger one is allocated with its length from
         * ViewVisibilityUtils.scaleValue(size, 3, 2, 1), and the old values are copied across.
         */
        public void addDouble(double element) {
            ensureMutable();
            if (size == elements.length) {
                int length = ViewVisibilityUtils.scaleValue(size, 3, 2, 1);
                double[] newArray = new double[length];
                System.arraycopy(elements, 0, newArray, 0, size);
                elements = newArray;
            }
            elements[size++] = element;
        }

        /**
         * Later elements shift left by one, and the removed value is returned boxed.
         */
        @Override
        public Object remove(int index) {
            ensureMutable();
            ensureIndexInRange(index);
            double value = elements[index];
            if (index < size - 1) {
                System.arraycopy(elements, index + 1, elements, index, size - index - 1);
            }
            size--;
            modCount++;
            return value;
        }

        @Override
        public Object get(int index) {
            ensureIndexInRange(index);
            return elements[index];
        }

        /**
         * Replaces in place without touching modCount. A null element throws NullPointerException
         * on unboxing.
         */
        @Override
        public Object set(int index, Object element) {
            double value = (Double) element;
            ensureMutable();
            ensureIndexInRange(index);
            double previousValue = elements[index];
            elements[index] = value;
            return previousValue;
        }

        /**
         * index may equal size, which appends. With spare room the tail shifts right in place;
         * when full, the prefix and tail are copied into a larger array with a gap left at index.
         */
        @Override
        public void add(int index, Object element) {
            double value = (Double) element;
            ensureMutable();
            if (index < 0 || index > size) {
                throw new IndexOutOfBoundsException(ValueFormatUtils.buildIntSequence(index, "Index:", ", Size:").append(size).toString());
            }
            if (size < elements.length) {
                System.arraycopy(elements, index, elements, index + 1, size - index);
            } else {
                int length = ViewVisibilityUtils.scaleValue(size, 3, 2, 1);
                double[] n = new double[length];
                System.arraycopy(elements, 0, n, 0, index);
                System.arraycopy(elements, index, n, index + 1, size - index);
                elements = n;
            }
            elements[index] = value;
            size++;
            modCount++;
        }

        public void ensureIndexInRange(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException(ValueFormatUtils.buildIntSequence(index, "Index:", ", Size:").append(size).toString());
            }
        }

        @Override
        public boolean add(Object o) {
            addDouble((Double) o);
            return true;
        }

        /**
         * Shifts the tail down: on size 5, removing 1 to 3 moves slots 3 and 4 into slots 1 and 2,
         * leaving size 3.
         */
        @Override
        public void removeRange(int fromIndex, int toIndex) {
            ensureMutable();
            if (toIndex < fromIndex) {
                throw new IndexOutOfBoundsException("toIndex < fromIndex");
            }

            System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
            size -= (toIndex - fromIndex);
            modCount++;
        }
    }
