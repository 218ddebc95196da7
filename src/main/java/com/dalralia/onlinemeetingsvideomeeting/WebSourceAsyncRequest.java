package com.dalralia.onlinemeetingsvideomeeting;

/**
 * A request to register web attribution sources asynchronously; MeasurementApiWrapper does not
 * support it.
 */
public final class WebSourceAsyncRequest {
}
