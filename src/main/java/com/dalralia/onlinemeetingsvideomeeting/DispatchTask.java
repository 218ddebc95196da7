/*
 * Wraps a session, a track holder and a callback into a Runnable so that one session call can be
 * queued and run later. Opcode 0 has the session handle the track and then switches the controller
 * off. Any other opcode forwards the track instead.
 */
package com.dalralia.onlinemeetingsvideomeeting;

public final class DispatchTask implements Runnable {
    // Selects which session call run() makes.
    public final int opcode;
    public final CallSession owner;
    public final TrackHolder payload;
    public final Callback2 callback;

    public DispatchTask(CallSession callSession, TrackHolder trackHolder, Callback2 callback2, int i) {
        this.opcode = i;
        this.owner = callSession;
        this.payload = trackHolder;
        this.callback = callback2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.opcode) {
            case 0:
                CallSession callSession = this.owner;
                callSession.handleTrack(this.payload, this.callback);
                ((Controller) callSession.controller).setActive(false);
                break;
            default:
                this.owner.forwardTrack(this.payload, this.callback);
                break;
        }
    }
}
