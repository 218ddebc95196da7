// Stand-in for WebRTC (org.webrtc): loads no native library and opens no device. It records the
// initialization, and the factory makes sources and tracks that keep their ids and state while no
// media flows.
package org.webrtc;

import android.content.Context;

public class PeerConnectionFactory {
    private static InitializationOptions initializationOptions;
    private static boolean internalTracerRunning;
    private boolean disposed;

    private PeerConnectionFactory() {
    }

    /**
     * Records the options; a library loader, if one is given, is asked to load the named library.
     * Calling it again replaces the options.
     */
    public static void initialize(InitializationOptions options) {
        if (options.nativeLibraryLoader != null) {
            options.nativeLibraryLoader.load(options.nativeLibraryName);
        }
        internalTracerRunning = options.enableInternalTracer;
        initializationOptions = options;
    }

    /** The app's second name for {@link #initialize}. */
    public static void OooOO0O(InitializationOptions options) {
        initialize(options);
    }

    /** builder. */
    public static Builder OooO0O0() {
        return new Builder();
    }

    /** stopInternalTracingCapture: no trace is captured here. */
    public static void OooOOO() {
    }

    /** shutdownInternalTracer. */
    public static void OooOO0o() {
        internalTracerRunning = false;
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack(id);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    /** stopAecDump: no echo-canceller dump is written here. */
    public void OooOOO0() {
    }

    /** dispose. */
    public void OooO() {
        disposed = true;
    }

    public static class Builder {
        private Builder() {
        }

        /** createPeerConnectionFactory; as in WebRTC, initialize must have run first. */
        public PeerConnectionFactory OooO00o() {
            if (initializationOptions == null) {
                throw new IllegalStateException("PeerConnectionFactory.initialize was not called before creating a PeerConnectionFactory.");
            }
            return new PeerConnectionFactory();
        }
    }

    public static class InitializationOptions {
        final Context applicationContext;
        final String fieldTrials;
        final boolean enableInternalTracer;
        final NativeLibraryLoader nativeLibraryLoader;
        final String nativeLibraryName;
        final Loggable loggable;
        final Logging.Severity loggableSeverity;

        public InitializationOptions(Context applicationContext, String fieldTrials, boolean enableInternalTracer,
                NativeLibraryLoader nativeLibraryLoader, String nativeLibraryName, Loggable loggable,
                Logging.Severity loggableSeverity) {
            this.applicationContext = applicationContext;
            this.fieldTrials = fieldTrials;
            this.enableInternalTracer = enableInternalTracer;
            this.nativeLibraryLoader = nativeLibraryLoader;
            this.nativeLibraryName = nativeLibraryName;
            this.loggable = loggable;
            this.loggableSeverity = loggableSeverity;
        }

        /** Defaults the app reads back before building InitializationOptions itself. */
        public static class Builder {
            private final Context applicationContext;
            /** fieldTrials. */
            public String OooO00o = "";
            /** enableInternalTracer. */
            public boolean OooO0O0;
            /** nativeLibraryLoader: none by default, since there is no native library here. */
            public NativeLibraryLoader OooO0OO;
            /** loggable. */
            public Loggable OooO0Oo;
            /** loggableSeverity. */
            public Logging.Severity OooO0o0;

            public Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }
        }
    }
}
