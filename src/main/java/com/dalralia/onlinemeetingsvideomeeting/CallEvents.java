package com.dalralia.onlinemeetingsvideomeeting;

import org.json.JSONObject;

/**
 * Meeting listener with empty defaults; a screen overrides the events it needs. Some events reach
 * listeners under two names (the screens' and the grid's): joined = onConnected and refreshAll,
 * peer joined = onParticipantJoined, onItemAdded and onItemChecked, peer left =
 * onParticipantLeft, onItemRemoved and onItemUnchecked, presenter = onScreenShareChanged and
 * onTextChanged, active speaker = onFilterChanged.
 */
public abstract class CallEvents {
    public void onConnected() {
    }

    public void refreshAll() {
    }

    public void onSessionEnded() {
    }

    public void onParticipantJoined(Participant participant) {
    }

    public void onItemAdded(Participant participant) {
    }

    public void onItemChecked(Participant participant) {
    }

    public void onParticipantLeft(Participant participant) {
    }

    public void onItemRemoved(Participant participant) {
    }

    public void onItemUnchecked(Participant participant) {
    }

    /** The presenting peer's id, or null when nobody presents. */
    public void onScreenShareChanged(String peerId) {
    }

    public void onTextChanged(String peerId) {
    }

    /** The active speaker's id, or null. */
    public void onFilterChanged(String peerId) {
    }

    public void onMessageReceived(JSONObject message) {
    }

    public void onExternalCallStarted() {
    }

    public void onUnmuteRequested(Logger2 request) {
    }

    public void onVideoRequested(ProtoWriterAdapter request) {
    }

    public void onConnectionStateChanged(String state) {
    }

    public void onRecordingStarted() {
    }

    public void onRecordingStopped() {
    }

    public void onIgnoredEvent(String type) {
    }
}
