package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;

/**
 * Helpers for exceptions and for naming types in messages (like Jackson's ClassUtil).
 */
public final class ExceptionUtil {
    public static final Annotation[] EMPTY_ANNOTATIONS = new Annotation[0];

    private ExceptionUtil() {
    }

    /** The innermost cause of the throwable (the throwable itself when it has none). */
    public static Throwable getRootCause(Throwable t) {
        while (t.getCause() != null) {
            t = t.getCause();
        }
        return t;
    }

    /**
     * After a failed write: closes the generator (without completing its content) and toClose,
     * then rethrows the failure (checked ones wrapped in RuntimeException).
     */
    public static void closeOnFailure(JsonGenerator2 gen, java.io.Closeable toClose, Exception failure) {
        if (gen != null) {
            gen.disable(com.fasterxml.jackson.core.JsonGenerator.Feature.AUTO_CLOSE_JSON_CONTENT);
            try {
                gen.close();
            } catch (Exception e) {
                failure.addSuppressed(e);
            }
        }
        if (toClose != null) {
            try {
                toClose.close();
            } catch (Exception e) {
                failure.addSuppressed(e);
            }
        }
        throwIfError(failure);
        throwIfRuntime(failure);
        throw new RuntimeException(failure);
    }

    /** Rethrows t when it is an Error; otherwise returns it. */
    public static Throwable throwIfError(Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        return t;
    }

    /** Rethrows t when it is a RuntimeException; otherwise returns it. */
    public static Throwable throwIfRuntime(Throwable t) {
        if (t instanceof RuntimeException) {
            throw (RuntimeException) t;
        }
        return t;
    }

    /** Message of the throwable; for an InvocationTargetException, the message of its cause. */
    public static String messageOf(Throwable t) {
        if (t instanceof InvocationTargetException && t.getCause() != null) {
            return t.getCause().getMessage();
        }
        return t.getMessage();
    }

    /** The name in single quotes, or "[null]". */
    public static String quoteName(String name) {
        return name == null ? "[null]" : "'" + name + "'";
    }

    /** Backticked name of the class ("int[]" style for arrays), or "[null]". */
    public static String classNameOf(Class cls) {
        if (cls == null) {
            return "[null]";
        }
        int dimensions = 0;
        while (cls.isArray()) {
            dimensions++;
            cls = cls.getComponentType();
        }
        StringBuilder sb = new StringBuilder(cls.isPrimitive() ? cls.getSimpleName() : cls.getName());
        for (int i = 0; i < dimensions; i++) {
            sb.append("[]");
        }
        return "`" + sb + "`";
    }

    /** Same as classNameOf(Class) for a raw type. */
    public static String typeName(Class cls) {
        return classNameOf(cls);
    }

    /** Backticked class name of a value (a Class value names itself), or "[null]". */
    public static String describe(Object value) {
        if (value == null) {
            return "[null]";
        }
        return classNameOf(value instanceof Class ? (Class) value : value.getClass());
    }

    /** Same as describe(Object). */
    public static String describeType(Object value) {
        return describe(value);
    }
}
