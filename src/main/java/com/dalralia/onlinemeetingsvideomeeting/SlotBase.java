package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of the small value nodes: a payload and an int tag. The signalling nodes (request,
 * response, notification) keep the parsed "data" object in {@code data} and the message id in
 * {@code id}; a supplier slot keeps its provider in {@code data} and its priority in {@code kind}.
 */
public class SlotBase {
    public Object data;
    public final int kind;
    public long id;

    public SlotBase(int kind) {
        this.kind = kind;
    }

    public SlotBase(Object data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    public SlotBase(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
