/*
 * Multi-purpose adapter: one untyped field, value, holds a different object depending on the
 * constructor, and each method casts it to the type that method needs and delegates to it. Uses
 * include a list of key/value pairs for put and build, a protobuf writer for the write methods, a
 * schema holder, a pager provider for perform, a Callable for task continuation, a callback for
 * webcam request telemetry, and a fragment manager for activity results. An instance can only be
 * used through methods matching what it was built with; any other call fails with
 * ClassCastException. getInstance lazily creates one shared instance holding a SharedState.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.os.Build;
import android.view.View;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public final class VideoRequest implements Continuation, ElementInvoker, ValueListener, ViewCommand, FieldWriter {
    /**
     * Volatile so a thread that sees a non-null instance in getInstance also sees it fully
     * constructed, which double-checked locking relies on.
     */
    public static volatile VideoRequest instance;
    public static final ProtoFactory factory = new ProtoFactory(1);
    public Object value;

    /**
     * The outer check skips locking once the instance exists; the inner check stops two threads
     * that both passed the outer check from each creating an instance.
     */
    public static VideoRequest getInstance() {
        if (instance == null) {
            synchronized (VideoRequest.class) {
                if (instance == null) {
                    instance = new VideoRequest(0);
                }
            }
        }
        return instance;
    }

    public VideoRequest() {
    }

    public VideoRequest(AnyContextElement transformer) {
        this.value = (ContextElement2) transformer;
    }

    /**
     * From API 30 the view is held in an ImeInsetsController; on older versions in the base
     * keyboard controller (BaseActivity's view constructor).
     */
    public VideoRequest(View support) {
        if (Build.VERSION.SDK_INT >= 30) {
            ImeInsetsController controller = new ImeInsetsController(support, 14);
            controller.view = support;
            this.value = controller;
        } else {
            this.value = new BaseActivity(support, 14);
        }
    }

    public VideoRequest(Object obj) {
        this.value = obj;
    }

    /**
     * 1 builds a schema holder, 3 an empty list used by put and build, and any other number
     * (getInstance passes 0) a SharedState.
     */
    public VideoRequest(int i) {
        switch (i) {
            case 1: {
                ClassLookup generatedMessageInfoFactory;
                // Falls back to the empty factory when the descriptor factory is not on the classpath.
                try {
                    generatedMessageInfoFactory = (ClassLookup) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance", null).invoke(null, null);
                } catch (Exception unused) {
                    generatedMessageInfoFactory = factory;
                }
                // Both lookups are stored in this order in the holder's schemas array, whichever
                // factory the reflective lookup produced.
                ClassLookup[] factories = {ProtoFactory.instance, generatedMessageInfoFactory};
                MessageSchemaHolder magicClassLookup = new MessageSchemaHolder();
                magicClassLookup.schemas = factories;
                Charset charset = CharsetHolder.charset;
                this.value = magicClassLookup;
                return;
            }
            case 3:
                this.value = new ArrayList<>();
                return;
            default:
                this.value = new SharedState();
                return;
        }
    }

    /**
     * Pairs are appended key first, then value, so build finds keys at even indexes. A null key, a
     * key with an empty name or a null value is ignored without error.
     */
    public void put(KeyValueEntry key, Object entryValue) {
        if (key != null && !key.name.isEmpty() && entryValue != null) {
            ArrayList arrayList = (ArrayList) this.value;
            arrayList.add(key);
            arrayList.add(entryValue);
        }
    }

    @Override
    public Object apply(ContextInput input) {
        return ((AnyContextElement) (ContextElement2) this.value).invoke(input);
    }

    /**
     * Every code is forwarded to setResultCode, including 6, 7 and 8.
     */
    @Override
    public void onValue(int i, Serializable serializable) {
        if (i == 6 || i == 7 || i == 8) {
            Throwable th = (Throwable) serializable;
        }
        ((ProfileInstallReceiver) this.value).setResultCode(i);
    }

    /**
     * A telemetry failure is only logged with its message; the analytics call below runs whether
     * or not tracing succeeded.
     */
    public void acceptRequest() {
        try {
            VideoSdkTelemetry init = VideoSdkTelemetry.init(null, null, null, null, null);
            init.traceAutoComplete2("Accept Request of EnableWebCam", null, (Callback2) this.value, 2, "SUCCESS");
        } catch (Exception e) {
            Object[] args = new Object[1];
            Logger2 logger2 = DebugLog.getLogger("VideoSDK");
            args[0] = e.getMessage();
            logger2.getClass();
            logger2.log(args);
        }
        AppGlobals.analytics.onRequest(null, (Callback2) this.value);
    }

    public void onActivityResult(Object result) {
        ActivityResultData activityResult = (ActivityResultData) result;
        androidx.fragment.app.OooOOOo manager = (androidx.fragment.app.OooOOOo) this.value;
        // pollFirst removes the oldest pending request; nothing is delivered when the queue is
        // empty or when no fragment is found under the stored name.
        LaunchedFragmentRequest request = (LaunchedFragmentRequest) manager.OooOooO.pollFirst();
        if (request != null) {
            String who = request.fragmentWho;
            androidx.fragment.app.Fragment fragment = manager.OooO0OO.OooO0OO(who);
            if (fragment != null) {
                int resultCode = activityResult.resultCode;
                fragment.onActivityResult(request.requestCode, resultCode, activityResult.data);
            }
        }
    }

    public ImmutableMap build() {
        ArrayList arrayList = (ArrayList) this.value;
        Object[] objArr = arrayList.toArray();
        // A single pair with a non-null key skips the filtering, sorting and duplicate handling
        // below.
        if (arrayList.size() == 2 && arrayList.get(0) != null) {
            Comparator comparator = ImmutableMap.keyComparator;
            return new ImmutableMap(objArr);
        }
        Object[] objArr2 = arrayList.toArray();
        Comparator comparator2 = ImmutableMap.keyComparator;
        // Keys with an empty name are dropped.
        for (int i2 = 0; i2 < objArr2.length; i2 += 2) {
            // A key can only have an empty name here if the list was filled without put, which
            // rejects such keys.
            KeyValueEntry keyValueEntry = (KeyValueEntry) objArr2[i2];
            if (keyValueEntry != null && keyValueEntry.name.isEmpty()) {
                objArr2[i2] = null;
            }
        }
        // An empty list passes this check and gives an empty map without sorting; an odd count of
        // entries throws.
        if (objArr2.length % 2 == 0) {
            if (objArr2.length != 0) {
                Object[] objArr3 = new Object[objArr2.length];
                System.arraycopy(objArr2, 0, objArr3, 0, objArr2.length);
                int length = objArr2.length;
                Comparator comparator3 = ImmutableMap.keyComparator;
                ArraysHelper.sort(objArr3, 0, length, objArr2, comparator3);
                // After sorting, a later pair replaces an earlier one with the same key and a null value removes the key.
                Object obj = null;
                // i3 is the write position in objArr2. For example, sorted pairs (a,1), (a,2),
                // (b,null) go as follows: (a,1) is written and i3 = 2; (a,2) matches the last key,
                // so i3 goes back to 0 and it overwrites; (b,null) is skipped. The result is
                // [a,2]. A null value also resets obj, so a pair after it with the same key is
                // written fresh.
                int i3 = 0;
                for (int i4 = 0; i4 < objArr2.length; i4 += 2) {
                    Object obj2 = objArr2[i4];
                    Object obj3 = objArr2[i4 + 1];
                    if (obj2 != null) {
                        if (obj != null && comparator3.compare(obj2, obj) == 0) {
                            i3 -= 2;
                        }
                        if (obj3 != null) {
                            objArr2[i3] = obj2;
                            objArr2[i3 + 1] = obj3;
                            i3 += 2;
                            obj = obj2;
                        } else {
                            obj = null;
                        }
                    }
                }
                // The array is trimmed whenever pairs were dropped or merged, so the map gets
                // exactly i3 entries.
                if (objArr2.length != i3) {
                    Object[] objArr4 = new Object[i3];
                    System.arraycopy(objArr2, 0, objArr4, 0, i3);
                    objArr2 = objArr4;
                }
            }
            return new ImmutableMap(objArr2);
        }
        throw new IllegalArgumentException("You must provide an even number of key/value pair arguments.");
    }

    /**
     * Subscribes a one-shot observer and waits only if subscribe has not already brought its count
     * to zero. An interrupt disposes the observer and is rethrown wrapped; a delivered error is
     * rethrown wrapped; a missing value throws NoSuchElementException.
     */
    public Object blockingGet() {
        BlockingResultObserver observer = new BlockingResultObserver(1);
        subscribe(observer);
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException e) {
                observer.dispose();
                throw ErrorWrapper.wrap(e);
            }
        }
        Throwable error = observer.error;
        if (error != null) {
            throw ErrorWrapper.wrap(error);
        }
        String result = observer.value;
        if (result == null) {
            throw new NoSuchElementException();
        }
        return result;
    }

    public ProductTypeParams buildProduct() {
        // value must be a non-null String; a value of another type fails this cast with
        // ClassCastException.
        if ((String) this.value == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        ProductTypeParams params = new ProductTypeParams();
        params.productType = (String) this.value;
        return params;
    }

    public Object resolve(ItemSource scoredItemSource) {
        return ((ProtoServiceHolder) this.value).service.resolveRequest(scoredItemSource);
    }

    public void rejectRequest() {
        try {
            VideoSdkTelemetry init = VideoSdkTelemetry.init(null, null, null, null, null);
            init.traceAutoComplete2("Reject Request of EnableWebCam", null, (Callback2) this.value, 2, "SUCCESS");
        } catch (Exception e) {
            Object[] args = new Object[1];
            Logger2 logger2 = DebugLog.getLogger("VideoSDK");
            args[0] = e.getMessage();
            logger2.getClass();
            logger2.log(args);
        }
    }

    /**
     * A failure inside run is reported and delivered to the observer through onError instead of
     * being thrown.
     */
    public void subscribe(SubscriberCallback item) {
        try {
            CallbackObserver run = new CallbackObserver(item);
            item.onSubscribe(run);
            try {
                ((TaskContinuation) this.value).run(run);
            } catch (Throwable th) {
                ErrorReporter.report(th);
                run.onError(th);
            }
        } catch (NullPointerException e) {
            // A NullPointerException from setup propagates unchanged. Any other setup failure is
            // reported, passed to the error handler and rethrown as the cause of a new
            // NullPointerException, so setup failures always surface as that type.
            throw e;
        } catch (Throwable th2) {
            ErrorReporter.report(th2);
            PluginErrorHandler.onError(th2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th2);
            throw nullPointerException;
        }
    }

    public void writeBytes(int i, ByteSequence bytes) {
        ((ProtoWriter2) this.value).writeBytes(i, bytes);
    }

    public void writeBool(int i, boolean z) {
        ((ProtoWriter2) this.value).writeBool(i, z);
    }

    /**
     * The raw bits keep any NaN payload, and a double is written as an 8-byte fixed field;
     * writeFloat does the same with 4 bytes.
     */
    public void writeDouble(int i, double d) {
        ProtoWriter2 codedOutputStreamWriter = (ProtoWriter2) this.value;
        codedOutputStreamWriter.getClass();
        codedOutputStreamWriter.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public void writeInt32(int i, int i2) {
        ((ProtoWriter2) this.value).writeInt32(i, i2);
    }

    public void writeFixed64(int i, long j) {
        ((ProtoWriter2) this.value).writeFixed64(i, j);
    }

    public void writeFixed32(int i, int i2) {
        ((ProtoWriter2) this.value).writeFixed32(i, i2);
    }

    public void writeFloat(int i, float f) {
        ProtoWriter2 codedOutputStreamWriter = (ProtoWriter2) this.value;
        codedOutputStreamWriter.getClass();
        codedOutputStreamWriter.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    public void writeSFixed32(int i, int i2) {
        ((ProtoWriter2) this.value).writeFixed32(i, i2);
    }

    public void writeEnum(int i, int i2) {
        ((ProtoWriter2) this.value).writeInt32(i, i2);
    }

    // The message is framed by a start-group tag and an end-group tag.
    public void writeGroup(int i, Object obj, MessageSchema schema) {
        ProtoFieldValue protoFieldValue = (ProtoFieldValue) obj;
        ProtoWriter2 codedOutputStreamWriter = (ProtoWriter2) this.value;
        // Wire types 3 and 4 are the protobuf start-group and end-group markers; a group has no
        // length prefix, so the nested fields are written between them.
        codedOutputStreamWriter.writeTag(i, 3);
        schema.writeTo(protoFieldValue, codedOutputStreamWriter.child);
        codedOutputStreamWriter.writeTag(i, 4);
    }

    public void writeInt64(int i, long j) {
        ((ProtoWriter2) this.value).writeVarint64(i, j);
    }

    public void writeMessageField(int i, Object obj, MessageSchema schema) {
        ProtoWriter2 codedOutputStreamWriter = (ProtoWriter2) this.value;
        ProtoFieldValue protoFieldValue = (ProtoFieldValue) obj;
        // Wire type 2 is length-delimited, so the message size is computed from the schema and
        // written before the body.
        codedOutputStreamWriter.writeTag(i, 2);
        codedOutputStreamWriter.writeLength(protoFieldValue.getSerializedSize(schema));
        schema.writeTo(protoFieldValue, codedOutputStreamWriter.child);
    }

    // ZigZag encoding keeps small negative numbers short.
    public void writeSInt32(int i, int i2) {
        ((ProtoWriter2) this.value).writeVarint32(i, (i2 >> 31) ^ (i2 << 1));
    }

    public void writeSFixed64(int i, long j) {
        ((ProtoWriter2) this.value).writeFixed64(i, j);
    }

    /**
     * The same ZigZag mapping as writeSInt32 on 64 bits: -1 becomes 1, -2 becomes 3 ((-1) ^ (-4)),
     * and 2 becomes 4.
     */
    public void writeSInt64(int i, long j) {
        ((ProtoWriter2) this.value).writeVarint64(i, (j >> 63) ^ (j << 1));
    }

    public void writeUInt64(int i, long j) {
        ((ProtoWriter2) this.value).writeVarint64(i, j);
    }

    public void writeUInt32(int i, int i2) {
        ((ProtoWriter2) this.value).writeVarint32(i, i2);
    }

    @Override
    public boolean perform(View view, CommandArgs args) {
        // The page moves back one, with smooth scroll, only when the pager accepts user input.
        // true is returned either way.
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((PagerAccessibilityProvider) this.value).viewPager;
        if (pager.isUserInputEnabled()) {
            pager.setCurrentItem(previousItem, true);
        }
        return true;
    }

    @Override
    public Object then(Task task) throws Exception {
        // The finished task is not inspected; the continuation's result is whatever the Callable
        // returns, and anything it throws propagates to the task machinery.
        return ((Callable) this.value).call();
    }
}
