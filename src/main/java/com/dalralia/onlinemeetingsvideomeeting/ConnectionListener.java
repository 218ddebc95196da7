/*
 * Wraps a single untyped value whose class is fixed by the type code chosen at construction. Each
 * interface method casts value to the class it expects without checking type, so callers must use
 * an instance only through the methods that match how it was built. The int constructor creates a
 * default container: an AtomicLong for 2, an ArrayList for 3, nothing for 14, and a HashSet for
 * any other code. The other constructors store a caller's object or an unmodifiable list.
 * buildTraceMetric recurses by wrapping each sub-trace in a new type-13 instance, and
 * scheduleFlush posts a MeetingStateTask to the session's handler.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.graphics.Matrix;
import android.graphics.Path;
import android.util.Log;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.TraceMetric;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

// Shared holder whose role and the meaning of value depend on type
public final class ConnectionListener implements MeetingListener, ResponseCallback, StopListener, SessionEventListener, Transformer2 {
    public static volatile ConnectionListener instance;
    /**
     * Role selector, fixed at construction; toString reads it to choose its output.
     */
    public final int type;
    /**
     * The payload for this role; the methods below cast it without checks, so its class must match
     * what the called method expects.
     */
    public Object value;
    
    public ConnectionListener(int type){
        this.type = type;
        // For example, type 2 gives a zeroed AtomicLong that toString prints as "0", type 14
        // leaves value null, and an unlisted code such as 7 gets an empty HashSet.
        switch (this.type){
            case 2 :
            value = new AtomicLong();
            break;
            
            case 3 :
            value = new ArrayList<>();
            break;
            
            case 14 :
            break;
            
            default :
            value = new HashSet<Object>();
            break;
        }
    }
    
    /**
     * Stores the given object unchanged, so its class must suit the methods the caller will use
     * with this type.
     */
    public ConnectionListener(Object context, int type){
        this.type = type;
        value = context;
    }
    
    /**
     * Boxes each double in array order and wraps the list unmodifiable, so readers cannot add,
     * remove or replace points; an empty array gives an empty list.
     */
    public ConnectionListener(double[] backingArray, DataPointFactory dataPointFactory) {
            this.type = 5;
    
            int size = backingArray.length;
            ArrayList dataPoints = new ArrayList(size);
            for (double datum : backingArray) {
              dataPoints.add(datum);
            }
            value = Collections.unmodifiableList(dataPoints);
          }
    
    /**
     * The platform call receives hierarchical before selectionMode, which is not the order of this
     * method's parameters; the result is wrapped as type 1.
     */
    public static ConnectionListener obtainCollectionInfo(
      int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
      return new ConnectionListener(
        AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 1);
    }
    
    /**
     * Both arguments are ignored; the error is reported only while the emitter is not disposed, so
     * an event arriving after disposal is dropped.
     */
    public void onEvent(long timeInitialized, String error) {
        CallbackObserver emitter = (CallbackObserver) value;
        if (!emitter.isDisposed()) {
            emitter.onError(new MeetingException());
        }
    }
    
    @Override
    public String toString() {
            // Only type 2 has its own form, the counter in decimal (42 gives "42"); every other
            // type uses Object's default.
            switch (type) {
                case 2 :
                return Long.toString(((AtomicLong) value).get());
                default :
                return super.toString();
            }
        }
    
    public void applyRotations(Path path) {
            ArrayList list = (ArrayList) value;
            // Walks the list from last to first, so entries are applied in reverse insertion
            // order; null or disabled entries are skipped.
            for (int i = list.size() - 1; i >= 0; i--) {
                TaskGroup rotation = (TaskGroup) list.get(i);
                Matrix matrix = PathUtils.MATRIX;
                if (rotation != null && rotation.enabled) {
                    // The first two values are divided by 100 (25 becomes 0.25) and the third by
                    // 360 (90 becomes 0.25) before being applied to the path.
                    PathUtils.applyTrimPath(path, rotation.first.getFloatValue() / 100.0F,
                            rotation.second.getFloatValue() / 100.0F,
                            rotation.third.getFloatValue() / 360.0F);
                }
            }
          }
    
    @Override
    public void dispatchStop() {
      ((androidx.fragment.app.OooOo0O) value).OooO00o();
    }
    
    public TraceMetric buildTraceMetric() {
          TraceMetricBuilder traceMetric = TraceMetric.newBuilder();
          traceMetric.setName(((Trace) value).OooOOo0);
          traceMetric.setStartTime(((Trace) value).OooOo.OooOOO);
          traceMetric.setDuration(
                ((Trace) value).OooOo.OooO0O0(((Trace) value).OooOoO0));
    
          // Each counter adds its current count under its name.
          for (TraceCounter counter : (Collection<TraceCounter>) ((Trace) value).OooOOo.values()) {
            traceMetric.putCounter(counter.count.get(), counter.name);
          }
    
          List<Trace> traces = ((Trace) value).OooOo0;
          if (!traces.isEmpty()) {
            // Each sub-trace goes through a fresh type-13 wrapper, so nested traces are built
            // recursively to any depth.
            for (Trace mySubTrace : traces) {
              traceMetric.addSubtrace(
                new ConnectionListener(mySubTrace, 13).buildTraceMetric());
            }
          }
          Map<String, String> customAttributes = ((Trace) value).getAttributes();
          // copyOnWrite runs before the builder's instance is touched, so the edit goes to the
          // builder's own mutable message.
          traceMetric.copyOnWrite();
          ((TraceMetric) traceMetric.instance).getMutableCustomAttributesMap().putAll(customAttributes);
    
          List<TraceSession> sessions;
          // The session list is copied while its lock is held, so concurrent additions cannot
          // disturb the iteration; null entries are left out of the copy.
          synchronized (((Trace) value).OooOo00) {
            List<TraceSession> sessionList = new ArrayList<>();
            for (TraceSession mySession : (List<TraceSession>) ((Trace) value).OooOo00) {
              if (mySession != null) {
                sessionList.add(mySession);
              }
            }
            sessions = Collections.unmodifiableList(sessionList);
          }
          PerfSession[] perfSessions = TraceSession.toPerfSessions(sessions);
          // A null conversion result means no sessions are added.
          if (perfSessions != null) {
            List<PerfSession> perfSessionList = Arrays.asList(perfSessions);
            traceMetric.copyOnWrite();
            ((TraceMetric) traceMetric.instance).addAllPerfSessions(perfSessionList);
          }
    
          return (TraceMetric) traceMetric.build();
        }
    
    @Override
    public void deliverResult(Object obj) {
        ActivityResultData result = (ActivityResultData)obj;
        androidx.fragment.app.OooOOOo fragment = (androidx.fragment.app.OooOOOo)value;
        final Fragment f;
        // Takes the oldest pending request; if the queue is empty or the recorded fragment no
        // longer resolves, the result is dropped without notice.
        LaunchedFragmentRequest requestInfo = (LaunchedFragmentRequest) fragment.OooOooO.pollFirst();
        if (requestInfo != null) {
            String who = requestInfo.fragmentWho;
            f = fragment.OooO0OO.OooO0OO(who);
            if (f == null) {
            return;
            }
        } else {
            return;
        }
        int resultCode = result.resultCode;
        // The request code comes from the stored request, and the result code and data come from
        // the result.
        f.onActivityResult(requestInfo.requestCode, resultCode, result.data);
    }
    
    @Override
    public void handleResponse(Object result) {
        Integer count = (Integer) result;
        CallEventHandler callEventHandler = (CallEventHandler) value;
        ((OnlyOneCallActivity) callEventHandler.activity).counter = count;
        OnlyOneCallActivity activity = (OnlyOneCallActivity) callEventHandler.activity;
        // The new task is also kept on the activity and replaces any earlier one.
        CallActivityTask task = activity.callActivityTask = new CallActivityTask(activity, 2);
        activity.refreshHandler.post(task);
    }

    /** Answer of the sessions request (kind 8): the elapsed seconds go to handleResponse. */
    @Override
    public void startMeeting(Object elapsedSeconds) {
        handleResponse(elapsedSeconds);
    }
    
    /** The signalling socket closed for good: the meeting is closed on its own thread. */
    public void onDisconnected() {
        scheduleFlush();
    }

    public void scheduleFlush() {
        // Once the session is released, nothing more is posted.
        if (((CallSession) value).released) {
            return;
        }
        
        ((CallSession) value).handler.post(new MeetingStateTask(this, 0));
    }
    
    public void handleUncaughtException(
      TaskOptions settingsProvider,
      Thread thread,
      Throwable ex) {
      CrashController controller = (CrashController) value;
      // Holding the controller's monitor serialises crashes reported from several threads, and
      // each caller blocks until its UncaughtExceptionTask has finished on the worker.
      synchronized (controller) {

        Objects.toString(ex);
        thread.getName();
        Log.isLoggable("FirebaseCrashlytics", 3);
        long timestampMillis = System.currentTimeMillis();

        Task handleUncaughtExceptionTask =
          controller.worker.submit(
              new UncaughtExceptionTask(controller, timestampMillis, ex, thread, settingsProvider));

        // An exception from the task or from the wait is swallowed so it does not escape the
        // handler.
        try {
          ThreadPools.awaitResult(handleUncaughtExceptionTask);
        } catch (Exception e) {
          // ignored
        }
      }
    }
    
    @Override
    public Object transform(Annotated it) {
        // Forwards to the held delegate's apply and returns its result unchanged.
        return ((ProtoServiceHolder) value).delegate.apply(it);
    }
  }
