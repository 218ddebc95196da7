/*
 * Gathers unrelated static helpers with an abstract base whose subclasses supply typeface loading
 * and node-matching hooks. The static side covers coroutine creation, interception and error
 * routing; a modal microphone-permission dialog kept in a static field; Cloudbridge credential
 * storage in shared preferences; an app-locales record file whose reads and writes share one lock;
 * model file caching and config parsing; a single-thread executor with a shutdown hook; a
 * reflective text dump of message objects; and reading a stream into growing buffers.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Xml;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class SupportUtils {
    public SupportUtils() {
        new ConcurrentHashMap();
    }

    /**
     * Builds the continuation that starts a coroutine from a suspend lambda. A BaseContinuation
     * creates its own instance bound to receiver and completion. Any other lambda is wrapped: in
     * RestrictedLambdaContinuation when the completion's context is exactly the EmptyContext
     * singleton, compared by identity, and otherwise in ContextLambdaContinuation, which carries
     * that context.
     */
    public static Continuation3 createCoroutine(Continuation3 receiver, Continuation3 completion, BinaryOperation continuation) {
        if ((continuation instanceof BaseContinuation)) {
            BaseContinuation base = (BaseContinuation) continuation;
            return base.create(receiver, completion);
        } else {
            ContextChain context = completion.getContext();
            if (context == EmptyContext.INSTANCE) {
                return new RestrictedLambdaContinuation(completion, receiver, continuation);
            } else {
                return new ContextLambdaContinuation(completion, context, continuation, receiver);
            }
        }
    }

    /**
     * Holds the dialog from the latest showMicrophonePermissionDialog call; each call replaces it
     * without dismissing an earlier one.
     */
    public static Dialog permissionDialog;

    /**
     * Builds and shows a dialog with the bottom-sheet theme and the microphone permission layout,
     * then wires its two controls: the settings row gets a listener holding both activities with
     * mode 1, and the close icon gets a listener with mode 7.
     */
    public static void showMicrophonePermissionDialog(BaseActivity activity, BaseActivity caller) {
        permissionDialog = new Dialog(activity, R.style.BottomSheetDialogTheme);
        permissionDialog.setContentView(R.layout.dailog_perm_micro);
        // full width, wrapped height
        permissionDialog.getWindow().setLayout(-1, -2);
        permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Together with setCanceledOnTouchOutside(false) below, neither the back key nor an
        // outside tap closes the dialog.
        permissionDialog.setCancelable(false);
        // centered
        permissionDialog.getWindow().setGravity(17);
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.show();
        LinearLayout openSettings = (LinearLayout) permissionDialog.findViewById(R.id.opensetting);
        ImageView closeSettings = (ImageView) permissionDialog.findViewById(R.id.closesetting);
        openSettings.setOnClickListener(new OpenSettingsClickListener(activity, caller, 1));
        closeSettings.setOnClickListener(new ViewActionListener(7));
    }

    public abstract void onStructSwapped(WaiterNode node, WaiterNode next);

    public abstract void onThreadChanged(WaiterNode node, Thread thread);

    public abstract boolean matchesFields(FutureBase future, ListenerNode expected, ListenerNode update);

    public abstract boolean matchesObjects(FutureBase future, Object expected, Object update);

    public abstract boolean matchesNodes(FutureBase future, WaiterNode expected, WaiterNode update);

    public abstract Typeface createFromFontFiles(Context context, ImageRequest[] fonts, int style);

    /**
     * Loads a typeface from a font resource by copying it into a temporary file and creating the
     * font from that file's path. Returns null when no temporary file is available, when the copy
     * reports failure, or when font creation throws a RuntimeException.
     */
    public Typeface createTempTypeface(Context context, Resources resources, int resourceId, String path, int style) {
        File tmpFile = CallDialogs.getTempFile(context);
        if (tmpFile == null) {
            return null;
        }

        try {
            if (!CallDialogs.copyToFile(tmpFile, resources, resourceId)) {
                return null;
            }
            return Typeface.createFromFile(tmpFile.getPath());
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every path once the temporary file exists, including a failed copy and an
            // exception, so no temporary file is left behind; the early return above happens
            // before this block and has nothing to delete.
            tmpFile.delete();
        }
    }

    /**
     * Picks the font closest to the requested style. The target weight is 400 or 700 depending on
     * the bold bit. Each font scores twice the distance of its height field from that weight, plus
     * 1 when its useCache flag differs from the italic bit, so weight outweighs slant. For
     * BOLD|ITALIC, height 700 with useCache false scores 1 and beats height 600 with useCache true
     * at 200. Ties keep the earlier font, and an empty array yields null.
     */
    public ImageRequest findBestFont(ImageRequest[] fonts, int style) {
        int targetWeight = (style & Typeface.BOLD) == 0 ? 400: 700;
        boolean targetItalic = (style & Typeface.ITALIC) != 0;
        ImageRequest bestFont = null;
        int bestScore = Integer.MAX_VALUE;
        for (ImageRequest font : fonts) {
            int score = Math.abs(font.height - targetWeight) * 2 + (font.useCache == targetItalic ? 0 : 1);
            if (bestFont == null || bestScore > score) {
                bestFont = font;
                bestScore = score;
            }
        }
        return bestFont;
    }

    public abstract Typeface createFromFontFamily(Context context, FontFamilyEntry family, Resources resources, int resourceId);

    public static boolean initialized;

    /**
     * Stores the dataset id, endpoint and access key from the map in a private preferences file
     * under the same keys, as each value's toString form. If any of the three is missing the
     * method returns before writing, so the stored values are replaced all together or not at all.
     */
    public static void saveCloudBridgeCredentials(HashMap credentialsMap) {
        Context context = com.facebook.OooOoO0.OooO00o();
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                "com.facebook.sdk.CloudBridgeSavedCredentials", Context.MODE_PRIVATE);

        if (sharedPreferences == null) {
            return;
        }

        Object datasetID = credentialsMap.get("dataset_id");
        Object url = credentialsMap.get("endpoint");
        Object accessKey = credentialsMap.get("access_key");
        if (datasetID == null || url == null || accessKey == null) {
            // Missing cloudbridge settings
            return;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("dataset_id", datasetID.toString());
        editor.putString("endpoint", url.toString());
        editor.putString("access_key", accessKey.toString());
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the values are readable immediately but may not yet be on disk when the log line runs.
        editor.apply();
        final String LOG_TAG = "com.dalralia.onlinemeetingsvideomeeting.o00oo000";
        // the access key itself is never written to the log
        com.facebook.internal.OooOoOO.OooO0OO.OooOo0O(
                com.facebook.LoggingBehavior.APP_EVENTS,
                LOG_TAG,
                " \n\nSaving Cloudbridge settings from saved Prefs: \n================\n DATASETID: "
                        + "%s\n URL: %s \n ACCESSKEY: %s \n\n ",
                datasetID,
                url,
                "****");
    }



    private static final String LOCALE_RECORD_FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    /**
     * Both saveAppLocales and readAppLocales hold this lock for their whole body, so within the
     * process a read never overlaps a write or a delete of the record file.
     */
    public static final Object localeLock = new Object();
    static final String LOCALE_NATIVE_ATTR = "application_locales";
    static final String LOCALE_TAG = "locales";
    /**
     * Synchronize the {@code application-locales} record to a separate file.
     */
    public static void saveAppLocales(Context context, String str) {
        // Writes the tag string as the application_locales attribute of a single locales element;
        // an empty string removes the record instead. A file that cannot be opened means nothing
        // is written, and serializer errors are swallowed, so callers get no signal of failure.
        synchronized (localeLock) {
            if (str.equals("")) {
                context.deleteFile(LOCALE_RECORD_FILE);
                return;
            }
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = context.openFileOutput(LOCALE_RECORD_FILE, Context.MODE_PRIVATE);
            } catch (FileNotFoundException unused) {
                return;
            }
            XmlSerializer newSerializer = Xml.newSerializer();
            try {
                try {
                    newSerializer.setOutput(fileOutputStream, null);
                    newSerializer.startDocument("UTF-8", Boolean.TRUE);
                    newSerializer.startTag(null, LOCALE_TAG);
                    newSerializer.attribute(null, LOCALE_NATIVE_ATTR, str);
                    newSerializer.endTag(null, LOCALE_TAG);
                    newSerializer.endDocument();
                } catch (Exception unused2) {
                    // a failed write still closes the stream below
                } catch (Throwable th) {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException unused3) {
                        }
                    }
                    throw th;
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } catch (IOException unused4) {
            }
        }
    }

    /**
     * Get the {@code application-locales} record from a separate file.
     */
    public static String readAppLocales(Context context) {
        // Returns the locale tags stored by saveAppLocales, or an empty string when the file is
        // missing or holds no readable record.
        String locale = "";
        synchronized (localeLock) {
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = context.openFileInput(LOCALE_RECORD_FILE);
            } catch (FileNotFoundException unused) {
                return "";
            }
            XmlPullParser newPullParser = Xml.newPullParser();
            try {
                try {
                    newPullParser.setInput(fileInputStream, "UTF-8");
                    // The loop stops at the end of the document, at an end tag that closes back to
                    // the starting depth, or at the first start tag named locales. That tag's
                    // attribute becomes the result; other start tags and text are passed over.
                    int depth = newPullParser.getDepth();
                    while (true) {
                        int next = newPullParser.next();
                        if (next != XmlPullParser.END_DOCUMENT) {
                            if (next == XmlPullParser.END_TAG && newPullParser.getDepth() <= depth) {
                                break;
                            } else if (next != XmlPullParser.END_TAG && next != XmlPullParser.TEXT && newPullParser.getName().equals(LOCALE_TAG)) {
                                locale = newPullParser.getAttributeValue(null, LOCALE_NATIVE_ATTR);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                } catch (XmlPullParserException | IOException unused3) {
                    // a broken record still closes the stream below
                } catch (Throwable th) {
                    if (fileInputStream != null) {
                        try {
                            fileInputStream.close();
                        } catch (IOException unused2) {
                        }
                    }
                    throw th;
                }
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
            } catch (IOException unused4) {
            }
            // An empty result deletes the file while the lock is still held, so a missing, empty
            // or unparsable record is cleared and later reads return empty at once.
            if (locale.isEmpty()) {
                context.deleteFile(LOCALE_RECORD_FILE);
            }
            return locale;
        }
    }




    /**
     * Keeps one cached copy of a model's file, named from model.name and model.sizeBytes joined by
     * an underscore, then passes that file to a callback built over listener. Older files whose
     * names start with the model name but not with the current name_size form are deleted first:
     * for name MTML and size 5, MTML_4 is removed and MTML_5 is kept. The checks are
     * case-sensitive because ignoreCase is false.
     */
    public static void cacheModelFile(final CachedFileEntry model, final ArrayList listener) {
        /**
         * removes any previously cached files for this model
         */
        int version = model.sizeBytes;
        String modelName = model.name;
        File dir = ModelFiles.getModelDirectory();

        if (dir != null) {
            File[] files = dir.listFiles();

            if (files != null && files.length != 0) {
                final String fileName = modelName + "_" + version;
                for (File file: files) {
                    String fName = file.getName();
                    if (kotlin.text.StringsKt.startsWith(fName, modelName, false) &&
                            !kotlin.text.StringsKt.startsWith(fName, fileName, false)) {
                        file.delete();
                    }
                }
            }
        }
        final String fileName = modelName + "_" + version;
        com.facebook.login.OooOOoo callback = new com.facebook.login.OooOOoo(listener, 15);
        String address = model.label;
        File file = new File(ModelFiles.getModelDirectory(), fileName);
        // A file that is already present goes to the callback at once on this thread; otherwise a
        // FileDownloadTask is started with the address from model.label, the target file and the
        // same callback.
        if (file.exists()) {
            callback.OooO00o(file);
        } else {
            new FileDownloadTask(address, file, callback).execute(new String[0]);
        }
    }

    /**
     * Creates an executor with exactly one named worker thread. Because the queue is unbounded,
     * the discard policy only drops tasks submitted after shutdown. The unconfigurable wrapper
     * stops callers from casting back to ThreadPoolExecutor to resize the pool, and the keep-alive
     * of 0 has no effect because the only thread is a core thread.
     */
    public static ExecutorService newSingleThreadExecutor(String name) {
        AtomicLong threadCount = new AtomicLong(1L);
        NamedThreadFactory threadFactory = new NamedThreadFactory(name, threadCount);
        ThreadPoolExecutor.DiscardPolicy policy = new ThreadPoolExecutor.DiscardPolicy();
        // one worker thread; the executor is shut down together with the process
        ExecutorService service = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory, policy));
        TimeUnit unit = TimeUnit.SECONDS;
        // Each call registers one more shutdown hook, which runs an ExecutorShutdownTask given the
        // name, the executor and a unit of seconds.
        Runtime.getRuntime()
                .addShutdownHook(new Thread(new ExecutorShutdownTask(name, service, unit),
                        "Crashlytics Shutdown Hook for ".concat(name)));
        return service;
    }

    /**
     * Builds a CachedFileEntry from a model config object. use_case, asset_uri, version_id and the
     * thresholds array are required: if any is absent or has the wrong type, the exception is
     * caught and the method returns null, as it also does for a null argument. rules_uri is
     * optional and becomes null.
     */
    public static CachedFileEntry parseModelConfig(JSONObject jsonObject) {
        CachedFileEntry model = null;
        if (jsonObject != null) {
            try {
                String useCase = jsonObject.getString("use_case");
                String uri = jsonObject.getString("asset_uri");
                String rulesUri = jsonObject.optString("rules_uri", null);
                int versionID = jsonObject.getInt("version_id");
                ModelRegistry registry = ModelRegistry.INSTANCE;
                JSONArray thresholdArray = jsonObject.getJSONArray("thresholds");
                float[] thresholds = null;
                // thresholds are only parsed while the crash guard has not disabled the registry
                if (!CrashGuard.isCrashing(ModelRegistry.class)) {
                    try {
                        if (!CrashGuard.isCrashing(registry) && thresholdArray != null) {
                            // A threshold string that is not a number throws
                            // NumberFormatException, which the inner JSONException catch does not
                            // take. It reaches this handler, is reported to CrashGuard and leaves
                            // thresholds null while the entry is still built, so ["0.5", "x"]
                            // yields a model with no thresholds.
                            try {
                                thresholds = new float[thresholdArray.length()];
                                int length = thresholdArray.length();
                                for (int i = 0; i < length; i++) {
                                    try {
                                        thresholds[i] = Float.parseFloat(thresholdArray.getString(i));
                                    } catch (JSONException e) {
                                        // an unreadable entry stays 0
                                    }
                                }
                            } catch (Throwable e) {
                                CrashGuard.handleThrowable(registry, e);
                                thresholds = null;
                            }
                        }
                    } catch (Throwable e) {
                        CrashGuard.handleThrowable(ModelRegistry.class, e);
                        thresholds = null;
                    }
                }
                model = new CachedFileEntry(useCase, uri, rulesUri, versionID, thresholds);
            } catch (Exception e) {
                return null;
            }
        }
        return model;
    }

    /**
     * Convert a string to snake case.
     */
    public static final String toSnakeCase(String text) {
        // Each uppercase letter is lowercased and preceded by an underscore: fooBar becomes
        // foo_bar, a leading capital as in Foo gives _foo, and a run of capitals is split letter
        // by letter, so URL gives _u_r_l.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (Character.isUpperCase(ch)) {
                sb.append("_");
            }
            sb.append(Character.toLowerCase(ch));
        }
        return sb.toString();
    }

    /**
     * Appends one field in text form: a newline, indent spaces, the name, then the value; indent
     * 2, name id and value 5 append a newline and "  id: 5". Lists and maps write no header of
     * their own, and each element or map entry is written as a separate field under the same name.
     */
    public static final void appendTextField(StringBuilder buffer, int indent, String name, Object value) {
        if (value instanceof List) {
            for (final Object element : ((List) value)) {
                appendTextField(buffer, indent, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            for (final Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendTextField(buffer, indent, name, entry);
            }
            return;
        }

        buffer.append('\n');
        for (int i = 0; i < indent; i++) {
            buffer.append(' ');
        }
        buffer.append(name);
        if (value instanceof String) {
            buffer.append(": \"");
            buffer.append(
                    MediaCodecPresets.escapeBytes(new ByteStringHolder(((String) value).getBytes(Encodings.DEFAULT_CHARSET))));
            buffer.append('\"');
        } else if (value instanceof ByteStringHolder) {
            buffer.append(": \"");
            buffer.append(MediaCodecPresets.escapeBytes((ByteStringHolder) value));
            buffer.append('\"');
        } else if (value instanceof oo000OOo) {
            buffer.append(" {");
            appendMessageFields((oo000OOo) value, buffer, indent + 2);
            buffer.append("\n");
            for (int i = 0; i < indent; i++) {
                buffer.append(' ');
            }
            buffer.append("}");
        } else if (value instanceof Map.Entry) {
            buffer.append(" {");
            final Map.Entry entry = (Map.Entry) value;
            appendTextField(buffer, indent + 2, "key", entry.getKey());
            appendTextField(buffer, indent + 2, "value", entry.getValue());
            buffer.append("\n");
            for (int i = 0; i < indent; i++) {
                buffer.append(' ');
            }
            buffer.append("}");
        } else {
            buffer.append(": ").append(value.toString());
        }
    }

    /** Outputs a textual representation of the Protocol Message supplied into the parameter output. */
    public static void appendMessageFields(oo000OOo message, StringBuilder buffer, int indent) {
        // Finds fields by reflection over the message class's declared methods and visits the
        // no-argument get methods in sorted order, so the output is alphabetical by getter name.
        // nameToMethod holds every declared method for the setter lookup, while
        // fieldNameToBaseMethod holds only the no-argument ones. Apart from the list and map
        // cases, a field prints only when a matching set method exists and the field counts as
        // set.
        HashMap fieldNameToBaseMethod = new HashMap<>();
        HashMap nameToMethod = new HashMap<>();

        TreeSet<String> set = new TreeSet<>();
        for (Method method : message.getClass().getDeclaredMethods()) {
            nameToMethod.put(method.getName(), method);
            if (method.getParameterTypes().length == 0) {
                fieldNameToBaseMethod.put(method.getName(), method);
                if (method.getName().startsWith("get")) {
                    set.add(method.getName());
                }
            }
        }

        for (final String key : set) {
            String base = key.replaceFirst("get", "");
            String listBase = null;
            // A list getter prints as a repeated field only when it returns exactly
            // java.util.List; for getTagsList the name is tags. Names ending in OrBuilderList, and
            // a bare getList, are excluded, and any other return type falls through to the checks
            // below.
            if (base.endsWith("List")
                    && !base.endsWith("OrBuilderList")
                    && !base.equals("List")) {
                listBase =
                        base.substring(0, 1).toLowerCase()
                                + base.substring(1, base.length() - "List".length());
                Method getMethod = (Method) fieldNameToBaseMethod.get(key);
                if (getMethod != null && getMethod.getReturnType().equals(List.class)) {
                    appendTextField(
                            buffer,
                            indent,
                            toSnakeCase(listBase),
                            oo000OOo.OooO0o(getMethod, message));
                    continue;
                }
            }

            String mapBase = null;
            if (base.endsWith("Map") && !base.equals("Map")) {
                mapBase = base.substring(0, 1).toLowerCase() + base.substring(1, base.length() - "Map".length());
                Method getMethod = (Method) fieldNameToBaseMethod.get(key);
                if (getMethod != null && getMethod.getReturnType().equals(Map.class) &&
                        !getMethod.isAnnotationPresent(Deprecated.class) &&
                        Modifier.isPublic(getMethod.getModifiers())) {
                    appendTextField(
                            buffer,
                            indent,
                            toSnakeCase(mapBase),
                            oo000OOo.OooO0o(getMethod, message));
                    continue;
                }
            }

            // A getXxxBytes getter is skipped when a plain getXxx exists, so that field is printed
            // once, through getXxx.
            if (base.endsWith("Bytes") && fieldNameToBaseMethod.containsKey("get" + base.substring(0, base.length() - "Bytes".length()))) {
                continue;
            }

            Method setter = (Method) nameToMethod.get("set" + base);
            if (setter == null) {
                continue;
            }

            String property = base.substring(0, 1).toLowerCase() + base.substring(1);
            boolean has = false;
            Method getter = (Method) fieldNameToBaseMethod.get("get" + base);
            Method hasser = (Method) fieldNameToBaseMethod.get("has" + base);
            if (getter == null) {
                continue;
            }
            Object value = oo000OOo.OooO0o(getter, message);
            // The defaults checked are false; zero for Integer, Float and Double; an empty string;
            // ByteStringHolder.EMPTY; a ProtoFieldValue that is the same object as its own
            // OooO0Oo(6) result; and an enum of ordinal 0. A Long or any other unlisted type is
            // never default and always prints. When a has-method exists, its result decides alone,
            // even for a zero value.
            if (hasser == null) {
                // without a has-method, a field counts as set when it differs from its default value
                boolean isDefault = false;
                if ((value instanceof Boolean)) {
                    isDefault = (Boolean) value;
                    isDefault = !isDefault;
                } else if ((value instanceof Integer)) {
                    isDefault = (Integer) value == 0;
                } else if ((value instanceof Float)) {
                    isDefault = (Float) value == 0;
                } else if ((value instanceof Double)) {
                    isDefault = (Double) value == 0;
                } else if ((value instanceof String)) {
                    isDefault = value.equals("");
                } else if ((value instanceof ByteStringHolder)) {
                    isDefault = value.equals(ByteStringHolder.EMPTY);
                } else if ((value instanceof ProtoFieldValue)) {
                    isDefault = value == ((oo000OOo) (ProtoFieldValue) value).OooO0Oo(6);
                } else if ((value instanceof Enum)) {
                    isDefault = ((Enum) value).ordinal() == 0;
                }
                has = !isDefault;
            } else {
                has = (Boolean) oo000OOo.OooO0o(hasser, message);
            }
            if (has) {
                appendTextField(buffer, indent, toSnakeCase(property), value);
            }
        }

        // Unknown fields are appended last. Each is named by its stored tag shifted right by three
        // bits, so a tag of 42 prints as field 5; OooO00o gives how many entries are read from the
        // parallel OooO0O0 and OooO0OO arrays.
        eh unknownFields = message.unknownFields;
        if (unknownFields != null) {
            for (int i = 0; i < unknownFields.OooO00o; i++) {
                appendTextField(buffer, indent, String.valueOf(unknownFields.OooO0O0[i] >>> 3), unknownFields.OooO0OO[i]);
            }
        }
    }

    /**
     * Reads the stream to its end into a chain of buffers and joins them once. Each buffer is
     * filled completely before the next one is allocated, so only the last can be partly used, and
     * concatBytes trims the result to nread.
     */
    public static byte[] readAllBytes(java.io.InputStream in) throws IOException {
        final int MAX_BUFFER_SIZE = Integer.MAX_VALUE - 8;
        ArrayDeque<byte[]> bufs = new ArrayDeque<>(20);
        // the first buffer holds 128 bytes, later ones grow fourfold and then twofold
        int capacity = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int nread = 0;
        while (nread < MAX_BUFFER_SIZE) {
            int bufSize = Math.min(capacity, MAX_BUFFER_SIZE - nread);
            byte[] buf = new byte[bufSize];
            bufs.add(buf);
            int nreadBuf = 0;
            while (nreadBuf < bufSize) {
                int n = in.read(buf, nreadBuf, bufSize - nreadBuf);
                if (n == -1) {
                    return concatBytes(bufs, nread);
                }
                nreadBuf += n;
                nread += n;
            }
            // Buffer sizes run 128, 512, 2048 and 8192, then double to 16384, 32768 and so on; the
            // long arithmetic and the clamp keep the product from wrapping before it is narrowed
            // back to int.
            long newCapacity = (long) capacity * (capacity < 4096 ? 4 : 2);
            capacity = newCapacity > Integer.MAX_VALUE ? Integer.MAX_VALUE
                    : (newCapacity < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) newCapacity);
        }
        // Once the limit is reached, one more byte is probed; any data beyond it means the result
        // cannot fit in an array, so OutOfMemoryError is thrown instead of returning a truncated
        // result.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatBytes(bufs, MAX_BUFFER_SIZE);
    }

    /**
     * Joins the buffers into an array of exactly nread bytes. A first buffer of exactly nread
     * bytes is returned without copying, which is what a 128-byte stream gets. For 600 bytes, the
     * result takes 128 bytes from the first buffer and 472 from the second. For 50 bytes, or an
     * empty stream, copyOf truncates, remaining goes negative and the loop is skipped.
     */
    public static byte[] concatBytes(ArrayDeque<byte[]> bufs, int nread) {
        int nwrite = 0;
        int remaining = nread;
        if (bufs.isEmpty()) {
            return new byte[0];
        }
        byte[] first = bufs.remove();
        if (first.length == remaining) {
            return first;
        }
        remaining -= first.length;
        byte[] result = Arrays.copyOf(first, nread);
        nwrite += first.length;
        while (remaining > 0) {
            byte[] buf = bufs.remove();
            int nextCopyLength = Math.min(remaining, buf.length);
            System.arraycopy(buf, 0, result, nwrite, nextCopyLength);
            nwrite += nextCopyLength;
            remaining -= nextCopyLength;
        }
        return result;
    }

    /**
     * Routes an uncaught coroutine exception to the handler stored in the context under
     * Tracker.KEY, with CameraPermissionHelper.handleCoroutineException as the fallback when there
     * is none. If the lookup or the handler throws, the fallback gets that throwable wrapped in a
     * RuntimeException with the original attached as suppressed. A handler that rethrows the
     * original passes it on unwrapped.
     */
    public static final void handleCoroutineException(ContextChain context, Throwable exception) {
        try {
            PreHandlerUncaughtHandler handler = (PreHandlerUncaughtHandler) context.get(Tracker.KEY);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable it) {
            Throwable throwable = it;
            if (exception != it) {
                throwable = new RuntimeException("Exception while trying to handle coroutine exception", it);
                CameraPermissionHelper.addSuppressed(throwable, exception);
            }
            CameraPermissionHelper.handleCoroutineException(context, throwable);
            return;
        }
        CameraPermissionHelper.handleCoroutineException(context, exception);
    }

    /**
     * Returns the intercepted form when the continuation is a ContinuationBase whose intercepted()
     * result is non-null, and the continuation itself in every other case.
     */
    public static Continuation3 interceptContinuation(Continuation3 continuation) {
        ContinuationBase it = (continuation instanceof ContinuationBase)
                ? ((ContinuationBase) continuation)
                : null;
        if (it == null) return continuation;
        Continuation3 intercepted = it.intercepted();
        return intercepted == null ? continuation : intercepted;
    }

    /**
     * Collects every flag in FeatureFlag.REGISTRY with the given name and throws RuntimeException
     * when there is none. With several matches, one that is enabled or allowed is enough to return
     * true.
     */
    public static boolean isFeatureEnabled(String featureName) {
        // reading the constant makes sure the feature table is initialized
        FeatureFlagGroup defaultGroup = FeatureFlags.DEFAULT_GROUP;
        Collection flags = Collections.unmodifiableSet(FeatureFlag.REGISTRY);
        HashSet<FeatureSwitch> matchingFlags = new HashSet<>();

        for(FeatureSwitch flag: (Collection<FeatureSwitch>) flags) {
            if(((FeatureFlag) flag).name.equals(featureName)) {
                matchingFlags.add(flag);
            }
        }

        if(matchingFlags.isEmpty()) {
            throw new RuntimeException("Unknown feature ".concat(featureName));
        }

        for(FeatureSwitch flag: matchingFlags) {
            FeatureFlag featureFlag = (FeatureFlag) flag;
            if(featureFlag.isEnabled() || featureFlag.isAllowed()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The variant argument is ignored; unlike the no-argument constructor, this one builds no map.
     */
    public SupportUtils(int variant) {
    }

}
