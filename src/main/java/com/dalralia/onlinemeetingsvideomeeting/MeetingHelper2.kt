/*
 * A multi-purpose helper whose behavior is picked by kind: each constructor sets kind and fills
 * the two untyped slots target and extra, and each method casts those slots back to what its
 * kind's constructor stored. The paths include room creation (a token request that yields a
 * kind-16 step which opens the share screen), parent-first fragment lifecycle dispatch (kind 27),
 * progress-bar drawable tiling (kind 1), default-preference flags (kind 30), an exclusive file
 * lock (kind 18), intent delivery through a shared service connection (kind 2) and crash-report
 * task continuations (kinds 12 and 13). The companion holds process-wide singletons, locks and
 * defaults shared by all instances. Methods must run on an instance of the matching kind, and
 * several fill a slot lazily on their first call.
 */
package com.dalralia.onlinemeetingsvideomeeting

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.BitmapShader
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.ActionMode
import android.view.Menu
import android.view.View
import android.widget.AbsSeekBar
import android.widget.EditText

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.room.RoomSQLiteQuery
import androidx.room.util.DBUtil
import androidx.work.impl.WorkDatabase_Impl

import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.stats.WakeLock
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.dalralia.onlinemeetingsvideomeeting.Activity.Share_Cord_Activity

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

/**
 * Only some kinds serve each interface: then() branches on kind 12, 13 or any other, and
 * createRoom on kind 16 or any other, while collect, applySpan and endAnimation use target without
 * checking kind.
 */
open class MeetingHelper2 : CancelListener, SuccessContinuation<Any?, Any?>, SpanCallback, ActionModeHandler, DataFlow, TokenCallback, RoomHandler {

    companion object {
        /**
         * Created lazily by getInstance as a kind-0 helper.
         */
        @JvmField var instance: MeetingHelper2? = null
        @JvmField var activeInstance: MeetingHelper2? = null
        /**
         * Built on first use by sendToService while serviceLock is held, then reused for every
         * later intent.
         */
        @JvmField var serviceConnection: ServiceConnectionBinder? = null
        /**
         * Remote-config values. ConfigManager_Meet overwrites the ad unit ids and the yes/no flags
         * after a fetch; until then these defaults apply.
         */
        @JvmField var adUnitIdOne = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdTwo = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdThree = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdFour = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdFive = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdSix = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdSeven = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var yesFlagOne = "yes"
        @JvmField var adUnitIdEight = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdNine = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdTen = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdEleven = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdTwelve = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var adUnitIdThirteen = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        @JvmField var yesFlagTwo = "yes"
        @JvmField var noFlagOne = "no"
        @JvmField var noFlagTwo = "no"
        @JvmField var noFlagThree = "no"
        @JvmField var flagTwo = false
        @JvmField var playStoreUrlPrefix = "https://play.google.com/store/apps/details?id="
        @JvmField var noFlagFour = "no"
        @JvmField var platformCode = "PG"
        @JvmField var fastSplashShown = false
        @JvmField var noIndex = -1
        @JvmField var yesFlagThree = "yes"
        @JvmField var yesFlagFour = "yes"
        @JvmField var yesFlagFive = "yes"
        @JvmField var yesFlagSix = "yes"
        @JvmField var yesFlagSeven = "yes"
        @JvmField var noFlagFive = "no"
        @JvmField var noFlagSix = "no"
        @JvmField var noFlagSeven = "no"
        @JvmField var noFlagEight = "no"
        @JvmField var emptyOne = ""
        @JvmField var emptyTwo = ""
        @JvmField var yesFlagEight = "yes"
        @JvmField var yesFlagNine = "yes"
        @JvmField var adLoaded = false
        @JvmField var yesFlagTen = "yes"
        @JvmField var flagSet = false
        @JvmField var skipAppOpen = false
        @JvmField var AddFlagOne = false
        @JvmField var LocaleChange_new = false
        /**
         * Preferences helper shared by the screens (kind 30): boolean flags in the default
         * preferences, cached in target (getBooleanPref) and extra (markFastSplash).
         */
        @JvmField val secondaryInstance = MeetingHelper2(30, false)
        /**
         * Order matters: initDrawables reads index 0 as the indeterminate drawable and index 1 as
         * the progress drawable.
         */
        @JvmField val drawableAttrs = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)
        /**
         * Guards only the lazy creation of serviceConnection.
         */
        @JvmField val serviceLock = Any()
        /**
         * Shared by every kind-3 helper built from a DataSource, which keeps it in extra.
         */
        @JvmField val dataTransformer = DataTransformer(7)
        /**
         * Shared state objects: a kind-4 helper starts in inProgressState, and passing a
         * SuccessState to setState completes its future.
         */
        @JvmField val successState = SuccessState()
        @JvmField val inProgressState = InProgressState()

        /**
         * Sends an intent through the shared service connection. With z true, the call returns a
         * task already completed with -1, so the caller never waits for delivery; with z false,
         * the returned task follows the send and its result is mapped by
         * IntentResultContinuation(6) on a TaskExecutor(1).
         */
        @JvmStatic
        fun sendToService(context: Context, intent: Intent, z: Boolean): Task<*> {
            Log.isLoggable("FirebaseMessaging", 3)
            val connection = synchronized(serviceLock) {
                if (serviceConnection == null) {
                    serviceConnection = ServiceConnectionBinder(context)
                }
                serviceConnection!!
            }
            if (z) {
                // Without the wake-lock permission the intent is still sent, only without holding
                // a wake lock.
                if (ServiceStarter.getInstance().hasWakeLockPermission(context)) {
                    synchronized(WakeLockHolder.lock) {
                        // One wake lock is shared by all wakeful sends; reference counting lets
                        // overlapping sends each acquire it.
                        if (WakeLockHolder.wakeLock == null) {
                            WakeLockHolder.wakeLock = WakeLock(context, 1, "wake:com.google.firebase.iid.WakeLockHolder")
                            WakeLockHolder.wakeLock.setReferenceCounted(true)
                        }
                        // The extra is read before it is set, so an intent already marked wakeful,
                        // such as one sent again, does not acquire the lock a second time; every
                        // intent leaves this block marked true.
                        val booleanExtra = intent.getBooleanExtra(
                            "com.google.firebase.iid.WakeLockHolder.wakefulintent",
                            false
                        )
                        intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
                        if (!booleanExtra) {
                            WakeLockHolder.wakeLock.acquire(WakeLockHolder.acquireTimeout)
                        }
                        connection.sendIntent(intent).addOnCompleteListener(com.facebook.login.OooOOoo(intent, 28))
                    }
                } else {
                    connection.sendIntent(intent)
                }
                return Tasks.forResult(-1)
            }
            return connection.sendIntent(intent).continueWith(TaskExecutor(1), IntentResultContinuation(6))
        }

        /**
         * Takes an exclusive lock on a file in the app's files directory; channel.lock() blocks
         * until no other process holds it. On success the returned kind-18 helper owns the channel
         * (target) and the lock (extra) and must be handed back through releaseLock. An
         * IOException, an Error, or an OverlappingFileLockException (this JVM already holds a lock
         * on that file) yields null.
         */
        @JvmStatic
        fun acquireLock(context: Context): MeetingHelper2? {
            var lock: FileLock? = null
            var channel: FileChannel? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                return MeetingHelper2(18, channel, lock)
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            // Reached only on failure: whatever was opened before the exception is released and
            // closed, ignoring further IOExceptions.
            if (lock != null) {
                try {
                    lock.release()
                } catch (e: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        /**
         * True for a network that is connected or still connecting; a failing lookup or no active
         * network both give false.
         */
        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            var activeNetworkInfo: NetworkInfo?
            try {
                activeNetworkInfo = (context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
            } catch (e: Exception) {
                e.printStackTrace()
                activeNetworkInfo = null
            }
            return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        }

        /**
         * Reads a flag from the default preferences; a missing key reads as false.
         */
        @JvmStatic
        fun getBoolean(context: Context, key: String): Boolean {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, false)
        }

        /**
         * Double-checked creation: the outer check skips the lock once the instance exists, and
         * the inner one stops two racing threads from both building one. The helper is kind 0, so
         * target holds a concurrent set and extra an AtomicInteger.
         */
        @JvmStatic
        fun getInstance(): MeetingHelper2? {
            if (instance == null) {
                synchronized(MeetingHelper2::class.java) {
                    if (instance == null) {
                        instance = MeetingHelper2(0)
                    }
                }
            }
            return instance
        }
    }

    /**
     * Selects which methods this instance supports; they cast target and extra to the types the
     * matching constructor stored, so a method meant for another kind throws ClassCastException.
     */
    @JvmField val kind: Int
    /**
     * Meaning depends on kind; getBooleanPref, applySpan and tileDrawable fill these slots lazily
     * when they are null.
     */
    @JvmField var target: Any? = null
    @JvmField var extra: Any? = null

    constructor(kind: Int, target: Any?, extra: Any?) {
        this.kind = kind
        this.target = target
        this.extra = extra
    }

    /**
     * The value passed as target is stored in extra and target is left null; the Boolean only
     * selects this overload.
     */
    constructor(kind: Int, target: Any?, internalDefault: Boolean) {
        this.kind = kind
        this.target = null
        this.extra = target
    }

    /**
     * Leaves both slots null so getBooleanPref, putBooleanPref and markFastSplash can fill them on
     * first use.
     */
    constructor(kind: Int, arg1: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.extra = null
    }

    /**
     * Used by createRoom for the kind-16 step: extra holds the helper that sent the request and
     * target the token.
     */
    constructor(extra: Any?, target: Any?, kind: Int, internalDefault: Boolean) {
        this.kind = kind
        this.extra = extra
        this.target = target
    }

    /**
     * Kind 21: target is the work database that getDependentWorkIds queries, and extra an
     * insertion adapter built on it.
     */
    constructor(target: WorkDatabase_Impl) {
        kind = 21
        this.target = target
        extra = DependencyInsertionAdapter(target, 0)
    }

    /**
     * Kind 4 gets observable state plus a future and starts in progress; any other kind gets a
     * thread-safe set backed by a ConcurrentHashMap and an AtomicInteger counter.
     */
    constructor(kind: Int) {
        this.kind = kind
        this.target = when (kind) {
            4 -> StateLiveData()
            else -> Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
        }
        extra = when (kind) {
            4 -> StateFuture()
            else -> AtomicInteger()
        }
        // Runs after both slots are set, since setState casts each of them.
        if (kind == 4) {
            setState(inProgressState)
        }
    }

    constructor(target: DataSource) {
        kind = 3
        this.target = target
        extra = dataTransformer
    }

    /**
     * Kind 1 wraps a seek bar for initDrawables; extra stays null until tileDrawable stores the
     * first bitmap it tiles.
     */
    constructor(target: AbsSeekBar) {
        kind = 1
        this.target = target
    }

    /**
     * Kind 27 keeps registered lifecycle listeners in target and the observed fragment manager in
     * extra. Iterating a copy-on-write list walks a snapshot, so listeners added or removed during
     * a dispatch cause no ConcurrentModificationException and take effect on the next pass.
     */
    constructor(target: FragmentManager) {
        kind = 27
        this.target = CopyOnWriteArrayList<LifecycleCallbackHolder>()
        extra = target
    }

    constructor(target: Context) {
        kind = 2
        this.target = target
        extra = TaskExecutor(1)
    }

    /**
     * Copies two parallel lists into primitive arrays, ints into target and floats into extra. The
     * length comes from the first list, so a shorter second list throws IndexOutOfBoundsException,
     * and elements that are not Int or Float throw ClassCastException.
     */
    constructor(position: ArrayList<*>, offset: ArrayList<*>) {
        kind = 29
        val N = position.size
        val pos = IntArray(N)
        val off = FloatArray(N)
        target = pos
        extra = off
        for (i in 0 until N) {
            pos[i] = position[i] as Int
            off[i] = offset[i] as Float
        }
    }

    /**
     * Fixed offsets spread the values evenly: two values get 0 and 1, and the three-value form
     * below gets 0, 0.5 and 1.
     */
    constructor(color: Int, color2: Int) {
        kind = 29
        val positions = IntArray(2)
        positions[0] = color
        positions[1] = color2
        target = positions
        extra = floatArrayOf(0.0f, 1.0f)
    }

    constructor(start: Int, mid: Int, end: Int) {
        kind = 29
        val positions = IntArray(3)
        positions[0] = start
        positions[1] = mid
        positions[2] = end
        target = positions
        extra = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 23 attaches a text watcher to the field and installs one editable factory shared by all
     * fields; the factory is built once under instanceLock, and the second null check keeps
     * concurrent constructions from making two.
     */
    constructor(target: EditText) {
        kind = 23
        this.target = target
        val watcher = EmojiTextWatcher(target)
        extra = watcher
        target.addTextChangedListener(watcher)
        if (EmojiEditableFactory.instance == null) {
            synchronized(EmojiEditableFactory.instanceLock) {
                if (EmojiEditableFactory.instance == null) {
                    val factory = EmojiEditableFactory()
                    try {
                        // The lookup is reflective and any failure is ignored, leaving
                        // watcherClass unset while the factory is still installed.
                        EmojiEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EmojiEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EmojiEditableFactory.instance = factory
                }
            }
        }
        target.setEditableFactory(EmojiEditableFactory.instance)
    }

    /**
     * Kind 12 serves then(): extra supplies the crash report controller and target the executor
     * that sends reports.
     */
    constructor(reportContext: ReportTaskContext, executor: ExecutorService, name: String) {
        kind = 12
        extra = reportContext
        target = executor
    }

    /**
     * Coroutine state machine that collects target, which must be a DataFlow, into collector.
     * Label 0 starts collection through FlowErrors.catchErrors and returns COROUTINE_SUSPENDED if
     * it suspends; label 1 resumes with that call's result. A non-null result is the error that
     * ended collection, and label 2 runs the error handler, after which the call returns Unit.
     */
    override fun collect(collector: ValueCollector, continuation: CoroutineContinuation): Any? {
        var current = collector
        val frame: CollectContinuation
        // The sign bit of label marks a frame made here being resumed: a label of Int.MIN_VALUE +
        // 1 is cleared back to 1 and the frame reused, while any other continuation is wrapped in
        // a fresh frame starting at label 0.
        if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectContinuation(this, continuation)
        }
        var result = frame.result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                frame.owner = this
                frame.collector = current
                frame.label = 1
                result = FlowErrors.catchErrors(target as DataFlow, current, frame)
                if (result === suspended) {
                    return suspended
                }
            }
            1 -> {
                current = frame.collector
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null result means upstream completed without error, and the call returns Unit
        // directly.
        val error = result as Throwable?
        if (error != null) {
            // Drops the frame's references before the handler runs; label 2 routes a later resume
            // straight to the final return.
            frame.owner = null
            frame.collector = null
            frame.label = 2
            // runs the error handler with the downstream collector
            val handler = SuspendBlock(3, frame)
            handler.collector = current
            if (handler.invokeSuspend(UnitValue.INSTANCE) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Animator.end() jumps the animation in target to its end values and fires its end listeners.
     */
    override fun endAnimation() {
        (target as Animator).end()
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(extra)
        }
    }

    /**
     * Null until applySpan has wrapped the text at least once.
     */
    override fun getSpannable(): Any? {
        return target as EmojiSpannableBuilder?
    }

    /**
     * Adds an emoji span over start until end unless bit 4 of the metadata flags is set. The first
     * span wraps the text in a builder kept in target: a Spannable is used as is, anything else is
     * copied into a SpannableString, and later calls add to the same builder. The return is always
     * true. Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge stays
     * outside the span.
     */
    override fun applySpan(charSequence: CharSequence, start: Int, end: Int, textWatcherModel: EmojiMetadata): Boolean {
        if (!(textWatcherModel.flags and 4 > 0)) {
            if (target == null) {
                var charSequence2: CharSequence
                if (charSequence is Spannable) {
                    charSequence2 = charSequence
                } else {
                    charSequence2 = SpannableString(charSequence)
                }
                target = EmojiSpannableBuilder(charSequence2)
            }
            val fg = EmojiSpan(textWatcherModel)
            (target as EmojiSpannableBuilder).setSpan(fg, start, end, 33)
        }
        return true
    }

    /**
     * Same read as the static getBoolean, but the preferences object is cached in target, so the
     * Context is used only on the first call.
     */
    fun getBooleanPref(
        currentActivity: Context,
        sKeyname: String
    ): Boolean {
        if (target == null) {
            target = PreferenceManager.getDefaultSharedPreferences(currentActivity)
        }

        return (target as SharedPreferences).getBoolean(sKeyname, false)
    }


    // The signed token (kind 17) and the new room's id (kind 16) both continue in createRoom.
    override fun onTokenReceived(token: String) = createRoom(token)

    override fun onRoomCreated(roomId: String) = createRoom(roomId)

    /**
     * Two-step room creation keyed on kind. Any kind other than 16 treats obj as an auth token and
     * sends a request to the rooms endpoint with a new kind-16 helper as its result target; kind
     * 16 then receives the new meeting id and opens the share screen.
     */
    override fun createRoom(obj: Any?) {
        when (kind) {
            16 -> {
                // Kind-16 state: target is the token from step one and extra the helper that sent
                // the request, whose own extra must be a NameInputRunnable holding the activity.
                val meetingId = obj as String
                val owner = extra as MeetingHelper2
                val intent = Intent(
                    (owner.extra as NameInputRunnable).activity,
                    Share_Cord_Activity::class.java
                )
                intent.putExtra("token", target as String)
                intent.putExtra("meetingId", meetingId)
                intent.putExtra("editbool", true)
                val callback = owner.extra as NameInputRunnable
                intent.putExtra(
                    "type",
                    callback.activity.defaultMeetingTitle
                )
                // Trimming every character up to ' ' strips leading and trailing spaces and
                // control characters, so "  host\n" is sent as "host".
                intent.putExtra(
                    "participantName",
                    callback.activity.nameInput.text.toString().trim { it <= ' ' }
                )
                // Finishing after the start keeps the name-entry screen out of the back stack
                // behind the share screen.
                callback.activity.startActivity(intent)
                callback.activity.finish()
            }
            else -> {
                val token = obj as String
                // The next step keeps this helper in extra and the token in target, so kind 16 can
                // reach this helper's NameInputRunnable and reuse the token.
                val data = MeetingHelper2(this, token, 16, false)
                val dummy_token = target
                val headerMap: MutableMap<String, MutableList<String>> = HashMap()
                val queryMap: MutableMap<String, MutableList<String>> = HashMap()
                val bodyMap: MutableMap<String, MutableList<String>> = HashMap()
                val multipartBodyMap: MutableMap<String, MutableList<String>> = HashMap()
                val cookieMap: MutableMap<String, MutableList<String>> = HashMap()
                // The header map is new, so the token ends up as the single Authorization value.
                var authList = headerMap["Authorization"]
                if (authList == null) {
                    authList = ArrayList()
                    headerMap["Authorization"] = authList
                }

                if (!authList.contains(token)) {
                    authList.add(token)
                }

                // The request fields first get empty maps and are then replaced by the maps built
                // above; the query, body, multipart and cookie maps stay empty.
                val request = ApiRequest()
                request.headers = HashMap()
                request.queryParameters = HashMap()
                request.bodyParameters = HashMap()
                HashMap<String, Any>()
                request.multipartParameters = HashMap()
                request.cookies = HashMap()
                HashMap<String, Any>()
                request.method = 1
                request.requestType = 2
                // The system property videosdk.api.url, when set, replaces the default base
                // address; the /v2/rooms path is appended either way.
                request.url = System.getProperty("videosdk.api.url", "https://api.videosdk.live") + "/v2/rooms"
                request.headers = headerMap
                request.queryParameters = queryMap
                request.bodyParameters = bodyMap
                request.multipartParameters = multipartBodyMap
                request.cookies = cookieMap
                // The listener gets this helper's target and the kind-16 helper, which continues
                // in createRoom with the room id.
                request.enqueue(ResponseListener(dummy_token, data, 13, false))
            }
        }
    }


    /**
     * commit() writes synchronously and blocks the calling thread until the write finishes; the
     * preferences object is shared with getBooleanPref through target.
     */
    fun putBooleanPref(
        currentActivity: Context,
        sKeyname: String,
        bValue: Boolean
    ) {
        if (target == null) {
            target = PreferenceManager.getDefaultSharedPreferences(currentActivity)
        }

        val editor = (target as SharedPreferences).edit()
        editor.putBoolean(sKeyname, bValue)
        editor.commit()
    }

    /**
     * The parent fragment's manager is notified first, with leaf true, so outer managers'
     * listeners run before this one's. Example: for a fragment nested two deep, the root's
     * recursive listeners run, then the middle manager's recursive ones, then every listener here
     * when leaf is false.
     */
    fun dispatchPreCreate(leaf: Boolean) {
        var parent = (extra as FragmentManager).OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchPreCreate(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            // when forwarded from a child manager, only recursive callbacks are notified
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    /**
     * Same parent-first order and recursive filter as dispatchPreCreate.
     */
    fun dispatchPause(leaf: Boolean) {
        var manager = extra as FragmentManager
        val prev = manager.OooOo0.OooOOOO
        var parent = manager.OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchPause(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    fun dispatchCreate(leaf: Boolean) {
        var parent = (extra as FragmentManager).OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchCreate(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    fun dispatchStart(leaf: Boolean) {
        var parent = (extra as FragmentManager).OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchStart(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    fun dispatchResume(leaf: Boolean) {
        var parent = (extra as FragmentManager).OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchResume(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }


    /**
     * Each eligible listener is told which fragment attached; the same fragment, not the parent,
     * is passed up the chain.
     */
    fun dispatchAttach(fragment: Fragment, leaf: Boolean) {
        var parent = (extra as FragmentManager).OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchAttach(fragment, true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback.onAttached(fragment)
        }
    }

    fun dispatchStop(leaf: Boolean) {
        var manager = extra as FragmentManager
        val prev = manager.OooOo0.OooOOOO
        var fragment = manager.OooOo0o
        if (fragment != null) {
            fragment.parentFragmentManager.OooOOO0.dispatchStop(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    /**
     * Mirrors dispatchAttach: the detached fragment goes up the chain and to every eligible
     * listener's onDetached.
     */
    fun dispatchDetach(fragment: Fragment, leaf: Boolean) {
        var parent = (extra as FragmentManager).OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchDetach(fragment, true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback.onDetached(fragment)
        }
    }

    fun dispatchSaveState(leaf: Boolean) {
        var fragment = (extra as FragmentManager).OooOo0o
        if (fragment != null) {
            fragment.parentFragmentManager.OooOOO0.dispatchSaveState(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    fun dispatchDestroy(leaf: Boolean) {
        var fragment = (extra as FragmentManager).OooOo0o
        if (fragment != null) {
            fragment.parentFragmentManager.OooOOO0.dispatchDestroy(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    /**
     * Returns the ids of work specs that list the given id as a prerequisite, in cursor order; an
     * empty list means nothing depends on it.
     */
    fun getDependentWorkIds(id: String?): ArrayList<String?> {
        val _statement = RoomSQLiteQuery.acquire("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?", 1)
        var _argIndex = 1
        // A null id binds SQL NULL, and prerequisite_id = NULL matches no row, so null yields an
        // empty list.
        if (id == null) {
            _statement.bindNull(_argIndex)
        } else {
            _statement.bindString(_argIndex, id)
        }
        val __db = target as WorkDatabase_Impl
        // Room throws here if a suspending transaction is open on this thread.
        __db.assertNotSuspendingTransaction()
        val _cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _result = ArrayList<String?>(_cursor.count)
            while (_cursor.moveToNext()) {
                val _item: String?
                _item = _cursor.getString(0)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    fun dispatchPreDestroy(leaf: Boolean) {
        var parent = (extra as FragmentManager).OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchPreDestroy(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    fun dispatchPostDestroy(leaf: Boolean) {
        var fragment = (extra as FragmentManager).OooOo0o
        if (fragment != null) {
            fragment.parentFragmentManager.OooOOO0.dispatchPostDestroy(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    /**
     * Each level hands its listeners its own manager from extra, together with the fragment and
     * its view; savedInstanceState is only forwarded up the chain.
     */
    fun dispatchViewCreated(fragment: Fragment, v: View, savedInstanceState: Bundle?, leaf: Boolean) {
        var manager = extra as FragmentManager
        var parent = manager.OooOo0o
        if (parent != null) {
            parent.parentFragmentManager.OooOOO0.dispatchViewCreated(fragment, v, savedInstanceState, true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback.onViewCreated(manager, fragment, v)
        }
    }

    fun dispatchActivityCreated(leaf: Boolean) {
        var fragment = (extra as FragmentManager).OooOo0o
        if (fragment != null) {
            fragment.parentFragmentManager.OooOOO0.dispatchActivityCreated(true)
        }

        for (l in target as CopyOnWriteArrayList<LifecycleCallbackHolder>) {
            if (leaf && !l.recursive) {
                continue
            }
            l.callback
        }
    }

    /**
     * Replaces the seek bar's indeterminate and progress drawables with tiled versions read from
     * the view's attributes; a missing attribute leaves that drawable untouched.
     */
    fun initDrawables(attrs: AttributeSet?, defStyle: Int) {
        val tView = target as AbsSeekBar
        val a: TintAttributes = TintAttributes.obtain(tView.context, attrs, drawableAttrs, defStyle, 0)
        var drawable = a.getDrawable(0)
        if (drawable != null) {
            if (drawable is AnimationDrawable) {
                // rebuild the animation from tiled copies of its frames
                val background = drawable
                val N = background.numberOfFrames
                val newBg = AnimationDrawable()
                newBg.isOneShot = background.isOneShot
                for (i in 0 until N) {
                    val frame = tileDrawable(
                        background.getFrame(i), true
                    )!!
                    // 10000 is the maximum drawable level, so a frame wrapped in a ClipDrawable is
                    // shown in full instead of clipped to nothing.
                    frame.level = 10000
                    newBg.addFrame(frame, background.getDuration(i))
                }
                newBg.level = 10000
                drawable = newBg
            }
            tView.indeterminateDrawable = drawable
        }
        drawable = a.getDrawable(1)
        if (drawable != null) {
            // The top-level progress drawable is not clipped; for a layer drawable, tileDrawable
            // clips only its progress and secondaryProgress layers.
            tView.progressDrawable = tileDrawable(drawable, false)
        }
        a.recycle()
    }

    /**
     * Routes an event bundle to a receiver. A bundle without a name is dropped, a missing params
     * bundle becomes an empty one, and a null receiver drops the event.
     */
    fun onAnalyticsEvent(bundle: Bundle) {
        val locale = Locale.US
        Objects.toString(bundle)
        Log.isLoggable("FirebaseCrashlytics", 2)
        val string = bundle.getString("name")
        if (string != null) {
            var params = bundle.getBundle("params")
            if (params == null) {
                params = Bundle()
            }
            // events from Crashlytics itself go to the primary receiver
            val receiver: AnalyticsEventReceiver? = if ("clx" == params.getString("_o")) {
                target as ServiceStarter?
            } else {
                extra as FallbackEventReceiver?
            }
            if (receiver != null) {
                receiver.onEvent(params, string)
            }
        }
    }

    /**
     * Tears down an action mode: the wrapped callback is told first, a pending popup show is
     * removed, any running fade is cancelled and a fade to alpha 0 is started, then the app
     * callback is notified and the layout refreshed.
     */
    fun onDestroyActionMode(mode: CompatActionMode) {
        val adapter = target as ObjectRegistry
        val wrapper = adapter.getActionModeWrapper(mode)
        (adapter.first as ActionMode.Callback).onDestroyActionMode(wrapper)
        val delegate = extra as CompatDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val previous = delegate.fadeAnimation
            if (previous != null) {
                previous.cancel()
            }
            val fadeOut = ViewCompatUtils.animate(delegate.actionModeView)
            fadeOut.alpha(0.0f)
            delegate.fadeAnimation = fadeOut
            fadeOut.setListener(FadeOutListener(this, 2))
        }
        (delegate.appCompatCallback as CompatCallback).onSupportActionModeFinished(delegate.actionMode)
        delegate.actionMode = null
        val group = delegate.subDecor
        val map: WeakHashMap<*, *> = ViewCompatUtils.animatorMap
        InsetsHelper.requestApplyInsets(group)
        delegate.refreshState()
    }

    /**
     * Requests fresh insets, then asks the wrapped callback to prepare using wrappers of the mode
     * and menu.
     */
    fun onPrepareActionMode(mode: CompatActionMode, menu: Menu): Boolean {
        val group = (extra as CompatDelegate).subDecor
        val map: WeakHashMap<*, *> = ViewCompatUtils.animatorMap
        InsetsHelper.requestApplyInsets(group)
        val adapter = target as ObjectRegistry
        val wrapper = adapter.getActionModeWrapper(mode)
        val menus = adapter.fourth as KeyListenerMap
        // Each platform Menu gets one wrapper, cached in the adapter's fourth slot, so repeated
        // prepares reuse it.
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(adapter.second as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (adapter.first as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }

    /**
     * Result code 0 posts a success carrying the typeface; any other code posts a failure carrying
     * that code. Posting to the handler in extra runs the callback on that handler's thread, not
     * the caller's.
     */
    fun onFontResult(result: FontResult) {
        val code = result.resultCode
        val callback = target as FontRequestCallback
        val handler = extra as Handler
        if (code == 0) {
            handler.post(CallbackRunnable(6, callback, result.typeface))
        } else {
            handler.post(FailureRunnable(code, 0, callback))
        }
    }

    /**
     * Posts the state to the live data, which delivers it asynchronously; a success completes the
     * future, a failure completes it with its cause, and any other state leaves it pending.
     */
    fun setState(state: LogLevels) {
        (target as StateLiveData).postValue(state)
        val z = state is SuccessState
        val future = extra as StateFuture
        if (z) {
            future.complete(state as SuccessState)
        } else if (state is FailureState) {
            future.completeExceptionally(state.cause)
        }
    }

    /**
     * Prepares an incoming intent and picks a delivery path, returning the task for that path.
     */
    fun processIntent(intent: Intent): Task<*> {
        val stringExtra = intent.getStringExtra("gcm.rawData64")
        var z = false
        if (stringExtra != null) {
            // Base64 flag 0 is DEFAULT; the decoded bytes go under rawData and the encoded extra
            // is removed, so only the decoded copy travels on.
            intent.putExtra("rawData", Base64.decode(stringExtra, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val atLeastO = PlatformVersion.isAtLeastO()
        val context = target as Context
        // Example: targetSdk 33 on an Android 14 device gives 1, so an intent without the
        // foreground flag goes to sendToService with z false; targetSdk 25 gives 0 and takes the
        // executor path.
        val i = if (atLeastO && context.applicationInfo.targetSdkVersion >= 26) 1 else 0
        // FLAG_RECEIVER_FOREGROUND
        if ((intent.flags and 0x10000000) != 0) {
            z = true
        }
        val task: Task<*>
        if (i != 0 && !z) {
            task = sendToService(context, intent, z)
        } else {
            val executor = extra as TaskExecutor
            // The first call's result feeds ServiceStartContinuation on the same executor, which
            // also receives the context, intent and foreground flag.
            task = Tasks.call(executor, com.facebook.internal.OooOoO(2, context, intent))
                .continueWithTask(executor, ServiceStartContinuation(context, intent, z))
        }
        return task
    }

    /**
     * Releases the lock taken by acquireLock, then closes its channel; an IOException is
     * swallowed, and if release throws, the close is not attempted.
     */
    fun releaseLock() {
        try {
            (extra as FileLock).release()
            (target as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * Writes the flag synchronously; the preferences object is cached in extra, separate from the
     * copy getBooleanPref keeps in target.
     */
    fun markFastSplash(activity: Activity) {
        if (extra == null) {
            extra = PreferenceManager.getDefaultSharedPreferences(activity)
        }
        val editor = (extra as SharedPreferences).edit()
        editor.putBoolean("fasttimesplesh", true)
        editor.commit()
    }

    /**
     * Turns bitmap drawables into tiled rounded shapes and rebuilds layer drawables layer by
     * layer; a WrappedDrawable and any other type come back unchanged.
     */
    fun tileDrawable(drawable: Drawable?, clip: Boolean): Drawable? {
        if (drawable is WrappedDrawable) {
            drawable as WrappedDrawableImpl
        } else {
            if (drawable is LayerDrawable) {
                val numberOfLayers = drawable.numberOfLayers
                val drawables = arrayOfNulls<Drawable>(numberOfLayers)
                for (i in 0 until numberOfLayers) {
                    val id = drawable.getId(i)
                    // Only layers whose id is progress or secondaryProgress get wrapped in a clip,
                    // so their level can reveal part of them.
                    drawables[i] = tileDrawable(
                        drawable.getDrawable(i),
                        id == android.R.id.progress || id == android.R.id.secondaryProgress
                    )
                }
                val layers = LayerDrawable(drawables)
                // Copies each layer's id, gravity, size and insets so the rebuilt stack lays out
                // like the source; these LayerDrawable setters need API 23 or later.
                for (i in 0 until numberOfLayers) {
                    layers.setId(i, drawable.getId(i))
                    layers.setLayerGravity(i, drawable.getLayerGravity(i))
                    layers.setLayerWidth(i, drawable.getLayerWidth(i))
                    layers.setLayerHeight(i, drawable.getLayerHeight(i))
                    layers.setLayerInsetLeft(i, drawable.getLayerInsetLeft(i))
                    layers.setLayerInsetRight(i, drawable.getLayerInsetRight(i))
                    layers.setLayerInsetTop(i, drawable.getLayerInsetTop(i))
                    layers.setLayerInsetBottom(i, drawable.getLayerInsetBottom(i))
                    layers.setLayerInsetStart(i, drawable.getLayerInsetStart(i))
                    layers.setLayerInsetEnd(i, drawable.getLayerInsetEnd(i))
                }
                return layers
            }
            if (drawable is BitmapDrawable) {
                val bitmap = drawable.bitmap
                // Only the first bitmap tiled is kept in extra; later ones do not replace it.
                if (extra == null) {
                    extra = bitmap
                }
                // All four corners get a radius of 5 on both axes, hence eight values.
                val radii = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
                val shape = RoundRectShape(radii, null, null)
                val shapeDrawable = ShapeDrawable(shape)
                // REPEAT tiles the bitmap across the bar's width, while CLAMP extends its edge
                // pixels vertically.
                val shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
                shapeDrawable.paint.shader = shader
                shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
                // Gravity 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so at level 5000 the
                // left half shows.
                return if (clip) ClipDrawable(shapeDrawable, 3, 1) else shapeDrawable
            }
        }
        return drawable
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        when (kind) {
            // A null input gives a task completed with null; otherwise deleting and sending
            // reports run together, and Tasks.whenAll finishes when both do, failing if either
            // fails.
            12 -> {
                val task: Task<*>
                if (o == null) {
                    task = Tasks.forResult<Any?>(null)
                } else {
                    val tasks = arrayOfNulls<Task<*>>(2)
                    val reportContext = extra as ReportTaskContext
                    tasks[0] = CrashReportController.deleteReports(reportContext.controller)
                    tasks[1] = reportContext.controller.reportManager.sendReports(target as ExecutorService, null)
                    task = Tasks.whenAll(*tasks)
                }
                return task as Task<Any?>
            }
            // Like kind 12, but the delete and send are started without being awaited, and
            // reportActionTask is given a null result straight away.
            13 -> {
                val task: Task<*>
                if (o == null) {
                    task = Tasks.forResult<Any?>(null)
                } else {
                    val continuation = extra as ReportContinuation
                    CrashReportController.deleteReports((continuation.owner as MeetingHelper2).extra as CrashReportController)
                    val owner = continuation.owner as MeetingHelper2
                    (owner.extra as CrashReportController).reportManager.sendReports(target as ExecutorService, null)
                    (owner.extra as CrashReportController).reportActionTask.trySetResult(null)
                    task = Tasks.forResult<Any?>(null)
                }
                return task as Task<Any?>
            }
            else -> {
                // Any other kind reads the input as a nullable Boolean and submits a
                // ReportContinuation carrying it to the controller's worker, returning the
                // worker's task.
                val b = o as Boolean?
                return (extra as CrashReportController).worker.submitTask(ReportContinuation(0, this, b)) as Task<Any?>
            }
        }
    }

}
