/*
 * Abstract base for a key/value table whose cells are read by row index and column, plus static
 * helpers for comparing sets and trimming map keys. Subclasses supply the storage through the
 * abstract accessors, and copyColumn builds arrays from getSize and getElement. The view fields
 * hold set and collection views over the same table.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class IndexedTable {
   public MapSetView entrySet;
   public MapSetView keySet;
   public MapCollectionView values;

   /**
    * Returns true for the same object, or for a Set of equal size whose elements a contains; a
    * NullPointerException or ClassCastException from containsAll yields false instead of
    * propagating.
    */
   public static boolean setEquals(Set a, Object b) {
      if (a == b) {
         return true;
      }
      if (b instanceof Set) {
         Set other = (Set)b;

         try {
            return a.size() == other.size() && a.containsAll(other);
         } catch (NullPointerException | ClassCastException e) {
            return false;
         }
      }
      return false;
   }

   /**
    * Removes each key of map that retainedKeys lacks through the key-set iterator, then reports a
    * change by comparing sizes; e.g. keys {a,b,c} with retained {a} leave {a} and return true.
    */
   public static boolean removeKeysNotIn(Collection retainedKeys, Map map) {
      int sizeBefore = map.size();
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object k = iterator.next();
         if (!retainedKeys.contains(k)) {
            iterator.remove();
         }
      }

      boolean changed;
      if (sizeBefore != map.size()) {
         changed = true;
      } else {
         changed = false;
      }

      return changed;
   }

   public abstract void clearTable();

   /**
    * Fills dest with the column's values if dest is large enough, otherwise allocates a new array
    * of dest's runtime component type with exactly getSize slots.
    */
   public final Object[] copyColumn(int column, Object[] dest) {
      int size = this.getSize();
      Object[] array = dest;
      if (dest.length < size) {
         Class componentType = dest.getClass().getComponentType();
         array = (Object[])Array.newInstance(componentType, size);
      }

      for(int i = 0; i < size; ++i) {
         Object element = this.getElement(i, column);
         array[i] = element;
      }

      // When the array has spare room, the slot right after the last copied value is set to null,
      // as Collection.toArray(T[]) specifies; e.g. size 2 into length 5 nulls index 2 only.
      if (array.length > size) {
         array[size] = null;
      }

      return array;
   }

   public abstract Object getElement(int index, int column);

   public abstract int getSize();

   public abstract int indexOf(Object key);

   public abstract int lastIndexOf(Object key);

   public abstract void put(Object key, Object value);

   public abstract void removeAt(int loc);

   public abstract Object setValueAt(int loc, Object value);

   public abstract Map toMap();
}
