/*
 * Runs one meeting event on whichever listeners its kind selects. A PUBSUB_MESSAGE goes straight
 * to the owner's callback. Stream kinds go to each listener of the owning participant. Every other
 * kind goes to each event listener of the meeting, which is either the owner itself or the meeting
 * held by a PendingCall owner. The argument's type must match what the kind's branch casts it to,
 * or run throws ClassCastException.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * One meeting event delivered on the main thread. The owner is the meeting, a participant (stream
 * events), a pubsub subscriber (its message) or a PendingCall entry of the shared callback list
 * (kinds 0 and 22).
 */
public final class CallTask implements Runnable {
    public static final int EXTERNAL_CALL_STARTED = 0;
    public static final int PARTICIPANT_JOINED = 1;
    public static final int PARTICIPANT_LEFT = 2;
    public static final int CONNECTION_STATE = 3;
    public static final int SESSION_ENDED = 4;
    public static final int PRESENTER_CHANGED = 5;
    public static final int SPEAKER_CHANGED = 6;
    public static final int RECORDING_STARTED = 7;
    public static final int RECORDING_STOPPED = 8;
    public static final int MESSAGE = 9;
    public static final int STREAM_ENABLED = 10;
    public static final int STREAM_DISABLED = 11;
    public static final int IGNORED = 12;
    public static final int PUBSUB_MESSAGE = 13;
    public static final int MEETING_JOINED = 22;

    public final Object owner;
    /**
     * Participant for kinds 1 and 2, String for 3, 5, 6 and the default branch, JSONObject for 9,
     * TrackEvent for 10 and 11, PubSubMessage for 13; the two-argument constructor leaves it null.
     */
    public final Object argument;
    public final int kind;

    public CallTask(Object owner, int kind) {
        this(owner, null, kind);
    }

    public CallTask(Object owner, Object argument, int kind) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Checked first because here the owner is a ResultCallback, not a meeting or participant,
        // so the casts below would fail.
        if (kind == PUBSUB_MESSAGE) {
            ((ResultCallback) owner).onResult((PubSubMessage) argument);
            return;
        }
        if (kind == STREAM_ENABLED || kind == STREAM_DISABLED) {
            Participant participant = (Participant) owner;
            // A copy, so a listener may add or remove listeners while it runs.
            for (ResultCallback5 listener : new java.util.ArrayList<>(participant.listeners)) {
                // The same TrackEvent is passed either way: enabled goes to onProgress, disabled
                // to onResult.
                if (kind == STREAM_ENABLED) {
                    listener.onProgress((TrackEvent) argument);
                } else {
                    listener.onResult((TrackEvent) argument);
                }
            }
            return;
        }
        // A PendingCall keeps the meeting in its own owner field, so kinds 0 and 22 from the
        // shared callback list reach the same listeners as events posted by the meeting itself.
        CallSession meeting = owner instanceof PendingCall
                ? (CallSession) ((PendingCall) owner).owner : (CallSession) owner;
        // Iterates a snapshot, so listeners added or removed during dispatch only affect later
        // events.
        for (CallEvents listener : new java.util.ArrayList<>(meeting.eventListeners)) {
            switch (kind) {
                case EXTERNAL_CALL_STARTED:
                    listener.onExternalCallStarted();
                    break;
                case MEETING_JOINED:
                    listener.onConnected();
                    // Each listener is first told it is connected, then asked to refresh
                    // everything.
                    listener.refreshAll();
                    break;
                case PARTICIPANT_JOINED:
                    listener.onParticipantJoined((Participant) argument);
                    listener.onItemAdded((Participant) argument);
                    listener.onItemChecked((Participant) argument);
                    break;
                case PARTICIPANT_LEFT:
                    listener.onParticipantLeft((Participant) argument);
                    listener.onItemRemoved((Participant) argument);
                    listener.onItemUnchecked((Participant) argument);
                    break;
                case CONNECTION_STATE:
                    listener.onConnectionStateChanged((String) argument);
                    break;
                case SESSION_ENDED:
                    listener.onSessionEnded();
                    break;
                case PRESENTER_CHANGED:
                    listener.onScreenShareChanged((String) argument);
                    listener.onTextChanged((String) argument);
                    break;
                case SPEAKER_CHANGED:
                    listener.onFilterChanged((String) argument);
                    break;
                case RECORDING_STARTED:
                    listener.onRecordingStarted();
                    break;
                case RECORDING_STOPPED:
                    listener.onRecordingStopped();
                    break;
                case MESSAGE:
                    listener.onMessageReceived((JSONObject) argument);
                    break;
                // Catches IGNORED (12) and any kind without a case, for example 14; the argument
                // must then be a String or null.
                default:
                    listener.onIgnoredEvent((String) argument);
                    break;
            }
        }
    }
}
