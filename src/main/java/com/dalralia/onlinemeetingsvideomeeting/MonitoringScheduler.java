package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Owner of the periodic stats snapshot (ScreenshotTask kind 0): the collector it feeds.
 */
public final class MonitoringScheduler {
    public final MonitoringCollector collector;

    public MonitoringScheduler(MonitoringCollector collector) {
        this.collector = collector;
    }
}
