/*
 * Kotlin function reference to UUID.randomUUID. Each invoke returns a new random UUID. RANDOM_UUID
 * is the shared instance, so callers can pass it wherever a no-argument function is expected.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.UUID;

public final class RandomUuidFunction extends FunctionReferenceImpl implements Function0 {
    public static final RandomUuidFunction RANDOM_UUID = new RandomUuidFunction(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    @Override
    public final Object invoke() {
        return UUID.randomUUID();
    }

    public RandomUuidFunction(int arity, Class owner, String name, String signature, int i) {
        super(arity, owner, name, signature, i);
    }
}
