package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

/**
 * Shared dialogs of the screens (the notification-settings prompt of the main screen and the
 * dialog closed by DialogDismissListener) plus the file and proxy helpers the font loader and the
 * WebView bridge use.
 */
public final class CallDialogs {
    public static Dialog settingsDialog;
    public static Dialog dialog;

    private CallDialogs() {
    }

    /**
     * A new empty file in the cache directory, named after the process and thread so concurrent
     * callers do not collide, or null when none can be created.
     */
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    /**
     * Copies the raw resource into file; false when reading or writing fails.
     */
    public static boolean copyToFile(File file, Resources resources, int resourceId) {
        try (InputStream in = resources.openRawResource(resourceId);
             FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }

    /**
     * Wraps an invocation handler from the WebView provider as the given boundary interface.
     */
    public static Object asInterface(Class<?> iface, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return Proxy.newProxyInstance(CallDialogs.class.getClassLoader(), new Class<?>[]{iface}, handler);
    }

    /** The executor that blocks launched with the given dispatcher run on. */
    public static java.util.concurrent.Executor scopeFor(MainDispatcherSource dispatcher) {
        return dispatcher;
    }
}
