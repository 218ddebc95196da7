package com.dalralia.onlinemeetingsvideomeeting;

import java.io.Serializable;

public final class TransportCallback implements ValueConsumer {
    public final int kind;
    public final RecvTransportListener owner;

    public TransportCallback(RecvTransportListener owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Serializable serializable) {
        // Kind 0 treats the result as a response string and only logs it. Any other kind treats it
        // as a Throwable and hands it to CallSession.handleError.
        switch (this.kind) {
            case 0:
                String str = (String) serializable;
                this.owner.getClass();
                DebugLog.log("connectWebRtcTransport res: " + str);

                break;
            default:
                Throwable th = (Throwable) serializable;
                CallSession.handleError(th);

                break;
        }
    }
}
