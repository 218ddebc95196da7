package com.dalralia.onlinemeetingsvideomeeting;

/** Makes StateHandles; RtcStatsAnalyzer.createStateHolder needs a StateHolderFactoryImpl. */
public interface StateHolderFactory {
}
