/*
 * Declares resolve over a BinaryOperation and a continuation, plus getData returning a
 * PreferencesFlow.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public abstract interface Resolver {
    Object resolve(BinaryOperation binaryOperation, ContinuationBase continuationBase);
    PreferencesFlow getData();
}
