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

    public static Builder builder() {
        return new Builder();
    }

    /** No trace is captured here. */
    public static void stopInternalTracingCapture() {
    }

    public static void shutdownInternalTracer() {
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

    /** No echo-canceller dump is written here. */
    public void stopAecDump() {
    }

    public void dispose() {
        disposed = true;
    }

    public static class Builder {
        private Builder() {
        }

        /** As in WebRTC, initialize must have run first. */
        public PeerConnectionFactory createPeerConnectionFactory() {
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
            public String fieldTrials = "";
            public boolean enableInternalTracer;
            /** None by default, since there is no native library here. */
            public NativeLibraryLoader nativeLibraryLoader;
            public Loggable loggable;
            public Logging.Severity loggableSeverity;

            public Builder(Context applicationContext) {
                this.applicationContext = applicationContext;
            }
        }
    }
}
