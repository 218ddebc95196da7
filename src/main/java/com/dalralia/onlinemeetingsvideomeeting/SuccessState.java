package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The finished-successfully operation state; toString gives the label SUCCESS.
 */
public final class SuccessState extends LogLevels {

    @Override
    public String toString() {
        return "SUCCESS";
    }
}
