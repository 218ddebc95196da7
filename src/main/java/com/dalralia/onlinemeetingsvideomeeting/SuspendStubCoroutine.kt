package com.dalralia.onlinemeetingsvideomeeting

/**
 * Coroutine body whose first step always throws. label 1 means resumed after that step.
 */
class SuspendStubCoroutine(
    arity: Int,
    continuation: ContinuationHandle?
) : SuspendBlock(arity, continuation), OneArgFunction {
    @JvmField
    var label = 0

    override fun create(completion: ContinuationHandle?): ContinuationHandle {
        return SuspendStubCoroutine(1, completion)
    }

    override fun invoke(value: Any?): Any? {
        val coroutine = create(value as ContinuationHandle?) as SuspendStubCoroutine
        val unit = UnitValue.INSTANCE
        // A fresh instance starts at label 0, so this call throws NullPointerException instead of
        // returning.
        coroutine.invokeSuspend(unit)
        return unit
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = label
        if (state == 0) {
            ResultChecks.throwOnFailure(result)
            // Advanced before the throw, so a later resume returns Unit.
            label = 1
            // the first step always fails
            throw NullPointerException()
        }
        if (state != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        ResultChecks.throwOnFailure(result)
        return UnitValue.INSTANCE
    }
}
