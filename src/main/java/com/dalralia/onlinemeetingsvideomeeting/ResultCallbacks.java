package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Callback pair: onSuccess receives the result, onError receives the failure.
 */
public interface ResultCallbacks {
       void onSuccess(ResultValue result);

       void onError(ErrorValue error);
}
