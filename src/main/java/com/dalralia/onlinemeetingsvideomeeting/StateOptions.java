package com.dalralia.onlinemeetingsvideomeeting;

/** Options passed through to a StateHandle when it is created. */
public class StateOptions {
}
