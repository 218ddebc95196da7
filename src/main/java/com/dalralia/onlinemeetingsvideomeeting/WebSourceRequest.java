package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A request to register web attribution sources; MeasurementApiWrapper does not support it.
 */
public final class WebSourceRequest {
}
