/*
 * A two-argument suspendable step that walks a source list while carrying a value and a results
 * list between resumptions. Before each suspension point it stores the iterator, the list and the
 * carried value in fields and advances label, so a resume lands in the matching branch and
 * continues the loop. Once no element is left it returns the current value; with an empty source
 * list that is the value given to create.
 */
package com.dalralia.onlinemeetingsvideomeeting

class ListIterationCoroutine(
    @JvmField val sources: List<*>,
    @JvmField val results: ArrayList<Any?>,
    continuation: Continuation3<*>?
) : ContinuationBase2(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var cursor: Iterator<*>? = null

    @JvmField
    var pending: Any? = null

    // holds the initial value first, then the list being filled
    @JvmField
    var carried: Any? = null

    @JvmField
    var label = 0

    override fun invoke(first: Any?, second: Any?): Any? {
        return (create(first, second as Continuation3<*>?) as ListIterationCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation3<*>?): Continuation3<*> {
        val collected = results
        val coroutine = ListIterationCoroutine(sources, collected, completion)
        coroutine.carried = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value = result
        val state = label
        val iterator: Iterator<*>?
        val list: MutableList<Any?>?
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Resuming at label 2 keeps the resumed result as the current value, not the one
                // saved in pending.
                iterator = cursor
                list = carried as MutableList<Any?>?
                ResultUtils.throwOnFailure(value)
            } else {
                val saved = pending
                iterator = cursor
                list = carried as MutableList<Any?>?
                ResultUtils.throwOnFailure(value)
                // A true result appends one SuspendStubCoroutine to the list and moves to label 2;
                // false restores the value saved in pending and goes on to the next element.
                if (value as Boolean) {
                    list!!.add(SuspendStubCoroutine(1, null))
                    carried = list
                    cursor = iterator
                    pending = null
                    label = 2
                    // the next step always fails
                    throw NullPointerException()
                }
                value = saved
            }
        } else {
            ResultUtils.throwOnFailure(value)
            value = carried
            iterator = sources.iterator()
            list = results
        }
        if (!iterator!!.hasNext()) {
            return value
        }
        // Only a null element reaches the save-and-suspend steps below; any other element ends the
        // step with ClassCastException.
        if (iterator.next() != null) {
            throw ClassCastException()
        }
        carried = list
        cursor = iterator
        pending = value
        label = 1
        throw NullPointerException()
    }
}
