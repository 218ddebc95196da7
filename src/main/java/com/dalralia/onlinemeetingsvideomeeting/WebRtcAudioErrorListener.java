/*
 * One class serves several callback roles, and the mode field tells the instances apart: three
 * shared instances use modes 0, 1 and 2, and the ServiceContext constructor sets mode 8. It logs
 * audio recording errors reported by the WebRTC JavaAudioDeviceModule, shortens very long stack
 * traces, maps an object to its zzc() result and delivers an event bundle to another app's bound
 * service. The service path finds a target with findFacebookService, binds to it, waits for the
 * connection, sends the bundle and unbinds; both service methods consult CrashGuard first and
 * report any throwable to it.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzhe;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.webrtc.audio.JavaAudioDeviceModule;

public final class WebRtcAudioErrorListener
    implements Aggregator,
        StackTraceTrimmer,
        AttributeFilter,
        JavaAudioDeviceModule.AudioRecordErrorCallback,
        Transformer {
  public static Boolean cachedState;

  public final int mode;

  public static final WebRtcAudioErrorListener MODE_DEFAULT = new WebRtcAudioErrorListener(0);

  public static final WebRtcAudioErrorListener MODE_ALT = new WebRtcAudioErrorListener(1);

  public static final WebRtcAudioErrorListener MODE_NOOP = new WebRtcAudioErrorListener(2);

  public WebRtcAudioErrorListener(ServiceContext serviceContext) {
    this.mode = 8;
  }

  @Override
  public void onWebRtcAudioRecordError(String errorMessage) {
    // Each record-error callback checks its arguments for null and then only logs them under the
    // AUDIO tag.
    Preconditions2.checkNotNull(errorMessage, "errorMessage");
    AppLog.log(LogTags.AUDIO, "onWebRtcAudioRecordError: %s", errorMessage);
  }

  @Override
  public void onWebRtcAudioRecordInitError(String errorMessage) {
    Preconditions2.checkNotNull(errorMessage, "errorMessage");
    AppLog.log(LogTags.AUDIO, "onWebRtcAudioRecordInitError: %s", errorMessage);
  }

  @Override
  public void onWebRtcAudioRecordStartError(
      JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
    Preconditions2.checkNotNull(errorCode, "errorCode");
    Preconditions2.checkNotNull(errorMessage, "errorMessage");
    AppLog.log(LogTags.AUDIO, "onWebRtcAudioRecordStartError: %s. %s", errorCode, errorMessage);
  }

  public WebRtcAudioErrorListener(int mode) {
    this.mode = mode;
  }

  /** Keeps the first and last 512 frames of a trace longer than 1024 frames. */
  @Override
  public StackTraceElement[] trimStackTrace(StackTraceElement[] elements) {
    // A trace of exactly 1024 frames is returned as the same array; a 3000-frame trace keeps
    // indexes 0 to 511 and 2488 to 2999.
    if (elements.length <= 1024) {
      return elements;
    }
    StackTraceElement[] trimmed = new StackTraceElement[1024];
    System.arraycopy(elements, 0, trimmed, 0, 512);
    System.arraycopy(elements, elements.length - 512, trimmed, 512, 512);
    return trimmed;
  }

  @Override
  public Object apply(Object obj) {
    return ((zzhe) obj).zzc();
  }

  /**
   * Returns 0 when CrashGuard blocks the call or a throwable escapes. Returns 2 when no service is
   * found or the connection delivers no binder. Returns 3 when binding fails, the wait is
   * interrupted or the remote call fails. Returns 1 once a binder was obtained, whether or not a
   * bundle was built.
   */
  public int dispatchToFacebookService(String key, int code, List events) {
    if (CrashGuard.isBlocked(this)) {
      return 0;
    }
    try {
      Context context = com.facebook.OooOoO0.OooO00o();
      Intent serviceIntent = findFacebookService(context);
      int result = 2;
      if (serviceIntent != null) {
        LatchServiceConnection connection = new LatchServiceConnection();
        // Flag 1 is BIND_AUTO_CREATE, so binding starts the service if it is not running.
        if (context.bindService(serviceIntent, connection, 1)) {
          bound:
          {
            try {
              try {
                // Waits at most five seconds; await's return value is ignored, so a timeout shows
                // up only as a null binder and a result of 2.
                connection.connectedLatch.await(5L, TimeUnit.SECONDS);
                IBinder iBinder = connection.binder;
                if (iBinder != null) {
                  ReceiverService service = ReceiverServiceStub.asInterface(iBinder);
                  Bundle bundle = EventBundleFactory.create(key, code, events);
                  if (bundle != null) {
                    ((ReceiverServiceProxy) service).sendBundle(bundle);
                    bundle.toString();
                  }
                  result = 1;
                }
              } catch (InterruptedException unused) {
                com.facebook.OooOoO0 sdk = com.facebook.OooOoO0.OooO00o;
                // Leaving the labelled block skips the return below, so the method unbinds and
                // then reports 3.
                break bound;
              } catch (RemoteException unused2) {
                com.facebook.OooOoO0 sdk = com.facebook.OooOoO0.OooO00o;
                break bound;
              }
            } catch (Throwable th) {
              // The connection is unbound on this path too, before the throwable reaches the outer
              // handler and becomes 0.
              context.unbindService(connection);
              com.facebook.OooOoO0 sdk = com.facebook.OooOoO0.OooO00o;
              throw th;
            }
            context.unbindService(connection);
            return result;
          }
          context.unbindService(connection);
        }
        result = 3;
      }
      return result;
    } catch (Throwable th2) {
      CrashGuard.report(this, th2);
      return 0;
    }
  }

  public Intent findFacebookService(Context context) {
    if (CrashGuard.isBlocked(this)) {
      return null;
    }
    try {
      PackageManager packageManager = context.getPackageManager();
      if (packageManager != null) {
        Intent intent = new Intent("ReceiverService");
        intent.setPackage("com.facebook.katana");
        // The first package is tried first. The second is tried only when the first has no
        // matching service or fails the check. null is returned when neither qualifies or there is
        // no package manager.
        if (packageManager.resolveService(intent, 0) != null
            && com.facebook.internal.OooOO0o.OooO00o(context, "com.facebook.katana")) {
          return intent;
        }
        Intent fallbackIntent = new Intent("ReceiverService");
        fallbackIntent.setPackage("com.facebook.wakizashi");
        if (packageManager.resolveService(fallbackIntent, 0) != null
            && com.facebook.internal.OooOO0o.OooO00o(context, "com.facebook.wakizashi")) {
          return fallbackIntent;
        }
      }
      return null;
    } catch (Throwable th) {
      CrashGuard.report(this, th);
      return null;
    }
  }
  @Override // java.lang.Object
  public String toString() {
    // Only mode 2 has its own text; every other mode uses the default Object representation.
    switch (this.mode) {
      case 2:
        return "NoopAttributesProcessor{}";
      default:
        return super.toString();
    }
  }
}
