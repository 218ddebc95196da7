/*
 * Static helpers around the platform predictive-back API. They find the dispatcher in scope for a
 * view, wrap a Runnable as a back callback, register that callback at overlay priority, and later
 * unregister it. Register and unregister take plain Object parameters and cast them, so callers
 * must pass the real dispatcher and the same callback instance they got earlier.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {

  /**
   * View.findOnBackInvokedDispatcher 返回在当前组件范围内有效的 OnBackInvokedDispatcher。
   */
  public static OnBackInvokedDispatcher getBackInvokedDispatcher(View view) {
    return view.findOnBackInvokedDispatcher();
  }

  public static OnBackInvokedCallback createBackCallback(Runnable onBackInvoked) {
    // Fails fast with a NullPointerException on a null action, before any callback object is
    // built.
    Objects.requireNonNull(onBackInvoked);

    return new RunnableCallback(onBackInvoked, 3);
  }

  /**
   * 注册 OnBackInvokedCallback 以在当前发生返回手势时发送 OnBackInvokedCallback.onBackInvoked 调用。
   * @param callback 返回时手势事件生效时的回调。
   * @param dispatcher 接收 {@link #registerCallback(Object, Object)} 的注册/注销调用的
   * OnBackInvokedDispatcher。
   */
  public static void registerCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher) dispatcher).registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY, (OnBackInvokedCallback) callback
    );
  }

  /**
   * 不再为先前注册的 OnBackInvokedCallback 发送回调。
   */
  public static void unregisterCallback(Object dispatcher, Object callback) {
    ((OnBackInvokedDispatcher) dispatcher).unregisterOnBackInvokedCallback(
            (OnBackInvokedCallback) callback
    );
  }

}
