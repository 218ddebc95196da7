package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Options a registry entry is created with; EMPTY stands for none.
 */
public class RequestOptions {
    public static final RequestOptions EMPTY = new RequestOptions();
}
