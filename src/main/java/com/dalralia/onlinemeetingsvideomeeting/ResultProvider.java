package com.dalralia.onlinemeetingsvideomeeting;

/** Gives a result on demand. */
public interface ResultProvider {
    ProviderResult getResult();
}
