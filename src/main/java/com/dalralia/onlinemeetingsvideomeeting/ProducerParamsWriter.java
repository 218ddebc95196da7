/*
 * Callback that fills a JSONObject it is handed with a transport id, a kind, RTP parameters and
 * app data. The two JSON strings kept since construction are turned into objects only when
 * onResult runs.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import io.github.garvitia.mediasoup.Transport;

import org.json.JSONObject;

public final class ProducerParamsWriter implements JsonCallback {
    public final Transport transport;
    public final String kind;
    public final String rtpParameters;
    public final String appData;

    public ProducerParamsWriter(Transport transport, String str, String str2, String str3) {
        this.transport = transport;
        this.kind = str;
        this.rtpParameters = str2;
        this.appData = str3;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.JsonCallback
    public final void onResult(JSONObject jSONObject) {
        // Writes into the caller's object rather than returning a new one; the transport id is
        // read from the transport at call time.
        JsonHelper.put(jSONObject, "transportId", this.transport.getId());
        JsonHelper.put(jSONObject, "kind", this.kind);
        // The stored strings go through JsonHelper.parseObject before being put, rather than being
        // stored as plain string values.
        JsonHelper.put(jSONObject, "rtpParameters", JsonHelper.parseObject(this.rtpParameters));
        JsonHelper.put(jSONObject, "appData", JsonHelper.parseObject(this.appData));
    }
}
