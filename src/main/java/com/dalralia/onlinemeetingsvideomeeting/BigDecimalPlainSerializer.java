/*
 * Writes a BigDecimal as a JSON string: plain digits when the generator has
 * WRITE_BIGDECIMAL_AS_PLAIN enabled, and otherwise its toString form, which may use exponent
 * notation. NumberSerializer and NumberSerializerBase return the shared INSTANCE from
 * createContextual.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonGenerator;

import java.math.BigDecimal;

public final class BigDecimalPlainSerializer extends BaseSerializer {
    public static final BigDecimalPlainSerializer INSTANCE = new BigDecimalPlainSerializer(0, BigDecimal.class);

    public BigDecimalPlainSerializer(int i, Class cls) {
        super(i, cls);
    }

    @Override
    public final String unsupportedAsString(Object obj) {
        throw new IllegalStateException();
    }

    @Override
    public final boolean isEmpty(SerializerProvider2 serializerProvider2, Object obj) {
        return false;
    }

    @Override
    public final void serialize(Object obj, JsonGenerator2 jsonGenerator2, SerializerProvider2 serializerProvider2) {
        try {
            String obj2;
            if (jsonGenerator2.isEnabled(JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN)) {
                BigDecimal bigDecimal = (BigDecimal) obj;
                int scale = bigDecimal.scale();
                // The bound keeps toPlainString from building huge text, since a scale of -1000000
                // would mean a million trailing zeros. A value such as 1E+3 has scale -3, passes,
                // and is written as "1000".
                if (scale < -9999 || scale > 9999) {
                    String message = String.format("Attempt to write plain `java.math.BigDecimal` (see JsonGenerator.Feature.WRITE_BIGDECIMAL_AS_PLAIN) with illegal scale (%d): needs to be between [-%d, %d]", Integer.valueOf(bigDecimal.scale()), Integer.valueOf(9999), Integer.valueOf(9999));
                    serializerProvider2.getClass();
                    // The cast requires the provider to be a DefaultProvider, and the error
                    // carries that provider's generator.
                    throw new MappingException(((DefaultProvider) serializerProvider2).generator, message, null);
                }
                obj2 = bigDecimal.toPlainString();
            } else {
                obj2 = obj.toString();
            }
            jsonGenerator2.writeString(obj2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
