/*
 * Exposes column 1 of an IndexedTable as a java.util.Collection whose reads and removals go
 * straight to the table. contains and remove locate rows with the table's indexOf. The bulk
 * removals walk rows by index through getElement and removeAt.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.util.Collection;
import java.util.Iterator;

// Live collection view over column 1 of an IndexedTable; adding is not supported.
public final class MapCollectionView implements Collection {
   public final IndexedTable table;

   public MapCollectionView(IndexedTable table) {
      this.table = table;
   }

   public boolean add(Object object) {
      throw new UnsupportedOperationException();
   }

   public boolean addAll(Collection collection) {
      throw new UnsupportedOperationException();
   }

   public void clear() {
      this.table.clearTable();
   }

   public boolean contains(Object object) {
      IndexedTable indexedTable = this.table;
      int index = indexedTable.indexOf(object);
      return index >= 0;
   }

   public boolean containsAll(Collection collection) {
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         Object object = iterator.next();
         if (!this.contains(object)) {
            return false;
         }
      }

      return true;
   }

   public boolean isEmpty() {
      return this.table.getSize() == 0;
   }

   public Iterator iterator() {
      IndexedTable indexedTable = this.table;
      // The iterator walks column 1, the same column the other methods read.
      return new IndexedTableIterator(indexedTable, 1);
   }

   /**
    * Removes only the row that indexOf reports and returns whether such a row was found.
    */
   public boolean remove(Object object) {
      IndexedTable indexedTable = this.table;
      int index = indexedTable.indexOf(object);
      if (index >= 0) {
         indexedTable.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   public boolean removeAll(Collection collection) {
      IndexedTable indexedTable = this.table;
      int index = 0;
      int size = indexedTable.getSize();

      boolean changed;
      Object key;
      // removeAt shifts later rows down, so index and size both drop to avoid skipping the row
      // that moved into place; e.g. with rows [x,y] both matched, x is removed at 0, index returns
      // to 0, and then y is removed.
      for(changed = false; index < size; ++index) {
         key = indexedTable.getElement(index, 1);
         if (collection.contains(key)) {
            indexedTable.removeAt(index);
            --index;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   public boolean retainAll(Collection collection) {
      IndexedTable indexedTable = this.table;
      int index = 0;
      int size = indexedTable.getSize();

      boolean changed;
      Object key;
      // Uses the same index and size adjustment as removeAll, but drops the rows whose value the
      // collection does not contain.
      for(changed = false; index < size; ++index) {
         key = indexedTable.getElement(index, 1);
         if (!collection.contains(key)) {
            indexedTable.removeAt(index);
            --index;
            --size;
            changed = true;
         }
      }

      return changed;
   }

   public int size() {
      return this.table.getSize();
   }

   /**
    * Copies column 1 row by row into a new Object array of exactly the table's size.
    */
   public Object[] toArray() {
      IndexedTable indexedTable = this.table;
      int size = indexedTable.getSize();
      Object[] array = new Object[size];

      for(int i = 0; i < size; ++i) {
         Object element = indexedTable.getElement(i, 1);
         array[i] = element;
      }

      return array;
   }

   public Object[] toArray(Object[] a) {
      return this.table.copyColumn(1, a);
   }
}
