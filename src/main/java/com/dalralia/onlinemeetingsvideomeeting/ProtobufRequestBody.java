/*
 * Wraps a serialized message as an OkHttp request body typed application/x-protobuf. It reports
 * the size captured at construction and streams the payload into the sink when OkHttp writes the
 * request.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import okio.BufferedSink;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class ProtobufRequestBody extends RequestBody {
    public static final MediaType PROTOBUF_MEDIA_TYPE = MediaType.parse("application/x-protobuf");
    public final FixedSizeValue payload;
    public final int size;

    public ProtobufRequestBody(FixedSizeValue fixedSizeValue) {
        this.payload = fixedSizeValue;
        this.size = fixedSizeValue.serializedSize;
    }

    @Override
    public final long contentLength() {
        return (long) this.size;
    }

    @Override
    public final MediaType contentType() {
        return PROTOBUF_MEDIA_TYPE;
    }

    /**
     * Writes through the sink's OutputStream view rather than through the sink's own methods.
     */
    @Override
    public final void writeTo(BufferedSink dataSink) {
        this.payload.writeTo(dataSink.outputStream());
    }
}
