/*
 * Keeps the state of StateMachine2.readFile between resumptions: invokeSuspend stores the resumed
 * value, sets the sign bit of label while keeping its low bits, and calls readFile again with this
 * object.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.io.FileInputStream;

public final class FileReadState extends ContinuationBase {

    public FileReadState(StateMachine2 reader, ContinuationBase continuation) {
        super(continuation);
        this.owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.readFile(this);
    }

    public StateMachine2 reader;
    public FileInputStream inputStream;
    public int label;
    public Object result;
    public final StateMachine2 owner;
}
