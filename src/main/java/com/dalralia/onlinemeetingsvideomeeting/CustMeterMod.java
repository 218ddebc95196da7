package com.dalralia.onlinemeetingsvideomeeting;

/**
 * Marks the controller a meter's telemetry record is kept for.
 */
public interface CustMeterMod {
}
