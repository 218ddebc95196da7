package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.Base64Variant;
import com.fasterxml.jackson.core.Base64Variants;
import com.fasterxml.jackson.core.util.BufferRecycler;
import com.fasterxml.jackson.core.util.ByteArrayBuilder;

import java.util.Arrays;
import java.util.UUID;

/**
 * Deserializer for {@link java.util.UUID}s.
 * Accepts the standard 36-char 8-4-4-4-12 notation, a 24-char base64 form,
 * and the binary form of 16 bytes.
 */
public final class UuidDeserializer extends StringDeserializerBase {
  private static final long serialVersionUID = 1L;

  /**
   * Indexed by character code, so only codes 0 to 126 are valid indexes. Callers must range-check
   * a character before the lookup.
   */
  public final static int[] HEX_DECODE_TABLE;

  static {
    // -1 marks characters that are not hex digits
    HEX_DECODE_TABLE = new int[127];
    Arrays.fill(HEX_DECODE_TABLE, -1);
    // then valid hex digits
    for (int i = 0; i < 10; ++i) {
      HEX_DECODE_TABLE['0' + i] = i;
    }
    for (int i = 0; i < 6; ++i) {
      HEX_DECODE_TABLE['a' + i] = HEX_DECODE_TABLE['A' + i] = (10 + i);
    }
  }

  public UuidDeserializer(Class<?> cls) {
    super(cls);
  }

  @Override
  public final Object getEmptyValue(DeserializationContext2 ctxt) {
    return new UUID(0L, 0L);
  }

  @Override
  public final Object fromString(DeserializationContext2 ctxt, String string) {
    UUID result;

    // Only the total length picks the format. A 36-char string without dashes at 8, 13, 18 and 23
    // is rejected.
    if (string.length() == 36) { // canonical, with dashes
      if (!(string.charAt(8) == '-' && string.charAt(13) == '-' && string.charAt(18) == '-' && string.charAt(
          23) == '-')) {
        // the context reports the bad value and never returns here
        ctxt.handleInvalidString(handledType(), string,
            "UUID has to be represented by standard 36-char representation");
        // Never reached. It satisfies the compiler that result is assigned on every path that
        // continues.
        throw null;
      }
      // Most significant half: the first 8 hex digits go into the high 32 bits, and groups two and
      // three fill the low 32 bits.
      long l1 = (((long) readHexInt(string, 0, ctxt)) << 32)
          + (
              // at this point, main constraint is being an 8-char hex sequence
              ((long) readHexShort(string, 9, ctxt) << 16) | readHexShort(string, 14,
                  ctxt));
      long l2 = (((long) readHexShort(string, 19, ctxt)) << 16) | readHexShort(string, 24, ctxt);
      // readHexInt returns a signed int. Shifting left then unsigned right by 32 zero-extends it,
      // so "ffffffff" adds 0xffffffff rather than -1.
      l2 = (l2 << 32) + ((long) readHexInt(string, 28, ctxt) << 32 >>> 32);
      result = new UUID(l1, l2);
    } else if (string.length() == 24) { // must be de-coded from base64
      Base64Variant dec = Base64Variants.getDefaultVariant();
      ByteArrayBuilder buf = new ByteArrayBuilder((BufferRecycler) null);
      dec.decode(string, buf);
      // A 24-char base64 string normally decodes to 16 bytes. Any other decoded length is rejected
      // in fromBytes.
      result = fromBytes(buf.toByteArray(), ctxt);
    } else {
      // the context reports the bad value and never returns here
      ctxt.handleInvalidString(handledType(), string,
          "UUID has to be represented by standard 36-char representation");
      throw null;
    }
    return result;
  }

  public final int readHexShort(String s, int index,
      DeserializationContext2 ctxt) {
    return (readHexPair(s, index, ctxt) << 8)
        + readHexPair(s, index + 2, ctxt);
  }

  public final int readHexInt(String s, int index,
      DeserializationContext2 ctxt) {
    return (readHexPair(s, index, ctxt) << 24)
        + (readHexPair(s, index + 2, ctxt) << 16)
        + (readHexPair(s, index + 4, ctxt) << 8)
        + readHexPair(s, index + 6, ctxt);
  }

  /**
   * Reads one byte value from two hex characters at the specified position.
   */
  public final int readHexPair(String s, int ix, DeserializationContext2 ctxt) {
    char ch1 = s.charAt(ix), ch2 = s.charAt(ix + 1);
    final int[] HEX_DECODE = HEX_DECODE_TABLE;
    int b;
    if (ch1 < 127 && ch2 < 127) {
      // A -1 entry in either digit makes b negative, so one sign test catches both bad characters.
      b = (HEX_DECODE[ch1] << 4) | HEX_DECODE[ch2];
      if (b >= 0) {
        return b;
      }
    }
    // Report the first character that is not a hex digit
    if (ch1 < 127 && HEX_DECODE[ch1] >= 0) {
      ;
    } else {
      // When the first character is the invalid one, it is reported instead of the second.
      ch2 = ch1;
    }
    throw sneakyThrow(ctxt.invalidStringException(s, handledType(), String.format(
        "Non-hex character '%c' (value 0x%s), not valid for UUID String",
        (char) ch2, Integer.toHexString(ch2)
    )));
  }

  @Override
  public final Object fromObject(DeserializationContext2 ctxt, Object object) {
    if (object instanceof byte[]) {
      return fromBytes((byte[]) object, ctxt);
    }
    // the base implementation never returns here
    super.fromObject(ctxt, object);
    throw null;
  }

  /**
   * Helper method called to construct UUID value from given content of
   * "binary data".
   */
  public final UUID fromBytes(byte[] b, DeserializationContext2 ctxt) {
    // Empty or over-long arrays are rejected the same way. Only exactly 16 bytes are accepted.
    if (b.length != 16) {
      JsonParser parser = ctxt.parser;
      String message = "Can only construct UUIDs from byte[16]; got " + b.length + " bytes";
      handledType();
      throw sneakyThrow(new InvalidValueException(parser, message, b));
    }
    // Same zero-extension as in fromString: the low int must not borrow from the high word.
    long l1 = (((long) readInt(0, b)) << 32) + ((long) readInt(4, b) << 32 >>> 32);
    long l2 = (((long) readInt(8, b)) << 32) + ((long) readInt(12, b) << 32 >>> 32);
    return new UUID(l1, l2);
  }

  public static int readInt(int offset, byte[] buffer) {
    // The first byte is left unmasked. Its sign bits are shifted out, and the remaining bits land
    // on top, giving a big-endian int.
    return (buffer[offset] << 24)
        + ((buffer[++offset] & 0xFF) << 16)
        + ((buffer[++offset] & 0xFF) << 8)
        + (buffer[++offset] & 0xFF);
  }

  // rethrows the given throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased, so a checked exception escapes undeclared. The RuntimeException return
    // type lets callers write "throw sneakyThrow(...)".
    throw (T) thrown;
  }
}
