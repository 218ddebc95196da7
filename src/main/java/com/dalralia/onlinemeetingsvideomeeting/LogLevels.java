package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Base of an operation's states, and the names of android.util.Log priorities.
 */
public abstract class LogLevels {

    /** The named easing curves a transitionEasing integer picks, by index. */
    public static final String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};

    /** 2 VERBOSE, 3 DEBUG, 4 INFO, 5 WARN, 6 ERROR, 7 ASSERT; anything else "UNKNOWN". */
    public static String levelName(int priority) {
        switch (priority) {
            case 2:
                return "VERBOSE";
            case 3:
                return "DEBUG";
            case 4:
                return "INFO";
            case 5:
                return "WARN";
            case 6:
                return "ERROR";
            case 7:
                return "ASSERT";
            default:
                return "UNKNOWN";
        }
    }

    /** A coroutine's final state as a result: a failure for an exceptional completion, else the state itself. */
    public static Object recoverResult(Object state) {
        return state instanceof CompletionState ? AnimatorEndAdapter.failure(((CompletionState) state).cause) : state;
    }
}
