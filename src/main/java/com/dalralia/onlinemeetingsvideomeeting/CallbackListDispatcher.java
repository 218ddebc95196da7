package com.dalralia.onlinemeetingsvideomeeting;

import java.util.ArrayList;
import java.util.function.IntConsumer;

/**
 * Tells a list of state listeners a new state.
 */
public final class CallbackListDispatcher {

    private CallbackListDispatcher() {
    }

    /** Each listener (an IntConsumer) gets the state, in list order. */
    public static void dispatch(ArrayList listeners, int state) {
        for (Object listener : listeners) {
            ((IntConsumer) listener).accept(state);
        }
    }
}
