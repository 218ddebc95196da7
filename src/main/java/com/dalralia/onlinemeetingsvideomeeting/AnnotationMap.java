/*
 * Wraps a HashMap used in two ways. With kind 0 it maps annotation types to annotations for lookup
 * and merging. The kind-1 constructor makes a map that subscribe2 and unsubscribe use to map topic
 * names to lists of callbacks. The pub/sub methods all go through the shared CallSession in
 * AppGlobals.analytics. When its messageListener is set, they send a JSON request; otherwise they
 * look up action 3001 and, if found, log its message and pass that JSON to each entry in
 * AppGlobals.pendingCallbacks. Any exception while sending is logged and reported, and the
 * session's controller is shut down.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AnnotationMap implements AnnotationLookup {
    public final int kind;
    public HashMap annotations;

    /**
     * Kind 1 creates an empty map and registers a PendingCall for this instance in
     * AppGlobals.pendingCallbacks, so it is among those notified when a pub/sub action comes
     * before the meeting is joined. Any other kind leaves the map null.
     */
    public AnnotationMap(int i) {
        this.kind = i;
        switch (i) {
            case 1:
                this.annotations = new HashMap();
                AppGlobals.pendingCallbacks.add(new PendingCall(this, 1));
                return;
            default:
                return;
        }
    }

    /**
     * A null map counts as holding no annotations, so lookups return null and size() returns 0.
     */
    @Override
    public final Annotation getAnnotation(Class cls) {
        HashMap map = this.annotations;
        if (map == null) {
            return null;
        }
        return (Annotation) map.get(cls);
    }

    @Override
    public final int size() {
        HashMap map = this.annotations;
        return map == null ? 0 : map.size();
    }

    /**
     * Kind 0 keeps a reference to the given map itself, so later changes to that map show through.
     */
    public AnnotationMap(HashMap hashMap) {
        this.kind = 0;
        this.annotations = hashMap;
    }

    /**
     * A null or empty first map returns the second, even when the second is null. A null or empty
     * second map returns the first. Otherwise the second map's annotations are put first and the
     * first map's after them. So if both hold an annotation of the same type, the first map's copy
     * wins. Keys are rebuilt from annotationType(), not copied.
     */
    public static AnnotationMap merge(AnnotationMap annotationMap, AnnotationMap annotationMap2) {
        if (annotationMap != null) {
            HashMap map = annotationMap.annotations;
            if (!(map == null || map.isEmpty())) {
                if (annotationMap2 == null) {
                    return annotationMap;
                }
                HashMap map2 = annotationMap2.annotations;
                if (map2 == null || map2.isEmpty()) {
                    return annotationMap;
                }
                HashMap hashMap = new HashMap();
                for (Annotation annotation : (Collection<Annotation>) annotationMap2.annotations.values()) {
                    hashMap.put(annotation.annotationType(), annotation);
                }
                for (Annotation annotation2 : (Collection<Annotation>) annotationMap.annotations.values()) {
                    hashMap.put(annotation2.annotationType(), annotation2);
                }
                return new AnnotationMap(hashMap);
            }
        }
        return annotationMap2;
    }

    /**
     * Only the persist flag comes from options, and sendOnly is always an empty array. A
     * JSONException while building the options is printed, and publishing goes on with whatever
     * was set.
     */
    public static void publish(String channel, String message, PublishOptions options) {
        CallSession callSession = AppGlobals.analytics;
        JSONObject opts = new JSONObject();
        try {
            opts.put("persist", options.persist);
            opts.put("sendOnly", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Dereferences the session so that a null AppGlobals.analytics throws here, outside the
        // try block below.
        callSession.getClass();
        DebugLog.trace();
        try {
            MessageListener messageListener = callSession.messageListener;
            // A null listener means the meeting has not been joined; nothing is sent and the
            // method returns after the notifications.
            if (messageListener == null) {
                JSONObject meetingJoined = MeetingState.findAction(3001);
                if (meetingJoined != null) {
                    try {
                        HashMap<String, String> errorMessage = new HashMap<>();
                        errorMessage.put("error", "Error in PubSub.publish() :: Action performed before meeting joined");
                        DashboardLogger.sendLog(meetingJoined.getString("message"), "ERROR", errorMessage, true);
                        for (PendingCall pendingCall : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                            pendingCall.notify(meetingJoined);
                        }
                    } catch (JSONException e2) {
                        DebugLog.warn();
                    }
                }
                return;
            }
            // The request always carries a null payload, and the options built above go under
            // "options".
            JSONObject args = new JSONObject();
            JsonHelper.put(args, "topic", channel);
            JsonHelper.put(args, "message", message);
            JsonHelper.put(args, "payload", null);
            JsonHelper.put(args, "options", opts);
            messageListener.send("pubsubPublish", args);
        } catch (Exception exception) {
            DashboardLogger.log("error in pubsubPublish() \n " + exception.getMessage(), "ERROR");
            exception.printStackTrace();
            CallSession.reportError(exception);
            exception.getMessage();
            ((Controller) callSession.controller).shutdown();
        }
    }

    /**
     * Creates the topic's list if it is missing. A consumer already in the list returns an empty
     * list and sends no request. Otherwise a subscribe request is sent, and the "messages" array
     * of the reply is parsed into PubSubMessage objects and returned.
     */
    public final List subscribe2(String channel, ResultCallback consumer) {
        ArrayList arrayList = new ArrayList();
        HashMap map = this.annotations;
        if (!map.containsKey(channel)) {
            map.put(channel, new ArrayList());
        }
        // Membership uses List.contains, so it depends on the callback's equals.
        if (((List) map.get(channel)).contains(consumer)) {
            return Collections.emptyList();
        }
        CallSession callSession = AppGlobals.analytics;
        callSession.getClass();
        DebugLog.trace();
        JSONArray msgsArray = null;
        try {
            MessageListener messageListener = callSession.messageListener;
            if (messageListener == null) {
                JSONObject meetingJoined = MeetingState.findAction(3001);
                if (meetingJoined != null) {
                    try {
                        HashMap<String, String> errorMessage = new HashMap<>();
                        errorMessage.put("error", "Error in PubSub.Subscribe() :: Action performed before meeting joined");
                        DashboardLogger.sendLog(meetingJoined.getString("message"), "ERROR", errorMessage, true);
                        for (PendingCall pendingCall : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                            pendingCall.notify(meetingJoined);
                        }
                    } catch (JSONException e) {
                        DebugLog.warn();
                    }
                }
            } else {
                JSONObject args = new JSONObject();
                JsonHelper.put(args, "topic", channel);
                // A reply without "messages" leaves the array null, so the method returns an empty
                // list.
                msgsArray = JsonHelper.parseObject(messageListener.send("pubsubSubscribe", args)).optJSONArray("messages");
            }
        } catch (Exception exception) {
            DashboardLogger.log("error in pubsubSubscribe() \n " + exception.getMessage(), "ERROR");
            exception.printStackTrace();
            CallSession.reportError(exception);
            exception.getMessage();
            ((Controller) callSession.controller).shutdown();
        }
        if (msgsArray != null) {
            // Each message is parsed on its own, and one that fails is logged and skipped. For
            // example, with three entries where the second is malformed, the first and third are
            // returned.
            for (int i = 0; i < msgsArray.length(); i++) {
                try {
                    arrayList.add(PubSubMessage.fromJson(msgsArray.getJSONObject(i)));
                } catch (JSONException e) {
                    DashboardLogger.log("Error in subscribe() \n " + e.getMessage(), "ERROR");
                    e.printStackTrace();
                }
            }
        }
        // The consumer is added after the request, so it is registered even when no listener was
        // present or sending failed.
        List list = (List) map.get(channel);
        if (list != null) {
            list.add(consumer);
            map.put(channel, list);
        }
        return arrayList;
    }

    /**
     * Does nothing for an unknown topic or a null list. The remote unsubscribe is sent only once
     * the topic's list is empty after the removal.
     */
    public final void unsubscribe(String channel, ResultCallback consumer) {
        HashMap subscriptions = this.annotations;
        if (subscriptions.containsKey(channel)) {
            List list = (List) subscriptions.get(channel);
            if (list == null) {
                return;
            }
            list.remove(consumer);
            subscriptions.put(channel, list);
            // Example: with two consumers, removing one leaves size 1 and sends nothing; removing
            // the second sends pubsubUnsubscribe. Removing a consumer that was never added from an
            // already empty list also sends it.
            if (list.isEmpty()) {
                CallSession callSession = AppGlobals.analytics;
                callSession.getClass();
                DebugLog.trace();
                try {
                    MessageListener messageListener = callSession.messageListener;
                    if (messageListener == null) {
                        JSONObject meetingJoined = MeetingState.findAction(3001);
                        if (meetingJoined != null) {
                            try {
                                HashMap<String, String> errorMessage = new HashMap<>();
                                errorMessage.put("error", "Error in PubSub.Unsubscribe() :: Action performed before meeting joined");
                                DashboardLogger.sendLog(meetingJoined.getString("message"), "ERROR", errorMessage, true);
                                for (PendingCall pendingCall : (ArrayList<PendingCall>) AppGlobals.pendingCallbacks) {
                                    pendingCall.notify(meetingJoined);
                                }
                            } catch (JSONException e) {
                                DebugLog.warn();
                            }
                        }
                    } else {
                        JSONObject args = new JSONObject();
                        JsonHelper.put(args, "topic", channel);
                        messageListener.send("pubsubUnsubscribe", args);
                    }
                } catch (Exception exception) {
                    DashboardLogger.log("error in pubsubUnsubscribe() \n " + exception.getMessage(), "ERROR");
                    exception.printStackTrace();
                    CallSession.reportError(exception);
                    exception.getMessage();
                    ((Controller) callSession.controller).shutdown();
                }
            }
        }
    }

    /**
     * Kind 0 prints the map, or "[null]" when it is absent; other kinds use Object's default
     * string.
     */
    public String toString() {
        switch (this.kind) {
            case 0:
                HashMap map = this.annotations;
                return map == null ? "[null]" : map.toString();
            default:
                return super.toString();
        }
    }
}
