// Stand-in for WebRTC (org.webrtc): no EGL/OpenGL is set up here. An EglBase only hands out a
// context object that renderers accept; nothing is drawn with it.
package org.webrtc;

public class EglBase {

    /** The attribute list of a plain RGB config. */
    public static final int[] CONFIG_PLAIN = new int[0];

    /** A shared EGL context, as renderers and texture helpers receive it. */
    public interface Context {
    }

    private final Context context = new Context() {
    };

    private EglBase() {
    }

    /** A new EglBase with its own context. */
    public static EglBase create(Context sharedContext, int[] configAttributes) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
