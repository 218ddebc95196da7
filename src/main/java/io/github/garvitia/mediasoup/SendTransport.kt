package io.github.garvitia.mediasoup

import com.dalralia.onlinemeetingsvideomeeting.ProducerTransportListener
import org.webrtc.CalledByNative
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpParameters

/**
 * Transport that operates in send mode.
 */
public class SendTransport @CalledByNative private constructor(
    public var OooO0O0: Long,
) : Transport() {
    /**
     * Create a Producer.
     */
    public fun OooO(
        listener: ProducerTransportListener?,
        track: MediaStreamTrack,
        encodings: ArrayList<RtpParameters.Encoding>,
        codecOptions: String?,
    ): Producer {
        // Same as OooOO0, with appData left null.
        return OooOO0(listener, track, encodings, codecOptions, null)
    }

    /**
     * Zero marks the transport as disposed; run this check before any use of the handle.
     */
    override fun OooO0OO() {
        if (OooO0O0 == 0L) {
            throw IllegalStateException("SendTransport has been disposed.")
        }
    }

    override fun OooO0o(): Long {
        return OooO0O0
    }

    /**
     * After this, OooO0OO throws, so no native call receives a released handle.
     */
    override fun OooO0oo() {
        OooO0O0 = 0L
    }

    /**
     * Create a Producer.
     */
    public fun OooOO0(
        listener: Producer.Listener?,
        track: MediaStreamTrack,
        encodings: List<RtpParameters.Encoding>,
        codecOptions: String?,
        appData: String?,
    ): Producer {
        // Checked first so a disposed transport fails here rather than inside native code.
        OooO0OO()

        val trackHandle = track.getNativeMediaStreamTrack()
        // The native method takes an array, so the list is copied into one.
        val produceParameters = encodings.toTypedArray()
        return nativeProduce(OooO0O0, listener, trackHandle, produceParameters, codecOptions, appData)
    }

    /**
     * Define listener for send transports.
     */
    public interface Listener : Transport.Listener {
        @CalledByNative
        public fun onProduce(transport: Transport, kind: String, rtpParameters: String, appData: String): String
        @CalledByNative
        public fun onProduceData(transport: Transport, sctpStreamParameters: String, label: String, protocol: String, appData: String): String
    }

    private external fun nativeProduce(
        nativeTransport: Long,
        listener: Producer.Listener?,
        trackHandle: Long,
        encodings: Array<RtpParameters.Encoding>?,
        codecOptions: String?,
        appData: String?
    ): Producer

    private external fun nativeProduceData(
        nativeTransport: Long,
        listener: DataProducer.Listener?,
        label: String,
        protocol: String,
        ordered: Boolean,
        maxPacketLifeTime: Int,
        maxRetransmits: Int,
        appData: String
    ): DataProducer
}
