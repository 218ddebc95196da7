// Stand-in for WebRTC (org.webrtc): no EGL/OpenGL is set up here. An EglBase only hands out a
// context object that renderers accept; nothing is drawn with it.
package org.webrtc;

public class EglBase {

    /** CONFIG_PLAIN: the attribute list of a plain RGB config. */
    public static final int[] OooO0O0 = new int[0];

    /** A shared EGL context, as renderers and texture helpers receive it. */
    public interface Context {
    }

    private final Context context = new Context() {
    };

    private EglBase() {
    }

    /** create(sharedContext, configAttributes): a new EglBase with its own context. */
    public static EglBase OooOO0(Context sharedContext, int[] configAttributes) {
        return new EglBase();
    }

    /** getEglBaseContext. */
    public Context OooO0Oo() {
        return context;
    }
}
