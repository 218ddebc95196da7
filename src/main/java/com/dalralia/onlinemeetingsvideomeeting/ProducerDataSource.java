package com.dalralia.onlinemeetingsvideomeeting;

import io.github.garvitia.mediasoup.Producer;

import org.json.JSONArray;
import org.json.JSONException;

public final class ProducerDataSource implements StatsProvider {
    /**
     * This must be set before getStats, or it throws a NullPointerException.
     */
    public Producer producer;

    @Override
    public final JSONArray toJsonArray() {
        // Returns null when isClosed() is true or when the stats string is not a valid JSON array.
        JSONArray stats;
        Producer producer = this.producer;
        if (!producer.isClosed()) {
            try {
                stats = new JSONArray(producer.getStats());
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            stats = null;
        }
        return stats;
    }
}
