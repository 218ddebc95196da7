/*
 * Each instance carries a kind code and two untyped slots, primary and secondary, and every method
 * casts those slots to the types its own constructor stored there. Interface callbacks such as
 * onResponse, onSubscribe and startMeeting switch on kind to pick a branch. Other methods assume
 * the matching constructor ran, so calling one on an instance built for a different purpose fails
 * with a ClassCastException. The meeting-join flow chains two instances: the default startMeeting
 * branch sends a room-validation request and hands a new kind-2 instance, holding the token, to
 * the response listener. The remaining behaviours range from error-correction encoding and JSON
 * quoting to billing queries, persisted installation files and Room preference access.
 */
package com.dalralia.onlinemeetingsvideomeeting;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.work.impl.WorkDatabase_Impl;

import com.fasterxml.jackson.databind.JavaType;
import com.dalralia.onlinemeetingsvideomeeting.Activity.JoinActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MainActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.MultyCallActivity;
import com.dalralia.onlinemeetingsvideomeeting.Activity.OnlyOneCallActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose implementation; {@link #kind} selects which behaviour a switch-based member uses.
 */
public class ChannelInitializer implements MeetingListener, JsonRequestListener, StackTraceTrimmer, BillingStateListener, ElementReader, InstanceBuilder {
    /**
     * Branch selector set once by the constructor: the database constructor uses 20, the trimmer
     * array 11, the field 25, the callback value 7, the executor 26, the registry source 19 and
     * the matcher 10, while the other constructors take it from the caller.
     */
    public final int kind;
    /**
     * First slot, whose type depends on kind. getInstallationFile may fill it lazily with a File.
     */
    public Object primary;
    /**
     * Second slot, often a collaborator or cache tied to primary, such as the insert adapter, the
     * fallback trimmer or the generator list.
     */
    public Object secondary;

    /**
     * Stores both slots in argument order, so the caller decides which object each method will
     * find in primary and secondary.
     */
    public ChannelInitializer(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Only kind is set, so both slots stay null until something assigns them.
     */
    public ChannelInitializer(int i, boolean z) {
        this.kind = i;
    }

    /**
     * The object goes to secondary and primary stays null.
     */
    public ChannelInitializer(Object obj, int i) {
        this.kind = i;
        this.secondary = obj;
    }

    /**
     * Argument order is reversed here: the first object lands in secondary and the second in
     * primary. The default branch of startMeeting relies on this, passing itself first and the
     * token second.
     */
    public ChannelInitializer(Object obj, Object obj2, int i, boolean z) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * The adapter is built on the same database, so insertInTransaction and getLongPreference both
     * act on one database instance.
     */
    public ChannelInitializer(WorkDatabase_Impl workDatabase_Impl) {
        this.kind = 20;
        this.primary = workDatabase_Impl;
        this.secondary = new PreferenceInsertAdapter(workDatabase_Impl, 1);
    }

    /**
     * The MiddleTrimmingStrategy in secondary is the fallback that trimStackTrace applies when the
     * trimmers leave the trace too long.
     */
    public ChannelInitializer(StackTraceTrimmer[] trimmers) {
        this.kind = 11;
        this.primary = trimmers;
        this.secondary = new MiddleTrimmingStrategy(7);
    }

    /**
     * Sets up the generator cache for encode, where list index d holds the degree-d generator
     * polynomial.
     */
    public ChannelInitializer(GaloisField field) {
        this.kind = 25;
        this.primary = field;
        ArrayList arrayList = new ArrayList<>();
        this.secondary = arrayList;
        // Index 0 is the constant polynomial 1, the empty product from which encode builds every
        // higher generator by multiplying in one factor at a time.
        arrayList.add(new GaloisPolynomial(field, new int[]{1}));
    }

    /**
     * The FrameInfo is allocated once here and reused by every applyParams call, and the value in
     * secondary is what getSource hands back.
     */
    public ChannelInitializer(CallbackValue value) {
        this.kind = 7;
        this.primary = new FrameInfo();
        this.secondary = value;
    }

    public ChannelInitializer(ExecutorService executorService) {
        this.kind = 26;
        this.secondary = new TaskTracker();
        this.primary = executorService;
    }

    /**
     * The synchronized wrapper serialises single get and put calls on the map. Compound
     * check-then-put sequences are not covered by it.
     */
    public ChannelInitializer(RegistrySource source) {
        this.kind = 19;
        this.secondary = Collections.synchronizedMap(new HashMap<>());
        this.primary = source;
    }

    /**
     * Only the matcher is kept; the string argument is not stored, so secondary stays null.
     */
    public ChannelInitializer(Matcher matcher, String str) {
        this.kind = 10;
        this.primary = matcher;
    }

    /**
     * The slot types are chosen by kind. Kinds other than 7, 15 and 29 all fall to the
     * SparseIntArray pair.
     */
    public ChannelInitializer(int i) {
        this.kind = i;
        switch (i) {
            // Kind 7 without a callback value leaves secondary null, so getSource will return null
            // for such an instance.
            case 7:
                this.primary = new FrameInfo();
                this.secondary = null;
                return;
            case 15:
                this.primary = new AtomicInteger();
                this.secondary = new AtomicInteger();
                return;
            // Kind 29 holds the serializer cache read by getCachedByClass and getCachedByType. The
            // map starts with capacity 64.
            case 29:
                this.primary = new HashMap<>(64);
                this.secondary = new AtomicReference<>();
                return;
            default:
                // clearPrimaryArray expects this layout, with a SparseIntArray in primary.
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
        }
    }

    /** Counts how many groups of {@code groupSize} the given number of items fills, counting a trailing group. */
    public static int countGroups(int count, int groupSize) {
        // position counts items in the current group and resets to 0 when it reaches groupSize, so
        // for a positive groupSize the result is count / groupSize rounded down. With count 7 and
        // groupSize 3, position runs 1,2,3→0,1,2,3→0,1 and the method returns 2; the last single
        // item forms no group.
        int position = 0;
        int groups = 0;
        for (int i = 0; i < count; i++) {
            if (++position == groupSize) {
                groups++;
                position = 0;
            } else if (position > groupSize) {
                groups++;
                position = 1;
            }
        }
        // For a positive groupSize, position never stays at groupSize after the loop, so this
        // check only adds one when groupSize is zero or negative. With groupSize 0, count 0
        // returns 1 and count 3 returns 4, because the else-if branch counts every item.
        return position + 1 > groupSize ? groups + 1 : groups;
    }

    /**
     * Encodes each string as a double-quoted JSON literal in UTF-8. Characters below 0x80 are
     * escaped through the replacement table, where a null entry means the character is copied as
     * is. U+2028 and U+2029 are escaped because JavaScript treats them as line terminators. Any
     * other non-ASCII character is copied unchanged.
     */
    public static ChannelInitializer quoteJsonStrings(String... strArr) {
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            // One output slot per input, in the same order. The single buffer below is reused for
            // every string.
            ByteSequence[] quoted = new ByteSequence[strArr.length];
            GrowableBuffer buffer = new GrowableBuffer();
            for (int i = 0; i < strArr.length; i++) {
                String str = strArr[i];
                String[] replacements = JsonQuoting.replacementChars;
                // Byte 34 is the ASCII double quote that opens the literal.
                buffer.writeByte(34);
                int length = str.length();
                // i2 marks the start of the pending run of characters that need no escape. Runs
                // are copied in bulk rather than one character at a time.
                int i2 = 0;
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = str.charAt(i3);
                    String replacement;
                    if (charAt < '\u0080') {
                        replacement = replacements[charAt];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (charAt == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (charAt != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Flushes the unescaped run before the replacement so the output keeps input
                    // order. For "a\"b" the run "a" is written, then the table's replacement for
                    // the quote, and i2 moves past it.
                    if (i2 < i3) {
                        buffer.writeUtf8Range(i2, i3, str);
                    }
                    buffer.writeUtf8(replacement);
                    i2 = i3 + 1;
                }
                // Copies whatever followed the last escaped character. For a string with nothing
                // to escape, this writes the whole string at once.
                if (i2 < length) {
                    buffer.writeUtf8Range(i2, length, str);
                }
                buffer.writeByte(34);
                buffer.readByte();
                // Takes buffer.size bytes, the buffer's current length, as this string's encoded
                // form.
                quoted[i] = buffer.readByteSequence(buffer.size);
            }
            // Stores a clone of the names array, so reassigning elements in the caller's array
            // later does not change the stored copy.
            return new ChannelInitializer(4, (String[]) strArr.clone(), ListItem.of(quoted));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private final void emptyHook() {
    }

    private final void emptyStub() {
    }

    /**
     * For each rollout entry, builds a record holding the rollout id, the variant id, the first
     * affected parameter key, that key's current value and the snapshot's template version. The
     * value comes from the cache in primary, then from the cache in secondary, and is the empty
     * string when neither has the key. A malformed entry aborts the whole call with
     * RemoteConfigClientException.
     */
    public RolloutsSnapshot getActiveRolloutsState(ConfigSnapshot snapshot) throws RemoteConfigClientException {
        JSONArray rolloutMetadata = snapshot.rolloutMetadata;
        long templateVersion = snapshot.templateVersion;
        HashSet set = new HashSet<>();
        int i = 0;
        // i advances only after an entry is added, and any parse error leaves the loop by
        // throwing, so each entry is handled once.
        while (i < rolloutMetadata.length()) {
            try {
                JSONObject rollout = rolloutMetadata.getJSONObject(i);
                String rolloutId = rollout.getString("rolloutId");
                JSONArray affectedKeys = rollout.getJSONArray("affectedParameterKeys");
                if (affectedKeys.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
                            rolloutId, affectedKeys);
                }
                // A rollout with an empty key array gets the empty string as its key instead of
                // failing.
                String parameterKey = affectedKeys.optString(0, "");
                // getBlocking waits for the cache to load, so this method must not run on a thread
                // that cannot block.
                ConfigSnapshot activeSnapshot = ((ConfigCache) this.primary).getBlocking();
                String defaultValue = null;
                String parameterValue;
                if (activeSnapshot != null) {
                    try {
                        // getString throws when the key is absent. The catch turns that into null
                        // so the lookup falls through to the second cache.
                        parameterValue = activeSnapshot.configs.getString(parameterKey);
                    } catch (JSONException e) {
                        parameterValue = null;
                    }
                } else {
                    parameterValue = null;
                }
                if (parameterValue == null) {
                    // The second cache is read only when the first gave no value. If both miss,
                    // the value is the empty string, never null.
                    ConfigSnapshot defaultsSnapshot = ((ConfigCache) this.secondary).getBlocking();
                    if (defaultsSnapshot != null) {
                        try {
                            defaultValue = defaultsSnapshot.configs.getString(parameterKey);
                        } catch (JSONException e) {
                        }
                    }
                    if (defaultValue != null) {
                        parameterValue = defaultValue;
                    } else {
                        parameterValue = "";
                    }
                }
                int initMarker = RolloutEntryBase.initMarker;
                RolloutEntryBuilder builder = new RolloutEntryBuilder();
                if (rolloutId == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                builder.rolloutId = rolloutId;
                // A missing variantId makes getString throw JSONException, which the catch below
                // wraps, so a rollout without a variant fails the whole snapshot.
                String variantId = rollout.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                builder.variantId = variantId;
                if (parameterKey == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                builder.parameterKey = parameterKey;
                builder.parameterValue = parameterValue;
                builder.templateVersion = templateVersion;
                builder.setFlags |= 1;
                set.add(builder.build());
                i++;
            } catch (JSONException e) {
                // Wrapping keeps the JSON parse failure as the cause, and stops processing at the
                // first bad entry.
                throw new RemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsSnapshot(set);
    }

    @Override
    public void onError(ResponseException fileParts) {
        // Both kind 13 and every other kind pass the error to handleRequestError with the manager
        // held in secondary.
        switch (this.kind) {
            case 13:
                MeetingSdkManager.handleRequestError((MeetingSdkManager) this.secondary, fileParts);
                return;
            default:
                MeetingSdkManager.handleRequestError((MeetingSdkManager) this.secondary, fileParts);
                return;
        }
    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        // Kind 13 forwards the created room's id to the handler in primary. Every other kind
        // computes how long ago the first data entry started and passes that to the listener in
        // primary. In both branches parse failures are printed and dropped, so the listener is not
        // called.
        switch (this.kind) {
            case 13:
                try {
                    String roomId = jsonObject.getString("roomId");
                    ((RoomHandler) this.primary).onRoomCreated(roomId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    // Instant.parse expects an ISO-8601 instant, such as a UTC timestamp ending in
                    // Z. Anything else throws, and the catch handles it.
                    Date from = Date.from(Instant.parse(jsonObject.getJSONArray("data").getJSONObject(0).getString("start")));
                    // Elapsed time is the current clock minus the start, in milliseconds. A start
                    // time in the future gives a negative value.
                    long elapsed = Calendar.getInstance().getTime().getTime() - from.getTime();
                    // toSeconds truncates toward zero, so 90,999 ms becomes 90. toIntExact throws
                    // ArithmeticException for more than about 68 years of seconds, and the catch
                    // swallows that as well.
                    int toIntExact = Math.toIntExact(TimeUnit.MILLISECONDS.toSeconds(elapsed));
                    ((MeetingListener) this.primary).startMeeting(toIntExact);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
        }
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        // Traces of 1024 elements or fewer are returned untouched, and nothing is copied.
        if (stackTraceElementArr.length <= 1024) {
            return stackTraceElementArr;
        }
        StackTraceTrimmer[] trimmers = (StackTraceTrimmer[]) this.primary;
        StackTraceElement[] stackTraceElementArr2 = stackTraceElementArr;
        // Only the first trimmer in the array is consulted, and it is skipped once the trace is
        // already at or below the limit.
        for (int i = 0; i < 1; i++) {
            StackTraceTrimmer trimmer = trimmers[i];
            if (stackTraceElementArr2.length <= 1024) {
                break;
            }
            stackTraceElementArr2 = trimmer.trimStackTrace(stackTraceElementArr);
        }
        // The middle-trimming fallback runs only if the trace still exceeds 1024 after the
        // trimmer.
        return stackTraceElementArr2.length > 1024 ? ((MiddleTrimmingStrategy) this.secondary).trimStackTrace(stackTraceElementArr2) : stackTraceElementArr2;
    }

    @Override
    public void readInto(ElementStream elementStream, int i) throws IOException {
        // secondary is a one-element int array used as a running write offset into the byte array
        // in primary. Repeated calls fill consecutive ranges: reads of 4 then 6 bytes land at
        // offsets 0 and 4, leaving the offset at 10.
        int[] iArr = (int[]) this.secondary;
        try {
            elementStream.read((byte[]) this.primary, iArr[0], i);
            // The offset moves only after a read that did not throw, so a failed read does not
            // shift later data.
            iArr[0] += i;
        } finally {
            // The stream is closed even when read throws, so each call consumes and closes the
            // stream it is given.
            elementStream.close();
        }
    }

    /**
     * Replies to the bridge request in primary through the sink of the channel in secondary. A
     * null or empty payload is sent as an empty JSON object. Non-JSON text makes the JSONObject
     * constructor throw, in which case the error is printed and nothing is sent.
     */
    public void sendResponse(String str) {
        boolean empty;
        Throwable e;
        try {
            empty = TextUtils.isEmpty(str);
        } catch (Exception e1) {
            e = e1;
            e.printStackTrace();
            return;
        }
        BridgeRequest request = (BridgeRequest) this.primary;
        try {
            JSONObject response = empty ? ResponseBuilder.wrap(request, new JSONObject()) : ResponseBuilder.wrap(request, new JSONObject(str));
            ((ResponseSink) ((BridgeChannel) this.secondary).sink).send(response);
            return;
        } catch (Exception e1) {
            e = e1;
        }
        e.printStackTrace();
    }

    @Override
    public void startMeeting(Object obj) {
        switch (this.kind) {
            // Reached on the kind-2 instance built in the default branch, which holds the token in
            // primary and the parent instance in secondary. obj is the meeting id. A purchased
            // user joins at once. When ads are enabled and the remote flag is "yes", an ad dialog
            // is shown first. Every other combination also joins at once.
            case 2:
                {
                    String meetingId = (String) obj;
                    boolean adFree = MainApplication.isPurchase;
                    String token = (String) this.primary;
                    ChannelInitializer parent = (ChannelInitializer) this.secondary;
                    if (adFree) {
                        // The exact meeting type "One to One Meeting" opens the one-to-one call
                        // screen; any other type opens the multi-party screen.
                        boolean equals = ((MeetingJoinTask) parent.secondary).activity.meetingType.equals("One to One Meeting");
                        MeetingJoinTask joinRef = (MeetingJoinTask) parent.secondary;
                        Intent intent;
                        if (equals) {
                            intent = new Intent(joinRef.activity, OnlyOneCallActivity.class);
                        } else {
                            intent = new Intent(joinRef.activity, MultyCallActivity.class);
                        }
                        intent.putExtra("token", token);
                        intent.putExtra("type", joinRef.activity.meetingType);
                        intent.putExtra("meetingId", meetingId);
                        // The call screen starts with webcam and microphone off.
                        intent.putExtra("webcamEnabled", false);
                        intent.putExtra("micEnabled", false);
                        intent.putExtra("editbool", false);
                        intent.putExtra("participantName", joinRef.activity.nameInput.getText().toString().trim());
                        joinRef.activity.startActivity(intent);
                        // Finishing the join screen removes it from the back stack, so pressing
                        // back from the call does not return to it.
                        joinRef.activity.finish();
                    } else if (!MainApplication.adsDisabled) {
                        // matches uses a full regex match, so the flag must be exactly "yes";
                        // "Yes" or "yes " falls to the direct join.
                        if (MeetingHelper2.noFlagThree.matches("yes")) {
                            JoinActivity activity = ((MeetingJoinTask) parent.secondary).activity;
                            String meetingType = activity.meetingType;
                            EditText nameInput = activity.nameInput;
                            // The dialog is stored on the activity, which lets the activity's own
                            // code dismiss it later.
                            activity.adDialog = new Dialog(activity, R.style.BottomSheetDialogTheme);
                            View view = View.inflate(activity, R.layout.watchadd, null);
                            activity.adDialog.setContentView(view);
                            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width
                            // dialog as tall as its content. Gravity 17 is CENTER.
                            activity.adDialog.getWindow().setLayout(-1, -2);
                            activity.adDialog.getWindow().setGravity(17);
                            activity.adDialog.setCancelable(true);
                            activity.adDialog.setCanceledOnTouchOutside(true);
                            View watchAdButton = (LinearLayout) view.findViewById(R.id.whatchadd);
                            View premiumButton = (LinearLayout) view.findViewById(R.id.subforpremium);
                            // The watch-ad listener gets the token, meeting id, type and name
                            // input, so it can start the call itself after the ad.
                            watchAdButton.setOnClickListener(new WatchAdClickListener(activity, meetingType, (String) this.primary, meetingId, nameInput, 2));
                            premiumButton.setOnClickListener(new ActivityClickListener(activity, 6));
                            activity.adDialog.show();
                        } else {
                            // Ads are enabled but the flag is not "yes", so the user joins
                            // directly, exactly as in the purchased path.
                            boolean equals = ((MeetingJoinTask) parent.secondary).activity.meetingType.equals("One to One Meeting");
                            MeetingJoinTask joinRef = (MeetingJoinTask) parent.secondary;
                            Intent intent;
                            if (equals) {
                                intent = new Intent(joinRef.activity, OnlyOneCallActivity.class);
                            } else {
                                intent = new Intent(joinRef.activity, MultyCallActivity.class);
                            }
                            intent.putExtra("token", token);
                            intent.putExtra("type", joinRef.activity.meetingType);
                            intent.putExtra("meetingId", meetingId);
                            intent.putExtra("webcamEnabled", false);
                            intent.putExtra("micEnabled", false);
                            intent.putExtra("editbool", false);
                            intent.putExtra("participantName", joinRef.activity.nameInput.getText().toString().trim());
                            joinRef.activity.startActivity(intent);
                            joinRef.activity.finish();
                        }
                    } else {
                        // Ads are disabled, so the user joins directly here as well.
                        boolean equals = ((MeetingJoinTask) parent.secondary).activity.meetingType.equals("One to One Meeting");
                        MeetingJoinTask joinRef = (MeetingJoinTask) parent.secondary;
                        Intent intent;
                        if (equals) {
                            intent = new Intent(joinRef.activity, OnlyOneCallActivity.class);
                        } else {
                            intent = new Intent(joinRef.activity, MultyCallActivity.class);
                        }
                        intent.putExtra("token", token);
                        intent.putExtra("type", joinRef.activity.meetingType);
                        intent.putExtra("meetingId", meetingId);
                        intent.putExtra("webcamEnabled", false);
                        intent.putExtra("micEnabled", false);
                        intent.putExtra("editbool", false);
                        intent.putExtra("participantName", joinRef.activity.nameInput.getText().toString().trim());
                        joinRef.activity.startActivity(intent);
                        joinRef.activity.finish();
                    }
                    return;
                }
            default:
                {
                    // Default branch: obj is the auth token. The meeting id is read from the join
                    // screen input and checked with the room-validation endpoint. The follow-up
                    // instance carries the token on to case 2 once validation answers.
                    String token = (String) obj;
                    String meetingId = ((MeetingJoinTask) this.secondary).activity.meetingIdInput.getText().toString().trim();
                    // The 4-argument constructor puts this instance in secondary and the token in
                    // primary, which is the layout case 2 reads.
                    ChannelInitializer next = new ChannelInitializer(this, token, 2, false);
                    MeetingSdkManager manager = (MeetingSdkManager) this.primary;
                    // The base URL can be overridden with the videosdk.api.url system property,
                    // and the trimmed meeting id is appended to the validate path.
                    HttpRequests.GetBuilder request = HttpRequests.get(System.getProperty("videosdk.api.url", "https://api.videosdk.live") + "/v2/rooms/validate/" + meetingId);
                    HashMap headers = request.headers;
                    // Header values are kept as lists per name. The list is created on first use
                    // so the token can be added to it.
                    List list = (List) headers.get("Authorization");
                    if (list == null) {
                        list = new ArrayList<>();
                        headers.put("Authorization", list);
                    }
                    // The contains check stops the token being added twice, even if the same
                    // builder's headers were filled before.
                    if (!list.contains(token)) {
                        list.add(token);
                    }
                    request.build().getAsJsonObject(new RoomValidationListener(manager, next, meetingId));
                    return;
                }
        }
    }

    /** Computes {@code ecCount} Reed-Solomon error correction values into the tail of {@code data}. */
    public void encode(int ecCount, int[] data) {
        // Both parts must be non-empty. For data of length 10 with ecCount 4, the first 6 entries
        // are the message and entries 6 to 9 receive the correction symbols.
        if (ecCount == 0) {
            throw new IllegalArgumentException("No error correction bytes");
        }
        int dataCount = data.length - ecCount;
        if (dataCount <= 0) {
            throw new IllegalArgumentException("No data bytes provided");
        }
        // Cached generators are reused across calls. Entry d is the product of (x − α^(b+i)) for i
        // from 0 to d−1, where b is generatorBase and coefficients run from highest degree down.
        ArrayList cachedGenerators = (ArrayList) this.secondary;
        int size = cachedGenerators.size();
        GaloisField field = (GaloisField) this.primary;
        // The cache grows only when needed. With just the constant 1 cached (size 1) and ecCount
        // 3, degrees 1, 2 and 3 are built in turn, each from the previous generator.
        if (ecCount >= size) {
            GaloisPolynomial lastGenerator = (GaloisPolynomial) CommonUtils.elementFromEnd(cachedGenerators, 1);
            for (int degree = cachedGenerators.size(); degree <= ecCount; degree++) {
                int[] factor = new int[2];
                factor[0] = 1;
                // factor is x + α^(d−1+b), stored as {1, α^(d−1+b)}. In this field subtraction
                // equals addition, so this is also the root form x − α^(d−1+b).
                int expIndex = degree - 1 + field.generatorBase;
                factor[1] = field.expTable[expIndex];
                if (factor[0] == 0) {
                    int firstNonZero;
                    for (firstNonZero = 1; firstNonZero < 2 && factor[firstNonZero] == 0; firstNonZero++) {
                    }
                    if (firstNonZero == 2) {
                        factor = new int[]{0};
                    } else {
                        int trimmedLength = 2 - firstNonZero;
                        int[] trimmed = new int[trimmedLength];
                        System.arraycopy(factor, firstNonZero, trimmed, 0, trimmedLength);
                        factor = trimmed;
                    }
                }
                GaloisField generatorField = lastGenerator.field;
                if (!generatorField.equals(field)) {
                    throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
                }
                int[] lastCoefficients = lastGenerator.coefficients;
                // A leading zero coefficient marks the zero polynomial, so the product is zero.
                if (lastCoefficients[0] == 0 || factor[0] == 0) {
                    lastGenerator = generatorField.zero;
                } else {
                    int length = lastCoefficients.length;
                    int factorLength = factor.length;
                    // Multiplying polynomials of lengths m and n gives length m+n−1, with each
                    // coefficient pair adding into index j+k.
                    int[] product = new int[length + factorLength - 1];
                    for (int j = 0; j < length; j++) {
                        int coefficient = lastCoefficients[j];
                        for (int k = 0; k < factorLength; k++) {
                            // Coefficients add with XOR, which is this field's addition; multiply
                            // handles the field product.
                            product[j + k] ^= generatorField.multiply(coefficient, factor[k]);
                        }
                    }
                    lastGenerator = new GaloisPolynomial(generatorField, product);
                }
                // Appending in degree order keeps index equal to degree, which the get(ecCount)
                // below relies on.
                cachedGenerators.add(lastGenerator);
            }
        }
        GaloisPolynomial generator = (GaloisPolynomial) cachedGenerators.get(ecCount);
        int[] infoCoefficients = new int[dataCount];
        System.arraycopy(data, 0, infoCoefficients, 0, dataCount);
        if (dataCount == 0) {
            throw new IllegalArgumentException();
        }
        // Leading zeros are stripped so the message polynomial's first coefficient is non-zero.
        // [0,0,5,7] becomes [5,7], and an all-zero message becomes {0}.
        if (dataCount > 1 && infoCoefficients[0] == 0) {
            int firstNonZero;
            for (firstNonZero = 1; firstNonZero < dataCount && infoCoefficients[firstNonZero] == 0; firstNonZero++) {
            }
            if (firstNonZero == dataCount) {
                infoCoefficients = new int[]{0};
            } else {
                int trimmedLength = dataCount - firstNonZero;
                int[] trimmed = new int[trimmedLength];
                System.arraycopy(infoCoefficients, firstNonZero, trimmed, 0, trimmedLength);
                infoCoefficients = trimmed;
            }
        }
        if (ecCount < 0) {
            throw new IllegalArgumentException();
        }
        int infoLength = infoCoefficients.length;
        // Multiplies the message by x^ecCount by appending ecCount zero coefficients. With [5,7]
        // and ecCount 2 this gives [5,7,0,0], leaving room for the remainder.
        int[] shifted = new int[infoLength + ecCount];
        for (int j = 0; j < infoLength; j++) {
            shifted[j] = field.multiply(infoCoefficients[j], 1);
        }
        GaloisPolynomial remainder = new GaloisPolynomial(field, shifted);
        if (!field.equals(generator.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        int[] divisorCoefficients = generator.coefficients;
        if (divisorCoefficients[0] == 0) {
            throw new IllegalArgumentException("Divide by 0");
        }
        int divisorDegree = generator.getDegree();
        // This picks the divisor's leading coefficient. Every cached generator is built from
        // factors led by 1, so that coefficient is 1 for them.
        int leadingTerm = divisorCoefficients[divisorCoefficients.length - 1 - divisorDegree];
        if (leadingTerm == 0) {
            throw new ArithmeticException();
        }
        int leadingLog = field.logTable[leadingTerm];
        // The inverse comes from the log table: α^(size−1−log) times α^log gives α^(size−1), the
        // field's unit when size−1 is the order of α. A leading 1 has log 0 and maps to its own
        // inverse.
        int inverseIndex = field.size - leadingLog - 1;
        int inverseLeading = field.expTable[inverseIndex];
        GaloisPolynomial quotient;
        GaloisPolynomial zero = quotient = field.zero;
        GaloisPolynomial term;
        // Long division: each step cancels the remainder's leading term by subtracting
        // scale·x^diff·generator. It stops when the remainder's degree falls below the generator's
        // or the remainder becomes zero.
        for (; remainder.getDegree() >= generator.getDegree(); remainder = remainder.addOrSubtract(term)) {
            int[] remainderCoefficients = remainder.coefficients;
            if (remainderCoefficients[0] == 0) {
                break;
            }
            int degreeDiff = remainder.getDegree() - generator.getDegree();
            int remainderDegree = remainder.getDegree();
            // scale is the remainder's leading coefficient divided by the divisor's, so the
            // subtraction clears that leading term.
            int scale = field.multiply(remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
            if (degreeDiff < 0) {
                throw new IllegalArgumentException();
            }
            GaloisField divisorField = generator.field;
            if (scale == 0) {
                term = divisorField.zero;
            } else {
                int divisorLength = divisorCoefficients.length;
                // The extra degreeDiff trailing zeros shift the scaled generator up by
                // x^degreeDiff, lining its leading term up with the remainder's.
                int[] scaled = new int[divisorLength + degreeDiff];
                for (int j = 0; j < divisorLength; j++) {
                    scaled[j] = divisorField.multiply(divisorCoefficients[j], scale);
                }
                term = new GaloisPolynomial(divisorField, scaled);
            }
            if (degreeDiff < 0) {
                throw new IllegalArgumentException();
            }
            GaloisPolynomial monomial;
            if (scale == 0) {
                monomial = zero;
            } else {
                // The monomial scale·x^degreeDiff needs degreeDiff+1 coefficients, with scale in
                // front.
                degreeDiff++;
                int[] monomialCoefficients = new int[degreeDiff];
                monomialCoefficients[0] = scale;
                monomial = new GaloisPolynomial(field, monomialCoefficients);
            }
            quotient = quotient.addOrSubtract(monomial);
        }
        // The remainder's coefficients are the correction symbols written back into data.
        int[] ecCoefficients = (new GaloisPolynomial[]{quotient, remainder})[1].coefficients;
        // The remainder can be shorter than ecCount once its leading zeros drop. With ecCount 4
        // and remainder [3,9,1], the tail becomes [0,3,9,1].
        int padding = ecCount - ecCoefficients.length;
        for (int j = 0; j < padding; j++) {
            data[dataCount + j] = 0;
        }
        System.arraycopy(ecCoefficients, 0, data, dataCount + padding, ecCoefficients.length);
    }

    @Override
    public void onSubscribe(BillingOutcome billingOutcome) {
        // Every kind reacts the same way to a setup outcome with response code 0: it queries
        // subscription purchases on the billing connection in primary. The branches differ only in
        // the code handed to the result listener. Any other response code does nothing.
        switch (this.kind) {
            case 8:
                if (billingOutcome.responseCode == 0) {
                    ProtoWriterAdapter protoWriterAdapter = new ProtoWriterAdapter();
                    protoWriterAdapter.productType = "subs";
                    ProductBuilder query = protoWriterAdapter.build();
                    com.facebook.login.OooOOoo listener = new com.facebook.login.OooOOoo(this, 12);
                    ((BillingConnection) this.primary).queryPurchases(query, listener);
                }
                return;
            case 9:
                if (billingOutcome.responseCode == 0) {
                    ProtoWriterAdapter protoWriterAdapter2 = new ProtoWriterAdapter();
                    protoWriterAdapter2.productType = "subs";
                    ProductBuilder query2 = protoWriterAdapter2.build();
                    com.facebook.login.OooOOoo listener2 = new com.facebook.login.OooOOoo(this, 13);
                    ((BillingConnection) this.primary).queryPurchases(query2, listener2);
                }
                return;
            default:
                if (billingOutcome.responseCode == 0) {
                    ProtoWriterAdapter protoWriterAdapter3 = new ProtoWriterAdapter();
                    protoWriterAdapter3.productType = "subs";
                    ProductBuilder query3 = protoWriterAdapter3.build();
                    com.facebook.login.OooOOoo listener3 = new com.facebook.login.OooOOoo(this, 17);
                    ((BillingConnection) this.primary).queryPurchases(query3, listener3);
                }
                return;
        }
    }

    public File getInstallationFile() {
        // Double-checked lazy setup: the file path is built once under this instance's lock, and
        // later calls return the stored File without locking.
        if ((File) this.primary == null) {
            synchronized (this) {
                if ((File) this.primary == null) {
                    FirebaseAppHolder appHolder = (FirebaseAppHolder) this.secondary;
                    // checkNotDeleted runs before the app's context is used, so a deleted app
                    // holder fails here before any path is built.
                    appHolder.checkNotDeleted();
                    File filesDir = appHolder.applicationContext.getFilesDir();
                    // The persistence key goes into the file name, so each app holder reads and
                    // writes its own file.
                    String name = "PersistedInstallation." + ((FirebaseAppHolder) this.secondary).getPersistenceKey() + ".json";
                    this.primary = new File(filesDir, name);
                }
            }
        }
        return (File) this.primary;
    }

    @Override
    public void onServiceDisconnected() {
        // Kinds 8 and 9 ignore disconnection; every other kind logs an analytics event.
        switch (this.kind) {
            case 8:
            case 9:
                break;
            default:
                AnalyticsLogger.logEvent(MainApplication.appContext, "purchase_restore_disconnect");
                break;
        }
    }

    public Long getLongPreference(String str) {
        // The query has one placeholder, bound at index 1 because SQLite bind indexes start at 1.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        acquire.bindString(1, str);
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        // Room requires this check before a blocking query, to catch calls made inside a
        // suspending transaction.
        database.assertNotSuspendingTransaction();
        Long l = null;
        Cursor query = DBUtil.query(database, acquire, false, null);
        try {
            // Returns null when there is no row for the key or the stored value is SQL NULL. The
            // cursor is closed and the query released even if reading throws.
            return query.moveToFirst() && !query.isNull(0) ? Long.valueOf(query.getLong(0)) : l;
        } finally {
            query.close();
            acquire.release();
        }
    }

    public Object getSource(FrameInfo frameInfo) {
        // Returns the value given at construction whatever frame is passed, so the applied
        // parameters do not change the result.
        return (CallbackValue) this.secondary;
    }

    public Object applyParams(float f, float f2, Object obj, Object obj2, float f3, float f4, float f5) {
        // The same FrameInfo is overwritten on every call. A reference kept from an earlier call
        // will show the newest values.
        FrameInfo frameInfo = (FrameInfo) this.primary;
        frameInfo.startFrame = f;
        frameInfo.endFrame = f2;
        frameInfo.startValue = obj;
        frameInfo.endValue = obj2;
        frameInfo.linearProgress = f3;
        frameInfo.interpolatedProgress = f4;
        frameInfo.overallProgress = f5;
        return getSource(frameInfo);
    }

    /**
     * Serialises the entry to JSON, writes it to a temporary file in the same directory, then
     * renames that file onto the installation file. The old file is replaced in one step rather
     * than rewritten in place. On any JSON or I/O failure the temporary file is deleted and the
     * error is swallowed, so the caller gets no signal.
     */
    public void saveInstallation(InstallationEntry entry) {
        File file = null;
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("Fid", entry.fid);
            jSONObject.put("Status", CommonUtils.ordinalOf(entry.registrationStatus));
            jSONObject.put("AuthToken", entry.authToken);
            jSONObject.put("RefreshToken", entry.refreshToken);
            jSONObject.put("TokenCreationEpochInSecs", entry.tokenCreationEpochInSecs);
            jSONObject.put("ExpiresInSecs", entry.expiresInSecs);
            jSONObject.put("FisError", entry.fisError);
            FirebaseAppHolder appHolder = (FirebaseAppHolder) this.secondary;
            appHolder.checkNotDeleted();
            file = File.createTempFile("PersistedInstallation", "tmp", appHolder.applicationContext.getFilesDir());
            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                fileOutputStream.write(jSONObject.toString().getBytes("UTF-8"));
            }
            // getInstallationFile supplies the target name, setting up the path first if needed.
            if (!file.renameTo(getInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        } catch (JSONException | IOException e) {
            if (file != null) {
                file.delete();
            }
        }
    }

    public void clearPrimaryArray() {
        ((SparseIntArray) this.primary).clear();
    }

    public void insertInTransaction(StringLongKey stringLongKey) {
        RoomDatabase database = (WorkDatabase_Impl) this.primary;
        database.assertNotSuspendingTransaction();
        // The success mark is set only when insert returns normally. If it throws, endTransaction
        // rolls the insert back.
        database.beginTransaction();
        try {
            ((PreferenceInsertAdapter) this.secondary).insert(stringLongKey);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Answers the bridge request in primary with a 403 refusal carrying the given reason. If
     * building the JSON fails, the error is printed and the partly filled object is still sent.
     */
    public void sendForbidden(String reason) {
        BridgeRequest request = (BridgeRequest) this.primary;
        JSONObject response = new JSONObject();
        try {
            response.put("response", true);
            response.put("id", request.id);
            response.put("ok", false);
            response.put("errorCode", 403L);
            response.put("errorReason", reason);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            ((ResponseSink) ((BridgeChannel) this.secondary).sink).send(response);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void updateIconVisibility() {
        boolean empty = ((ItemSource) this.primary).getEntries().isEmpty();
        ImageView view = (ImageView) this.secondary;
        if (empty) {
            // GONE also removes the icon from layout, so neighbouring views take its space while
            // the list is empty.
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the whole installation file in 16 KiB chunks and parses it. A missing, unreadable or
     * malformed file is treated as an empty object, so strings come back null, status 0 and both
     * times 0.
     */
    public InstallationEntry loadInstallation() {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] bArr = new byte[16384];
        JSONObject jSONObject;
        try {
            try (FileInputStream fileInputStream = new FileInputStream(getInstallationFile())) {
                while (true) {
                    int read = fileInputStream.read(bArr, 0, 16384);
                    if (read < 0) {
                        jSONObject = new JSONObject(byteArrayOutputStream.toString());
                        break;
                    }
                    byteArrayOutputStream.write(bArr, 0, read);
                }
            }
        } catch (IOException | JSONException e) {
            jSONObject = new JSONObject();
        }
        String fid = jSONObject.optString("Fid", null);
        int optInt = jSONObject.optInt("Status", 0);
        String authToken = jSONObject.optString("AuthToken", null);
        String refreshToken = jSONObject.optString("RefreshToken", null);
        long optLong = jSONObject.optLong("TokenCreationEpochInSecs", 0L);
        long optLong2 = jSONObject.optLong("ExpiresInSecs", 0L);
        String fisError = jSONObject.optString("FisError", null);
        // The stored Status number is looked up in a table indexed by its value. A mapped value of
        // 0 throws NullPointerException instead of producing an entry.
        int registrationStatus = CommonUtils.copyPrefix(5)[optInt];
        if (registrationStatus == 0) {
            throw new NullPointerException("Null registrationStatus");
        }
        String missing;
        if (registrationStatus == 0) {
            missing = " registrationStatus";
        } else {
            missing = "";
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        return new InstallationEntry(fid, registrationStatus, authToken, refreshToken, optLong2, optLong, fisError);
    }

    public CachedSerializer getCachedByClass(Class cls) {
        // Lookups use this instance's lock, the same one getCachedByType takes, and return null
        // when no serializer is cached for the key.
        synchronized (this) {
            return (CachedSerializer) ((HashMap) this.primary).get(new SerializerKey(cls, false));
        }
    }

    public CachedSerializer getCachedByType(JavaType type) {
        synchronized (this) {
            // The key wraps the JavaType with the same false flag, so entries cached by type are
            // found separately from those cached by class.
            return (CachedSerializer) ((HashMap) this.primary).get(new SerializerKey(type, false));
        }
    }

    @Override
    public ProviderLookup build() {
        RegistryDefaults defaults = RegistryDefaults.DEFAULT;
        String name = (String) this.secondary;
        // Returns the provider registered under the name in secondary, creating it with the
        // default settings if the registry in primary has none.
        return (ProviderLookup) ((ObjectRegistry) this.primary).getOrCreate(name, defaults);
    }

    @Override
    public String toString() {
        // Kind 21 prints the variable's nine goal strengths in brackets, followed by the variable
        // itself. When primary is null the strengths are skipped. Every other kind uses Object's
        // default text.
        switch (this.kind) {
            case 21:
                {
                    SolverVar variable = (SolverVar) this.primary;
                    String str = "[ ";
                    if (variable != null) {
                        for (int i = 0; i < 9; i++) {
                            str = CommonUtils.newBuilderFrom(str).append(((SolverVar) this.primary).goalStrengths[i]).append(" ").toString();
                        }
                    }
                    return NullChecks.appendPair(str, "] ").append((SolverVar) this.primary).toString();
                }
            default:
                return super.toString();
        }
    }
}
