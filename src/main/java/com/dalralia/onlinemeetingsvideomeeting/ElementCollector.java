/*
 * Fills a preallocated array of context chain entries through a two-argument operation that
 * ignores its first argument.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class ElementCollector extends ContextElement2 implements BinaryOperation {
    public final ContextChain[] elements;
    public final Cursor cursor;

    public ElementCollector(ContextChain[] contextChainArr, Cursor cursor) {
        super(2);
        this.elements = contextChainArr;
        this.cursor = cursor;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        UnitValue unitValue = (UnitValue) obj;
        KeyedContext keyedContext = (KeyedContext) obj2;
        Preconditions2.checkNotNullParameter(unitValue, "<anonymous parameter 0>");
        Preconditions2.checkNotNullParameter(keyedContext, "element");
        ContextChain[] contextChainArr = this.elements;
        Cursor cursor = this.cursor;
        int i = cursor.index;
        // Post-increment through the shared cursor puts each element at the old index, so calls
        // fill slots 0, 1, 2 in order. More calls than slots throw ArrayIndexOutOfBoundsException.
        cursor.index = i + 1;
        contextChainArr[i] = keyedContext;
        return UnitValue.INSTANCE;
    }
}
