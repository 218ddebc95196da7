/*
 * Writes message fields to an OutputStream as tag-prefixed varints, fixed 64-bit values and
 * length-delimited byte arrays through a thread-local CodedOutputBuffer. Each field writer emits
 * field.number as the tag and then the encoded value. Strings are turned into byte arrays once per
 * thread and then served from a per-thread cache. close flushes any buffered bytes and empties
 * that cache. Writers on one thread must be used one at a time, because creating a second writer
 * points the same buffer at its own stream and resets the position.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Class responsible for serializing a Protocol Buffers message into the binary format. */
public final class ProtobufWriter extends ProtoWriter {

  @SuppressWarnings("ThreadLocalUsage")
  public static final ThreadLocal<Map<String, byte[]>> threadCache = new ThreadLocal<>();

  public final CodedOutputBuffer buffer;
  public final Map<String, byte[]> keyCache;

  public ProtobufWriter(OutputStream out) {
    // Reuse the thread's output buffer, pointing it at the new stream.
    ThreadLocal local = CodedOutputBuffer.threadLocal;
    CodedOutputBuffer instance = (CodedOutputBuffer) local.get();
    if (instance == null) {
      instance = new CodedOutputBuffer(out);
      local.set(instance);
    } else {
      instance.output = out;
      instance.position = 0;
    }
    this.buffer = instance;
    // Per thread unbounded cache for String keys.
    Map<String, byte[]> cache = threadCache.get();
    if (cache == null) {
      cache = new HashMap<>();
      threadCache.set(cache);
    }
    this.keyCache = cache;
  }

  @Override
  public void writeDouble(FieldTag field, double value) {
    // doubleToRawLongBits keeps the exact bit pattern, including NaN payloads, and the value is
    // written as eight raw bytes.
    buffer.writeRawVarint32(field.number);
    buffer.writeFixed64NoTag(Double.doubleToRawLongBits(value));
  }

  @Override
  public void writeInt32(FieldTag field, int value) {
    buffer.writeRawVarint32(field.number);
    buffer.writeRawVarint32(value);
  }

  @Override
  public void writeFixed64(FieldTag field, long value) {
    buffer.writeRawVarint32(field.number);
    buffer.writeFixed64NoTag(value);
  }

  @Override
  public void writeUInt32(FieldTag field, int value) {
    buffer.writeRawVarint32(field.number);
    buffer.writeRawVarint32(value);
  }

  @Override
  public void writeUInt64(FieldTag field, long value) {
    buffer.writeRawVarint32(field.number);
    buffer.writeRawVarint64Unsigned(value);
  }

  @Override
  public void writeBoolean(FieldTag field, boolean value) {
    buffer.writeRawVarint32(field.number);
    byte b = (byte) (value ? 1 : 0);
    // The byte is stored directly into the buffer array, so a full buffer is flushed first to keep
    // position below limit.
    if (buffer.position == buffer.limit) {
      buffer.flush();
    }
    buffer.bytes[buffer.position++] = b;
  }

  @Override
  public void writeString(FieldTag field, String value) {
    // Both string writers look the value up in the shared key cache. Only a miss calls the builder
    // function, and later writes of the same string on this thread reuse the cached bytes until
    // close clears them.
    writeLengthDelimited(field, keyCache.computeIfAbsent(value, new MetadataBuilderFunction(9)));
  }

  @Override
  public void writeRawString(FieldTag field, String value) {
    writeLengthDelimited(field, keyCache.computeIfAbsent(value, new MetadataBuilderFunction(10)));
  }

  @Override
  public void writeBytes(FieldTag field, byte[] value) {
    writeLengthDelimited(field, value);
  }

  @Override
  public void writeNamedBytes(String name, byte[] data) {
    // Writes the bytes alone, with no tag or length prefix; the name is not used.
    buffer.writeRawBytes(data.length, data);
  }

  @Override
  public void writeEnum(FieldTag field, IntValue value) {
    buffer.writeRawVarint32(field.number);
    int number = value.value;
    // A negative int widens to a sign-extended long here, so e.g. -1 goes through the 64-bit path
    // rather than being truncated to 32 bits.
    if (number >= 0) {
      buffer.writeRawVarint32(number);
    } else {
      buffer.writeRawVarint64Unsigned(number);
    }
  }

  @Override
  public void writeNonEmptyBytes(FieldTag field, FixedSizeValue[] fixedValues) {
    // Each element is written as its own field with the same tag through writeStruct, so an empty
    // array writes nothing.
    for (FixedSizeValue value : fixedValues) {
      writeStruct(field, value);
    }
  }

  @Override
  public void writeList(FieldTag field, List<FixedSizeValue> values) {
    for (FixedSizeValue value : values) {
      writeStruct(field, value);
    }
  }

  @Override
  public void endStruct() {}

  public void writeLengthDelimited(FieldTag field, byte[] value) {
    buffer.writeRawVarint32(field.number);
    // The length prefix is the byte count of the already encoded value, not a character count.
    buffer.writeRawVarint32(value.length);
    buffer.writeRawBytes(value.length, value);
  }

  @Override
  public void close() {
    try {
      // When nothing is buffered the flush is skipped, so an unused writer never touches the
      // stream.
      if (buffer.position > 0) {
        buffer.flush();
      }
      keyCache.clear();
    } catch (Throwable e) {
      // An IOException is wrapped in a new IOException and any other throwable is rethrown
      // unchanged; sneakyThrow lets either leave close without a throws clause.
      throw sneakyThrow(e instanceof IOException ? new IOException(e) : e);
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
