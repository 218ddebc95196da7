package com.dalralia.onlinemeetingsvideomeeting;

/**
 * The custom tabs service as the client holds it (the browser's side of the connection).
 */
public interface ServiceInterface {
}
