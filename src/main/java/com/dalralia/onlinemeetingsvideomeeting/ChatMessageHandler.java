/*
 * Turns incoming pub/sub messages into toasts in the call activities. The kind set at construction
 * picks the handling: kind 0 announces a raised hand, kind 1 shows another participant's chat text
 * in the multi-party call, and any other kind does the same for the one-to-one call. Each branch
 * casts the holder to a CallEventHandler and casts its activity to the matching activity class, so
 * the caller must pair kind and holder correctly.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.R;

public final class ChatMessageHandler implements ResultCallback {
    public final int kind;
    public final CallEvents holder;

    public ChatMessageHandler(CallEvents meetingEventListener, int i) {
        this.kind = i;
        this.holder = meetingEventListener;
    }

    @Override // com.dalralia.onlinemeetingsvideomeeting.ResultCallback
    public final void onResult(PubSubMessage pubSubMessage) {
        int i = this.kind;
        switch (i) {
            case 0: {
                // Compares the sender with the local participant so the user's own raise gets a
                // separate toast. This branch expects meetingManager and its local participant to
                // be set.
                boolean fromSelf = pubSubMessage.senderId.equals(((Participant) MultyCallActivity.meetingManager.localParticipant).id);
                CallEventHandler callEventHandler = (CallEventHandler) this.holder;
                if (fromSelf) {
                    ToastFactory.makeToast((MultyCallActivity) callEventHandler.activity, ((MultyCallActivity) callEventHandler.activity).getString(R.string.you_raised_hand)).show();
                    return;
                }
                ToastFactory.makeToast((MultyCallActivity) callEventHandler.activity, pubSubMessage.senderName + ((MultyCallActivity) callEventHandler.activity).getString(R.string.you_raised_hand)).show();
                return;
            }
            case 1: {
                CallSession requestOwner = MultyCallActivity.meetingManager;
                if (requestOwner != null) {
                    Participant participant = (Participant) requestOwner.localParticipant;
                    if (participant != null) {
                        String str = pubSubMessage.senderId;
                        // Drops messages with no sender id or name and messages the user sent, so
                        // a local chat line is not toasted back to its sender.
                        if (str == null || pubSubMessage.senderName == null || str.equals(participant.id)) {
                            return;
                        }
                        CallEventHandler callEventHandler = (CallEventHandler) this.holder;
                        // Toast text is the sender name, then the says string, then the message
                        // body, joined with no added spaces.
                        ToastFactory.makeToast((MultyCallActivity) callEventHandler.activity, pubSubMessage.senderName + ((MultyCallActivity) callEventHandler.activity).getString(R.string.says) + pubSubMessage.message).show();
                        return;
                    }
                    return;
                }
                return;
            }
            default:
                // Skips messages sent by the local participant. It expects meetingSession and its
                // local participant to exist.
                if (!pubSubMessage.senderId.equals(((Participant) OnlyOneCallActivity.meetingSession.localParticipant).id)) {
                    CallEventHandler callEventHandler = (CallEventHandler) this.holder;
                    ToastFactory.makeToast((OnlyOneCallActivity) callEventHandler.activity, pubSubMessage.senderName + ((OnlyOneCallActivity) callEventHandler.activity).getString(R.string.says) + pubSubMessage.message).show();
                    return;
                }
                return;
        }
    }
}
