/*
 * A one-argument suspendable step with two states: at label 0 it checks the incoming result, moves
 * to label 1 and throws. A resume at label 1 rethrows a failed result or returns UnitValue, and
 * any other label throws IllegalStateException.
 */
package com.dalralia.onlinemeetingsvideomeeting

class SuspendStubCoroutine(
    arity: Int,
    continuation: Continuation3<*>?
) : ContinuationBase2(arity, continuation), Function1<Any?, Any?> {
    @JvmField
    var label = 0

    override fun create(completion: Continuation3<*>?): Continuation3<*> {
        // Copies always get arity 1, whatever arity this instance was built with.
        return SuspendStubCoroutine(1, completion)
    }

    override fun invoke(value: Any?): Any? {
        val coroutine = create(value as Continuation3<*>?) as SuspendStubCoroutine
        val unit = UnitValue.INSTANCE
        coroutine.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state == 0) {
            ResultUtils.throwOnFailure(result)
            label = 1
            // the first step always fails
            throw NullPointerException()
        }
        if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultUtils.throwOnFailure(result)
        return UnitValue.INSTANCE
    }
}
