package com.dalralia.onlinemeetingsvideomeeting;

import androidx.lifecycle.MutableLiveData;

/**
 * Observable state of an operation (in progress, success or failure).
 */
public final class StateLiveData extends MutableLiveData<LogLevels> {
}
