package com.dalralia.onlinemeetingsvideomeeting;

/** Owner of a suspend function compiled as a state machine; execute re-enters it with its continuation. */
public interface StateMachine {
    Object execute(StateMachineContinuation continuation);
}
