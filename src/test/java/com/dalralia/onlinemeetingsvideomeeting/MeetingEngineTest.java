package com.dalralia.onlinemeetingsvideomeeting;

import static com.dalralia.onlinemeetingsvideomeeting.AppProcess.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import live.videosdk.backend.MeetingBackendStandIn;
import live.videosdk.backend.SignallingPeer;
import live.videosdk.backend.SignallingRoom;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The meeting engine against the backend stand-in's signalling: the app joins from the one-to-one
 * call screen that Join opens, and other participants are SignallingPeers in the same room.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingEngineTest {
    private Application app;
    private MeetingBackendStandIn backend;
    private final List<SignallingPeer> others = new ArrayList<>();

    @Before
    public void freshProcess() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppProcess.reset();
        AppGlobals.initialized = false;
        // INTERNET and MODIFY_AUDIO_SETTINGS are granted at install on a device.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.INTERNET, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        backend = new MeetingBackendStandIn().start();
        backend.useFor(app);
    }

    @After
    public void stop() throws Exception {
        for (SignallingPeer peer : others) {
            peer.leave();
        }
        if (AppGlobals.analytics != null) {
            AppGlobals.analytics.close();
        }
        backend.close();
    }

    /** Engine work runs on its own threads: runs the main looper until the condition holds. */
    private static boolean eventually(Supplier<Boolean> condition) throws InterruptedException {
        for (int tries = 0; tries < 500; tries++) {
            if (condition.get()) {
                return true;
            }
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        return condition.get();
    }

    /** Joins as one-to-one with the code and name through Join and the call screen it opens; the meeting. */
    private CallSession joinAs(String roomId, String name) throws Exception {
        JoinActivity join = Robolectric.buildActivity(JoinActivity.class).setup().get();
        join.findViewById(R.id.onemetting).performClick();
        ((EditText) join.findViewById(R.id.etMeetingId)).setText(roomId);
        ((EditText) join.findViewById(R.id.etName)).setText(name);
        join.findViewById(R.id.btnJoin).performClick();
        Intent[] call = new Intent[1];
        assertTrue(eventually(() -> (call[0] = nextStarted(join)) != null));
        assertEquals(OnlyOneCallActivity.class.getName(), call[0].getComponent().getClassName());
        // Mic and camera on, as Share code's Start sends them once both are switched on there.
        Robolectric.buildActivity(OnlyOneCallActivity.class, call[0].putExtra("micEnabled", true).putExtra("webcamEnabled", true)).setup();
        assertTrue("joined", eventually(() -> AppGlobals.initialized));
        // MEETING_JOINED reached the screen once it subscribed to the chat.
        CallSession meeting = AppGlobals.analytics;
        assertTrue(eventually(() -> meeting.pubSub.annotations.get("CHAT") != null));
        return meeting;
    }

    private SignallingPeer enter(String id, String name, String roomId) throws Exception {
        SignallingPeer peer = new SignallingPeer(id, name);
        others.add(peer);
        peer.enter(backend, roomId);
        return peer;
    }

    /** What the peer got of this method whose data matches, waited for while the main looper runs. */
    private static JSONObject heard(SignallingPeer peer, String method, java.util.function.Predicate<JSONObject> matches)
            throws InterruptedException {
        if (!eventually(() -> peer.find(method, matches) != null)) {
            throw new AssertionError(peer.peerId + " heard no " + method);
        }
        return peer.find(method, matches).optJSONObject("data");
    }

    private List<String> sortedKinds(String roomId, String peerId) {
        List<String> kinds = backend.signalling(roomId).producedKinds(peerId);
        Collections.sort(kinds);
        return kinds;
    }

    // Join: requestEntry, capabilities, transports, join, then the mic and camera are produced.
    @Test
    public void joinsTheRoomAndSendsMicAndCamera() throws Exception {
        String roomId = backend.createRoom();
        CallSession meeting = joinAs(roomId, "Ann");
        SignallingRoom room = backend.signalling(roomId);
        assertEquals(List.of(meeting.peerId), room.joinedPeerIds());
        assertTrue(eventually(() -> sortedKinds(roomId, meeting.peerId).equals(List.of("audio", "video"))));

        SignallingPeer bea = enter("bea", "Bea", roomId);
        JSONObject ann = heard(bea, "newConsumer", data -> "video".equals(data.optString("kind")));
        assertEquals(meeting.peerId, ann.getString("peerId"));
    }

    // Streams: those already produced reach the app when it joins; new ones arrive and closed ones go.
    @Test
    public void streamsOfOtherPeersAreReceivedAndClosed() throws Exception {
        String roomId = backend.createRoom();
        SignallingPeer bea = enter("bea", "Bea", roomId);
        bea.produce("audio");
        CallSession meeting = joinAs(roomId, "Ann");
        assertTrue(eventually(() -> meeting.participants.containsKey("bea")
                && meeting.participants.get("bea").getStreams().containsKey("audio")));

        String share = bea.produce("share");
        assertTrue(eventually(() -> meeting.participants.get("bea").getStreams().containsKey("share")));
        bea.closeProducer(share);
        assertTrue(eventually(() -> !meeting.participants.get("bea").getStreams().containsKey("share")));
        assertTrue(meeting.participants.get("bea").getStreams().containsKey("audio"));
    }

    // Pubsub: the app's messages reach subscribers with its name; others' reach the app's subscribers,
    // and kept ones come with a later subscription.
    @Test
    public void pubsubMessagesGoBothWays() throws Exception {
        String roomId = backend.createRoom();
        CallSession meeting = joinAs(roomId, "Ann");
        SignallingPeer bea = enter("bea", "Bea", roomId);
        bea.subscribe("CHAT");
        List<PubSubMessage> heard = new ArrayList<>();
        meeting.pubSub.subscribe2("CHAT", heard::add);

        AnnotationMap.publish("CHAT", "hello", new PublishOptions());
        JSONObject fromAnn = heard(bea, "pubsubMessage", data -> "hello".equals(data.optString("message")));
        assertEquals("Ann", fromAnn.getString("senderName"));

        bea.publish("CHAT", "hi", false);
        assertTrue(eventually(() -> heard.stream().anyMatch(m -> "hi".equals(m.message) && "Bea".equals(m.senderName))));

        bea.publish("RAISE_HAND", "up", true);
        List kept = meeting.pubSub.subscribe2("RAISE_HAND", message -> { });
        assertEquals(1, kept.size());
        assertEquals("bea", ((PubSubMessage) kept.get(0)).senderId);
    }

    // A third person in a one-to-one call: the app pauses their audio consumer on the server.
    @Test
    public void aThirdPeersAudioIsPausedInAOneToOneCall() throws Exception {
        String roomId = backend.createRoom();
        CallSession meeting = joinAs(roomId, "Ann");
        enter("bea", "Bea", roomId);
        SignallingPeer cy = enter("cy", "Cy", roomId);
        assertTrue(eventually(() -> meeting.participants.size() == 2));
        cy.produce("audio");
        assertTrue(eventually(() -> meeting.participants.get("cy").getStreams().containsKey("audio")));
        String consumerId = ((TrackEvent) meeting.participants.get("cy").getStreams().get("audio")).consumerId;
        assertTrue(eventually(() -> backend.signalling(roomId).isConsumerPaused(meeting.peerId, consumerId)));
    }

    // Another participant ending the meeting closes the app's meeting.
    @Test
    public void anotherEndingTheMeetingClosesTheAppsMeeting() throws Exception {
        String roomId = backend.createRoom();
        CallSession meeting = joinAs(roomId, "Ann");
        enter("bea", "Bea", roomId).closeRoom();
        assertTrue(eventually(() -> meeting.closed));
    }
}
