/*
 * A value object pairing a topics collection with an encrypted list that is always set to the
 * default. Equality and hashing compare contents as sets, so order does not matter.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.google.android.gms.internal.ads.zzfvv;

import java.util.HashSet;
import java.util.Objects;

public final class TopicsResponse {
    public final zzfvv topics;
    public final EncryptedTopicList encryptedTopics;

    /**
     * topics must not be null; mask is not stored.
     */
    public TopicsResponse(zzfvv topics, int mask) {
        Preconditions2.checkNotNull(topics, "topics");
        this.topics = topics;
        this.encryptedTopics = EncryptedTopicList.DEFAULT;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopicsResponse)) {
            return false;
        }
        TopicsResponse response = (TopicsResponse) obj;
        // Beyond the size check, duplicates are ignored: [a, a, b] equals [a, b, b], because the
        // sizes match and both sets are {a, b}.
        return topics.size() == response.topics.size() && new HashSet(topics).equals(new HashSet(response.topics)) && new HashSet(encryptedTopics).equals(new HashSet(response.encryptedTopics));
    }

    @Override
    public int hashCode() {
        // Hashes the same sets that equals compares, so equal responses get equal hashes.
        return Objects.hash(new HashSet(topics), new HashSet(encryptedTopics));
    }

    @Override
    public String toString() {
        return "GetTopicsResponse: Topics=" + topics + ", EncryptedTopics=" + encryptedTopics;
    }
}
