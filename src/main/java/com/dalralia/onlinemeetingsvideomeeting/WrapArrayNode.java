/*
 * Answers one request received from a signalling peer: accept and reject both build a JSON
 * response with the request's id and hand it to the peer's respond method. The answered flag lets
 * only the first answer through.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Kind 17: the answer to one server request on a signalling peer; accept and reject send the
 * response frame with the request's id.
 */
public final class WrapArrayNode {
    public final MessageListener peer;
    public final TimedTextNode request;
    public final int kind;
    /**
     * Set by the first answer; a node built with true never sends anything.
     */
    public boolean answered;

    public WrapArrayNode(MessageListener peer, TimedTextNode request, int kind, boolean answered) {
        this.peer = peer;
        this.request = request;
        this.kind = kind;
        this.answered = answered;
    }

    public void accept(JSONObject data) {
        answer(true, data, 0, null);
    }

    public void reject(long errorCode, String errorReason) {
        answer(false, null, errorCode, errorReason);
    }

    /**
     * answered is set before the JSON is built, so after a JSONException the request stays marked
     * answered and nothing is sent.
     */
    private void answer(boolean ok, JSONObject data, long errorCode, String errorReason) {
        if (answered) {
            return;
        }
        answered = true;
        JSONObject response = new JSONObject();
        try {
            response.put("response", true);
            response.put("id", request.id);
            response.put("ok", ok);
            if (ok) {
                // A null data goes out as an empty object, so an accepted response always has a
                // data field.
                response.put("data", data != null ? data : new JSONObject());
            } else {
                // A rejection carries errorCode and errorReason and has no data field.
                response.put("errorCode", errorCode);
                response.put("errorReason", errorReason);
            }
        } catch (JSONException e) {
            CallSession.reportError(e);
            return;
        }
        peer.respond(response);
    }
}
