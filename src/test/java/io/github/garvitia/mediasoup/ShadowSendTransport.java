package io.github.garvitia.mediasoup;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.webrtc.RtpParameters;

/**
 * Supplies SendTransport.kt's native produce in the host (Robolectric instruments the mediasoup
 * package, see robolectric.properties): the stand-in NativeSendTransport does the work.
 */
@Implements(value = SendTransport.class, isInAndroidSdk = false)
public class ShadowSendTransport {
    @RealObject
    private SendTransport realTransport;

    @Implementation
    protected Producer nativeProduce(long nativeTransport, Producer.Listener listener, long trackHandle,
                                     RtpParameters.Encoding[] encodings, String codecOptions, String appData) {
        return NativeSendTransport.produce(realTransport, trackHandle, appData);
    }
}
