/*
 * Runs one of two background jobs picked by taskType, reading the constructor fields differently
 * for each job. Type 0 fetches a URL, reads the body as UTF-8 JSON, stores the string under the
 * given key in a ResultHolder and then signals a Condition so a waiting thread can continue. Any
 * other type enables screen sharing: it builds a WebRTC screen capturer, video source and track,
 * and produces the track on the mediasoup send transport. It then hands the producer to the
 * controller and the pending callbacks and starts a stats scheduler for it. Telemetry calls are
 * wrapped so that their failures are only logged.
 */
package com.dalralia.onlinemeetingsvideomeeting

import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import io.github.garvitia.mediasoup.MediasoupException
import io.github.garvitia.mediasoup.Producer
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import org.json.JSONObject
import org.webrtc.PeerConnectionFactory
import org.webrtc.RtpParameters
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SurfaceTextureHelper
import org.webrtc.ThreadUtils

class ScreenShareTask(
    @JvmField val target: Any?,
    @JvmField val resultSlot: Serializable?,
    @JvmField val argument: Any?,
    @JvmField val extra: Any?,
    @JvmField val completion: Any?,
    @JvmField val taskType: Int
) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> {
                val condition = completion as Condition
                val url = target as URL
                val resultHolder = resultSlot as ResultHolder
                val kid = argument as String
                val reentrantLock = extra as ReentrantLock
                val connection = url.openConnection() as HttpURLConnection
                try {
                    val bufferedReader = BufferedReader(InputStreamReader(connection.inputStream, Charsets.UTF_8), 8192)
                    val response = bufferedReader.readText()
                    connection.inputStream.close()
                    // optString does not throw on a missing key, so only network or parse errors
                    // skip this assignment and leave value untouched.
                    resultHolder.value = JSONObject(response).optString(kid)
                } catch (e: Exception) {
                    e.message
                } finally {
                    // the waiting thread is woken up whether the lookup succeeded or not
                    connection.disconnect()
                    // Condition.signal requires holding the lock that created the condition, so
                    // the lock is taken around the call; signal wakes just one waiter.
                    reentrantLock.lock()
                    try {
                        condition.signal()
                    } finally {
                        reentrantLock.unlock()
                    }
                }
            }
            else -> {
                val requestRef = resultSlot as Array<Callback2?>
                val webCamRequest = argument as Callback2?
                val shareRequestRef = completion as Array<Callback2?>
                val peerState = target as CallSession
                try {
                    // requestRef and shareRequestRef are one-slot holders; each slot is cleared
                    // once its completion event is logged, so a non-null slot marks a trace still
                    // open.
                    requestRef[0] = peerState.telemetry.trace2("Creating Track", null, webCamRequest)
                } catch (e: Exception) {
                    DebugLog.forTag("VideoSDK").log(arrayOf<Any?>(e.message))
                }
                val camera: Camera = peerState.camera
                val threadChecker: ThreadUtils.ThreadChecker = camera.threadChecker
                DebugLog.checkState()
                // A WebRTC ThreadChecker binds to the first thread that checks it and throws on
                // any other, so this block must run on that thread.
                threadChecker.checkIsOnValidThread()
                DebugLog.checkState()
                threadChecker.checkIsOnValidThread()
                val peerConnectionFactory: PeerConnectionFactory? = camera.factory
                val context: Context = peerState.context
                if (peerConnectionFactory == null) {
                    camera.initFactory(context)
                }
                // The capturer is created once and kept on the camera, so the Intent in extra is
                // used only on the first share; later calls reuse the existing capturer.
                if (camera.screenCapturer == null) {
                    DebugLog.checkState()
                    threadChecker.checkIsOnValidThread()
                    camera.screenCapturer = ScreenCapturerAndroid(extra as Intent, CaptureObserver())
                }
                // The factory is read again after the null check, so one set up by initFactory is
                // the one used.
                val activeFactory = camera.factory
                camera.source = activeFactory.createVideoSource(true)
                EglManager.init()
                val surfaceTextureHelper = SurfaceTextureHelper.create("ScreenCaptureThread", EglManager.eglContext)
                val displayMetrics: DisplayMetrics = context.resources.displayMetrics
                val widthPixels = displayMetrics.widthPixels
                val heightPixels = displayMetrics.heightPixels
                camera.screenCapturer.initialize(surfaceTextureHelper, context, camera.source.capturerObserver)
                // Capture size follows the display's current pixel width and height, at 10 frames
                // per second.
                camera.screenCapturer.startCapture(widthPixels, heightPixels, 10)
                peerState.shareTrack = activeFactory.createVideoTrack("share", camera.source)
                peerState.shareTrack.setEnabled(true)
                try {
                    val trackRequest = requestRef[0]
                    if (trackRequest != null) {
                        peerState.telemetry.logEvent(trackRequest, 2, "Track Generated")
                        requestRef[0] = null
                    }
                    shareRequestRef[0] = peerState.telemetry.trace2("Creating Share Producer", null, webCamRequest)
                } catch (e: Exception) {
                    DebugLog.forTag("VideoSDK").log(arrayOf<Any?>(e.message))
                }
                val encodings = ArrayList<RtpParameters.Encoding>()
                try {
                    // On MediasoupException the producer field is cleared, so the listeners below
                    // receive null.
                    peerState.shareProducer = peerState.sendTransport.produce(ProducerTransportListener(peerState, 3), peerState.shareTrack, encodings, null, "{\"share\":true}")
                } catch (e: MediasoupException) {
                    DashboardLogger.log("Error in enableScreenShare() \n " + e.message, "ERROR")
                    peerState.shareProducer = null
                    e.printStackTrace()
                }
                val producer: Producer? = peerState.shareProducer
                val controller = peerState.controller as Controller
                controller.liveData.deliverTo(com.facebook.login.OooOOoo(producer, 18))
                // Every entry in pendingCallbacks must be a PendingCall, or the cast throws and
                // stops delivery to the remaining entries.
                val it = AppGlobals.pendingCallbacks.iterator()
                while (it.hasNext()) {
                    (it.next() as PendingCall).onShareProducer(peerState.shareProducer)
                }
                try {
                    val shareRequest = shareRequestRef[0]
                    if (shareRequest != null) {
                        peerState.telemetry.logEvent(shareRequest, 2, "Share Producer Created")
                        shareRequestRef[0] = null
                    }
                } catch (e: Exception) {
                    DebugLog.forTag("VideoSDK").log(arrayOf<Any?>(e.message))
                }
                val shareProducer: Producer? = peerState.shareProducer
                // The stats scheduler is set up only for a live producer: its data source is
                // looked up in the registry by producer id, then it is started, given a listener
                // and stored under the fixed key shareProducer.
                if (shareProducer != null) {
                    val json = JSONObject()
                    JsonHelper.put(json, "name", "producer-" + shareProducer.getId())
                    JsonHelper.put(json, "meetingId", peerState.meetingId)
                    JsonHelper.put(json, "peerId", "producer-share-" + peerState.peerId)
                    val languageStore: LanguageStore = AppGlobals.stateStore
                    val concurrentRegistry = controller.liveData.value as ConcurrentRegistry
                    val id = shareProducer.getId()
                    val scheduler: ProbeScheduler = languageStore.createScheduler(concurrentRegistry.map.get(id) as ProducerDataSource?, json)
                    // A one-element array gives the listener a counter it can update across
                    // callbacks.
                    val counter = intArrayOf(0)
                    scheduler.start()
                    scheduler.addStateChangedListener(SenderStatsListener(peerState, counter, 3))
                    peerState.schedulers.put("shareProducer", scheduler)
                }
                // Success is logged only when a request was passed in and a producer exists; a
                // failed produce leaves that request without a final event here.
                if (webCamRequest != null && peerState.shareProducer != null) {
                    peerState.telemetry.logEvent(webCamRequest, 2, "Enable ScreenShare Successful")
                }
            }
        }
    }
}
