/*
 * A two-argument suspendable step that hands its item list and a launch scope to
 * ParallelRunner.runAll. It returns the suspension marker if that call suspends, and returns
 * UnitValue once the call completes or resumes this continuation.
 */
package com.dalralia.onlinemeetingsvideomeeting

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ListCollectorCoroutine(
    @JvmField val items: List<*>,
    continuation: Continuation3<*>?
) : ContinuationBase2(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    override fun invoke(first: Any?, second: Any?): Any? {
        // Each invocation runs a fresh copy built by create, so label and scope start clean;
        // UnitValue is only the initial result passed in.
        return (create(first, second as Continuation3<*>?) as ListCollectorCoroutine).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun create(value: Any?, completion: Continuation3<*>?): Continuation3<*> {
        val coroutine = ListCollectorCoroutine(items, completion)
        coroutine.scope = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val launchScope = scope as LaunchScope?
            label = 1
            // Label is already 1 here, so a later resume enters the state-1 branch, which only
            // rethrows a failed result before returning UnitValue.
            if (ParallelRunner.runAll(items, launchScope, this) == suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
