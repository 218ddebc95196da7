/*
 * Wraps a native send-mode transport held as a Long handle and creates Producers through native
 * calls. Both produce overloads end in the appData variant. That variant checks the handle, reads
 * the track's native handle, converts the encodings and returns the Producer that native code
 * builds. dispose only zeroes the handle, after which checkTransportExists throws, so produce
 * works only before dispose. Listener callbacks are invoked from native code.
 */
package io.github.garvitia.mediasoup

import com.dalralia.onlinemeetingsvideomeeting.ProducerTransportListener
import org.webrtc.CalledByNative
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpParameters

/**
 * Transport that operates in send mode.
 */
public class SendTransport @CalledByNative private constructor(
    public var nativeHandle: Long,
) : Transport() {
    /**
     * Create a Producer.
     */
    public fun produce(
        listener: ProducerTransportListener?,
        track: MediaStreamTrack,
        encodings: ArrayList<RtpParameters.Encoding>,
        codecOptions: String?,
    ): Producer {
        // Same as the produce below, with appData left null.
        return produce(listener, track, encodings, codecOptions, null)
    }

    /**
     * Guard for native calls, where a zero handle marks a disposed transport.
     */
    override fun checkTransportExists() {
        if (nativeHandle == 0L) {
            throw IllegalStateException("SendTransport has been disposed.")
        }
    }

    override fun getNativeTransport(): Long {
        return nativeHandle
    }

    /**
     * After this, checkTransportExists throws, so no native call receives a released handle.
     */
    override fun dispose() {
        nativeHandle = 0L
    }

    /**
     * Create a Producer.
     */
    public fun produce(
        listener: Producer.Listener?,
        track: MediaStreamTrack,
        encodings: List<RtpParameters.Encoding>,
        codecOptions: String?,
        appData: String?,
    ): Producer {
        // Throws IllegalStateException once disposed, before the handle reaches native code.
        checkTransportExists()

        val trackHandle = track.getNativeMediaStreamTrack()
        // The native side takes an array, so the list is copied into one, and an empty list gives
        // an empty array rather than null.
        val produceParameters = encodings.toTypedArray()
        return nativeProduce(nativeHandle, listener, trackHandle, produceParameters, codecOptions, appData)
    }

    /**
     * Define listener for send transports.
     */
    public interface Listener : Transport.Listener {
        /**
         * Called from native code, which receives the returned String.
         */
        @CalledByNative
        public fun onProduce(transport: Transport, kind: String, rtpParameters: String, appData: String): String
        @CalledByNative
        public fun onProduceData(transport: Transport, sctpStreamParameters: String, label: String, protocol: String, appData: String): String
    }

    /**
     * Implemented natively and receives the handle only after the disposal check.
     */
    private external fun nativeProduce(
        nativeTransport: Long,
        listener: Producer.Listener?,
        trackHandle: Long,
        encodings: Array<RtpParameters.Encoding>?,
        codecOptions: String?,
        appData: String?
    ): Producer

    /**
     * Native counterpart for creating a DataProducer with ordering and retransmission limits.
     */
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
