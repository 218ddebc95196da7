package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonToken;

import java.util.TreeMap;

public final class FieldBitSet {
   public static final JsonToken[] ENUM_VALUES = new JsonToken[16];
   public FieldBitSet next;
   // Each of the 16 slots keeps an enum ordinal in 4 bits
   public long bits;
   public TreeMap extras;
   public final Object[] objects = new Object[16];

   static {
      // Slot 0 stays null, so ordinal 0 reads back as null, like an unset slot. Ordinals above 15
      // do not fit the 4-bit field.
      System.arraycopy(JsonToken.values(), 1, ENUM_VALUES, 1, Math.min(15, JsonToken.values().length - 1));
   }

   // Stores the value in the given slot; past the last slot it starts a new segment and returns it
   public final FieldBitSet setEnum(int offset, JsonToken value) {
      if (offset < 16) {
         long shifted = (long)value.ordinal();
         if (offset > 0) {
            // Each slot is 4 bits wide: offset 3 shifts by 12, so ordinal 5 becomes 20480.
            shifted = shifted << (offset << 2);
         }

         // OR only adds bits, so writing the same slot twice merges values instead of replacing
         // them.
         this.bits |= shifted;
         return null;
      } else {
         // Any offset from 16 up lands in slot 0 of a new segment, replacing any existing next.
         this.next = new FieldBitSet();
         this.next.bits = value.ordinal() | this.next.bits;
         return this.next;
      }
   }

   public final void putObjects(int offset, Object dsKey, Object keyFields) {
      if (this.extras == null) {
         this.extras = new TreeMap();
      }

      if (dsKey != null) {
         // Keys are 2*offset+1 for dsKey and 2*offset for keyFields; offset 3 gives 7 and 6. Null
         // arguments leave earlier entries in place.
         this.extras.put(offset + offset + 1, dsKey);
      }

      if (keyFields != null) {
         this.extras.put(offset + offset, keyFields);
      }

   }

   public final JsonToken getEnum(int offset) {
      int index = (int)(offset > 0 ? this.bits >> (offset << 2) : this.bits) & 15;
      return ENUM_VALUES[index];
   }
}
