package com.dalralia.onlinemeetingsvideomeeting;

/** Owner of two suspend functions (resume and readFile), each re-entered with its own continuation. */
public interface StateMachine2 {
    Object resume(ContinuationImpl continuation);

    Object readFile(FileReadState continuation);
}
