/*
 * Binds a serialization config to the key, null-key and unknown-type parts taken from a factory
 * context, with NON_NULL inclusion and the shared singleton holder. configureGenerator applies the
 * config and chooses callbacks for a generator. writeValueAndClose builds a fresh
 * BeanSerializerWriter on each call, writes the value, then closes the generator. It also closes
 * the value when CLOSE_CLOSEABLE is on and the value is Closeable. On failure the generator is
 * closed before the exception goes up.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.Closeable;
import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class JsonWriterBinding implements Serializable {
    private static final long serialVersionUID = 1L;

    public final SerializationConfig config;

    public final DefaultProvider typeSerializer;
    public final ObjectWriterProvider valueSerializer;

    public final ObjectIdConfig inclusion;
    public final SingletonHolder serializers;
    public final ValueDeserializerFactory typeInfo;
    
    // Default callbacks; a generator configured with them gets none set
    public static final JsonStructureWriter DEFAULT_VALUE_HOLDER;

    static {
        // Built once from the TaskCallbacks separator and converter; configureGenerator compares
        // against this instance by reference.
        String rootSeparator = TaskCallbacks.separator.value;
        JsonStructureWriter writer = new JsonStructureWriter();
        writer.name = rootSeparator;
        writer.separator2 = TaskCallbacks.converter;
        DEFAULT_VALUE_HOLDER = writer;
    }

    /**
     * Only three parts come from src; inclusion is always NON_NULL and serializers the shared
     * INSTANCE for a binding made here.
     */
    public JsonWriterBinding(SerializerFactoryContext src, SerializationConfig cfg)
    {
    	 config = cfg;
    	 typeSerializer = src.keySerializer;
    	 valueSerializer = src.nullKeySerializer;
    	 typeInfo = src.unknownTypeSerializer;
     	 inclusion = ObjectIdConfig.NON_NULL;
    	 serializers = SingletonHolder.INSTANCE;
    
    }

    /**
     * Keeps every part of src and swaps only the config, so settings can change without rebuilding
     * the serializer parts.
     */
    public JsonWriterBinding(JsonWriterBinding src, SerializationConfig cfg)
    {
        config = cfg;
        typeSerializer = src.typeSerializer;
        valueSerializer = src.valueSerializer;
        typeInfo = src.typeInfo;
        inclusion = src.inclusion;
        serializers = src.serializers;
    }

    public final void configureGenerator(JsonGenerator2 g)
    {
        // The generator gets the config's settings before any callbacks are chosen below.
        config.configure(g);
        TaskCallbacks callbacks = inclusion.callbacks;
        // With null callbacks the generator's current callbacks are left as they are.
        if (callbacks != null) {
            // Reference check: the default writer clears callbacks on the generator instead of
            // being installed.
            if (callbacks == DEFAULT_VALUE_HOLDER) {
                g.callbacks = null;
            } else {
                // Copyable callbacks are copied, so each generator gets its own instance rather
                // than sharing one.
                if (callbacks instanceof CopyableCallbacks) {
                    callbacks = new DefaultTaskCallbacks((DefaultTaskCallbacks) callbacks);
                }
                g.callbacks = callbacks;
            }
        }
    }
   
	public final void writeValueAndClose(JsonGenerator2 jgen, Object value)
	{
	    final  SerializationFeature ser=SerializationFeature.CLOSE_CLOSEABLE;
		// The value is closed only when the feature is enabled and it is Closeable; otherwise just
		// the generator is closed.
		if (config.isEnabled(ser)
	            && (value instanceof Closeable)) {
	        Closeable toClose = (Closeable) value;
	        try {
	        	// The cast requires typeSerializer to be a BeanSerializerWriter; a new writer is
	        	// made from it, config and valueSerializer on every call.
	        	BeanSerializerWriter baseWriter=(BeanSerializerWriter) typeSerializer;
	        	DefaultProvider writer=new BeanSerializerWriter(baseWriter, config, valueSerializer);
	        	writer.writeValue(jgen, value);
	        } catch (Exception e) {
	            // The value is passed along so the failure path closes both the generator and the
	            // value.
	            bulkClose(jgen, toClose, e);
	        }
	        try {
	            // After a successful write the value is closed before the generator.
	            toClose.close();
	        } catch (Exception e) {
	            // null is passed for the closeable because closing the value itself just failed.
	            bulkClose(jgen, null, e);
	        }
	        jgen.close();
	    } else {
	        try {
	        	BeanSerializerWriter baseWriter=(BeanSerializerWriter) typeSerializer;
	        	DefaultProvider writer=new BeanSerializerWriter(baseWriter, config, valueSerializer);
	        	writer.writeValue(jgen, value);
	        } catch (Exception e) {
	        	// For values not closed here, only the generator is closed before the exception is
	        	// rethrown.
	        	cleanAndRethrow(jgen, e);
	        }
	        jgen.close();
	    }
	}

	private void cleanAndRethrow(JsonGenerator2 g, Exception e) {

		Annotation[] pc = ExceptionUtil.EMPTY_ANNOTATIONS;

		// Turning off auto-close keeps close() from writing end markers for unfinished arrays or
		// objects after a failed write.
		g.disable(JsonGenerator.Feature.AUTO_CLOSE_JSON_CONTENT);

		try {

			g.close();

		} catch (Exception e2) {

			// A close failure is attached to the original exception instead of replacing it.
			e.addSuppressed(e2);

		}

		// Errors and runtime exceptions are rethrown unchanged; only checked exceptions reach the
		// RuntimeException wrapper below.
		ExceptionUtil.throwIfError(e);

		ExceptionUtil.throwIfRuntime(e);

		throw new RuntimeException(e);

	}

	protected void bulkClose(JsonGenerator2 g, Closeable toClose, Exception e) {
		// ExceptionUtil closes the generator and, when not null, the closeable, with e as the
		// failure.
		ExceptionUtil.closeOnFailure(g, toClose, e);
		throw null;

	}

}
