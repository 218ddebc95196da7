// Stand-in for WebRTC (org.webrtc): no native library exists here. A loader is only called if
// the app gives one to PeerConnectionFactory.initialize.
package org.webrtc;

/** Loads the named native library; true when it was loaded. */
public interface NativeLibraryLoader {
    boolean load(String name);
}
