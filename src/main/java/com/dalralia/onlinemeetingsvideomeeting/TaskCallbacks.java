/*
 * Callback interface whose methods each receive the JsonWriter at a stage of its work, except
 * onError, which receives a JsonGenerator2. onProgress and onRetry also receive an int.
 */
package com.dalralia.onlinemeetingsvideomeeting;

/**
 * [섭세설명] JsonWriter 작업 단계별 콜백 인터페이스입니다.
 */
public interface TaskCallbacks {
    public static final JsonNameHolder converter = new JsonNameHolder();
    /**
     * Interface fields are implicitly static and final, so this single-space SerializedString is
     * one shared instance.
     */
    public static final SerializedString separator = new SerializedString(" ");

    void onCancel(JsonWriter jsonWriter);

    void onComplete(JsonWriter jsonWriter);

    void onError(JsonGenerator2 jsonGenerator);

    void onFinish(JsonWriter jsonWriter);

    void onPause(JsonWriter jsonWriter);

    void onProgress(JsonWriter jsonWriter, int i);

    void onRetry(JsonWriter jsonWriter, int i);

    void onResume(JsonWriter jsonWriter);

    void onStart(JsonWriter jsonWriter);

    void onStop(JsonWriter jsonWriter);
}
