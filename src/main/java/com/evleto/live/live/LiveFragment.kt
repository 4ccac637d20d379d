/*
 * Runs the host's live broadcast: a LivePusher captures camera and microphone into flLocal and
 * pushes RTMP, and while an RTC channel is joined the same captured audio and RGBA frames are fed
 * into the RTC engine as external sources. A remote user's video then fills flOther. Captured data
 * flows from the pusher listener's onFrame and onPacket into pushExternalAudioFrame and
 * frameConsumer, but only while the engine's video source has started, which sets capturing. The
 * pusher is created in onViewCreated, so joinChannel, leaveChannel and the stream methods need
 * that to have run first. startStreaming saves the bare RTMP URL in RTMPDeliver.mRtmpUrl, and
 * resumeStreaming and startPublish rebuild their push URLs from it.
 */
package com.evleto.live.live

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.evleto.live.binding.LocalFrameBaseBinding
import com.evleto.live.model.LiveParameter
import com.evleto.live.model.User
import com.evleto.live.model.event.EventExitRoom
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.beauty.BeautyChangeListener
import com.evleto.live.ui.beauty.BeautyConfigLoader
import com.evleto.live.ui.beauty.BeautyValue
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.fragment.BaseBindingFragment
import com.evleto.live.util.ChannelUtils
import com.evleto.live.util.DensityUtil
import com.evleto.live.util.ToastUtil
import com.evleto.live.util.Url
import com.example.deliver.RTMPDeliver
import com.example.push.LivePusher
import com.ixvera.mengguo.R
import com.media.agora.engine.Agora
import com.media.agora.engine.EngineEventDispatcher
import com.media.agora.engine.EngineEventListener
import com.media.agora.engine.EngineThread
import com.media.agora.engine.LocalVideoRenderer
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.mediaio.IVideoFrameConsumer
import io.agora.rtc.mediaio.IVideoSource
import io.agora.rtc.mediaio.MediaIO
import io.agora.rtc.video.VideoCanvas
import org.greenrobot.eventbus.EventBus

class LiveFragment : BaseBindingFragment<LocalFrameBaseBinding>(), BeautyChangeListener, EngineEventListener {
    /**
     * Set to true once any push has been started; nothing here sets it back, so stopPushing and
     * resumeStreaming keep acting on the last stream after lifecycle stops.
     */
    private var streaming = false
    /**
     * Set by markPaused; once true, onResume and onStop skip restarting or stopping the push and
     * the socket's live state.
     */
    private var paused = false
    private var streamer: LivePusher? = null

    private lateinit var remoteView: SurfaceView

    /**
     * Supplied by the RTC engine through the video source's onInitialize; it stays null until the
     * engine initialises that source.
     */
    private var frameConsumer: IVideoFrameConsumer? = null
    /**
     * Toggled by the video source's start, stop and dispose callbacks; it gates both audio and
     * video forwarding into the engine.
     */
    private var capturing = false

    /**
     * These getters re-read the worker thread on every access, so they are only usable after
     * Agora.init in joinChannel.
     */
    private val rtcEngine: RtcEngine
        get() = Agora.getWorkerThread().rtcEngine()
    private val workerThread: EngineThread
        get() = Agora.getWorkerThread()
    private val eventHandler: EngineEventDispatcher
        get() = Agora.getWorkerThread().eventHandler()

    /**
     * Non-null while a channel is joined; it blocks a second join and makes leaveChannel ignore a
     * different id.
     */
    private var channelName: String? = null
    /**
     * Cleared by the pusher's onError so later start calls do nothing.
     */
    private var enabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.live_fragment)
    }

    override fun LocalFrameBaseBinding.onViewCreated(savedInstanceState: Bundle?) {
        // Pushes flOther below the status bar.
        val layoutParams = flOther.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin += DensityUtil.getStatusBarHeight(requireActivity())
        flOther.layoutParams = layoutParams

        val param = LiveParameter.getInstance()
        // 本机直播画面
        streamer = LivePusher(activity, flLocal as ViewGroup, param.captureWidth, param.captureHeight, param.maxRate).apply {
            val user = User.get()
            setUserInfo(user.idx, "", "", 1, ChannelUtils.getChannelName())
            setListener(object : LivePusher.Listener {
                // Audio reaches the engine as external audio configured at 44100 Hz and 2 channels
                // in setupVideoSource.
                override fun onFrame(data: ByteArray, timestampMs: Long) {
                    if (capturing) {
                        rtcEngine.pushExternalAudioFrame(data, timestampMs)
                    }
                }

                override fun onPacket(data: ByteArray?, width: Int, height: Int) {
                    if (capturing) {
                        // Frames go to the engine as RGBA with rotation 0, stamped with the
                        // current wall-clock time.
                        frameConsumer?.consumeByteArrayFrame(data, MediaIO.PixelFormat.RGBA.intValue(), width, height, 0, System.currentTimeMillis())
                    }
                }

                override fun onError(status: Int) {
                    enabled = false
                    //直接关闭界面，此处切换到主线程弹窗
                    activity?.runOnUiThread { showPermissionDialog(status) }
                }

                override fun onCameraError(status: Int) {
                    //视屏采集让其他app占用，需要此处关闭视频推流
                    streamer?.also(LivePusher::pause)
                    stopPushing()
                    BaseSocket.getInstance().pauseLive()

                    AlertDF.FACTORY.create(getString(R.string.camera_occupied, status), R.string.live_end, R.string.continue_live).apply {
                        isCancelable = false
                        setOnClickResultListener { which ->
                            when (which) {
                                DialogInterface.BUTTON_POSITIVE -> { //继续直播
                                    // A result of 100 shows a toast and returns false to the
                                    // listener, and 11 returns true without restarting anything.
                                    // Any other value restarts the push from the saved URL and
                                    // resumes the socket's live state.
                                    val resume: Int? = streamer?.resume()
                                    return@setOnClickResultListener if (resume == 100) {//重新打开摄像头失败
                                        ToastUtil.showToast(R.string.camera_open_fail)
                                        false
                                    } else if (resume == 11) {
                                        true
                                    } else {
                                        resumeStreaming()
                                        BaseSocket.getInstance().resumeLive()
                                        true
                                    }
                                }
                                DialogInterface.BUTTON_NEGATIVE -> { //结束直播
                                    EventBus.getDefault().post(EventExitRoom(true))
                                }
                            }
                            // All other buttons, including the negative one after posting the exit
                            // event, return true.
                            true
                        }
                    }.show(childFragmentManager)
                }

                override fun onStatus(status: Int) {
                    if (status == LivePusher.STATUS_ERROR || status == LivePusher.STATUS_CONNECT_FAILED) {}
                }
            })
            setFrameRate(param.frame)
            initialize()
        }

        // Posted so the beauty configuration loads after the root view's pending layout work, with
        // this fragment as the change listener.
        rootLayout.post { BeautyConfigLoader.loadNodes(this@LiveFragment) }
    }

    fun joinChannel(channelId: String) {
        if (channelName != null) {
            return
        }
        channelName = channelId

        // The engine must be initialised before initRtcChannel, because every engine getter
        // depends on the worker thread.
        Agora.init(context)
        initRtcChannel(channelId)
        streamer?.setBitrate(7)
        streamer?.setCameraEnabled(true)
        setLocalPreviewLayout()
    }

    fun leaveChannel(channelId: String) {
        // A leave for any channel other than the joined one is ignored.
        if (channelId != channelName) {
            return
        }
        channelName = null

        // Leaving clears the remote view and restores the full-screen local preview that
        // joinChannel shrank.
        workerThread.leaveChannel()
        binding.flOther.removeAllViews()
        streamer?.setBitrate(1)
        resetLocalLayout()
    }

    private fun initRtcChannel(channelId: String) {
        // The external video source is registered before joining, so the engine pulls frames from
        // the pusher rather than a camera of its own.
        setupVideoSource()
        eventHandler.addListener(this)
        workerThread.setChannelMode(1)
        workerThread.joinChannel(channelId, 0)

        // remoteView is lateinit and first assigned here, so setupRemoteView only works after a
        // join.
        remoteView = RtcEngine.CreateRendererView(context)
    }

    private fun setupVideoSource() {
        rtcEngine.setVideoSource(object : IVideoSource {
            override fun onInitialize(consumer: IVideoFrameConsumer): Boolean {
                frameConsumer = consumer
                return true
            }

            override fun onStart(): Boolean {
                capturing = true
                return true
            }

            override fun onStop() {
                capturing = false
            }

            override fun onDispose() {
                capturing = false
            }

            override fun getBufferType(): Int {
                return MediaIO.BufferType.BYTE_ARRAY.intValue()
            }
        })
        rtcEngine.setLocalVideoRenderer(LocalVideoRenderer())
        rtcEngine.setExternalAudioSource(true, 44100, 2)
    }

    private fun setupRemoteView(uid: Int) = binding.apply {
        // Both containers are emptied because a view can have only one parent; addView throws if
        // remoteView is still attached elsewhere.
        if (flOther.childCount > 0) {
            flOther.removeAllViews()
        }
        if (remoteView.parent != null) {
            (remoteView.parent as ViewGroup).removeAllViews()
        }
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        remoteView.apply {
            setZOrderOnTop(false)
            setZOrderMediaOverlay(false)
            this.layoutParams = layoutParams
        }
        // Binds the engine's stream for this uid to remoteView, cropping it to fill the view.
        rtcEngine.setupRemoteVideo(VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        flOther.addView(remoteView)
    }

    private fun setLocalPreviewLayout() = binding.apply {
        flLocal.apply {
            // Moves the preview below the status bar plus 80 dp.
            translationY = (DensityUtil.getStatusBarHeight(this@LiveFragment.context) + DensityUtil.dpToPx(80F)).toFloat()
            val layoutLocal = layoutParams
            layoutLocal.width = DensityUtil.getScreenWidth(this@LiveFragment.context) / 2
            // Integer division applies here: a 1080 px screen gives width 540 and height 540 / 2 *
            // 3 = 810, and a 1081 px screen gives the same.
            layoutLocal.height = layoutLocal.width / 2 * 3
            layoutParams = layoutLocal
        }
        flOther.setBackgroundColor(Color.BLACK)
    }

    private fun resetLocalLayout() = binding.apply {
        flLocal.apply {
            translationY = 0F
            val layoutLocal = layoutParams
            layoutLocal.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutLocal.height = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams = layoutLocal
        }
        flOther.setBackgroundColor(Color.TRANSPARENT)
    }

    fun showPermissionDialog(status: Int) {
        // The message is chosen by status. OK finishes the room activity, and if no activity is
        // attached nothing happens.
        val dialog = AlertDialog.Builder(requireContext()).setCancelable(false).setMessage(getString(if (status == LivePusher.STATUS_CONNECTED) R.string.no_tape_jurisdiction else R.string.no_camera_jurisdiction)).setPositiveButton(R.string.ok) { _, _ ->
            val activity = activity as RoomActivity? ?: return@setPositiveButton
            activity.onBackPressedFinish()
        }.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    override fun onResume() {
        super.onResume()
        // After markPaused, returning to the foreground leaves the stream down.
        if (!paused) {
            streamer?.resume()
            resumeStreaming()
            BaseSocket.getInstance().resumeLive()
        }
    }

    override fun onPause() {
        super.onPause()
        streamer?.pause()
    }

    override fun onStop() {
        super.onStop()
        // streaming stays true here, so the following onResume restarts the push through
        // resumeStreaming.
        if (!paused) {
            stopPushing()
            BaseSocket.getInstance().pauseLive()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Checked first because the engine getters go through this worker thread.
        if (Agora.getWorkerThread() != null) {
            eventHandler.removeListener(this)
            workerThread.leaveChannel()
        }
        streamer?.stopLive()
    }

    fun switchCamera() {
        streamer?.switchCamera()
    }

    fun stopStreamer() {
        streamer?.startEncoder()
    }

    fun isReady(): Boolean {
        // Reports ready when no pusher exists.
        return streamer?.isCameraReady ?: true
    }

    fun setTorch(on: Boolean) {
        streamer?.setTorch(on)
    }

    fun markPaused() {
        paused = true
        streamer?.pause()
    }

    fun releaseStreamer() {
        streamer?.stopEncoder()
    }

    /**
     * The bare URL is saved, then useridx and token are appended; "S" becomes
     * "S?useridx=5&token=T" for user 5. The !! calls require onViewCreated to have run.
     */
    fun startStreaming(stream: String): Boolean {
        if (!enabled) {
            return false
        }

        streamer!!.stopStream()
        RTMPDeliver.mRtmpUrl = stream
        // URL 中附加用户身份信息
        val url = "$stream?useridx=${User.get().idx}&token=${BaseSocket.getInstance().token}"
        streamer!!.startStream(url)
        streaming = true
        return true
    }

    fun startDelayedStream(stream: String) {
        if (!enabled) {
            return
        }
        streamer?.stopStream()
        RTMPDeliver.mRtmpUrl = stream
        // URL 中附加用户身份信息
        val url = "$stream?useridx=${User.get().idx}&token=${BaseSocket.getInstance().token}"
        // The new stream starts 2000 ms after the old one is stopped, and streaming is set only
        // when it starts.
        binding.rootLayout.postDelayed({
            streamer?.startStream(url)
            streaming = true
        }, 2000L)
    }

    /**
     * Builds a push URL from the saved RTMP URL using liveIp but does not update mRtmpUrl, so
     * resumeStreaming still restarts on the earlier URL.
     */
    fun startPublish(liveIp: String) {
        var streamUrl: String? = null
        val rtmpUrl = RTMPDeliver.mRtmpUrl
        if (rtmpUrl.contains(Url.RTMP_PUSH)) {
            val push = liveIp + "/" + Url.PUSH
            // Every occurrence of Url.PUSH becomes liveIp + "/" + Url.PUSH.
            val tmpUrl = rtmpUrl.replace(Url.PUSH, push)
            streamUrl = "$tmpUrl?useridx=${User.get().idx}&token=${BaseSocket.getInstance().token}"
        } else if (rtmpUrl.contains(Url.RTMP_PI_LI_PUBLISH)) {
            // In this form the marker itself is swapped for liveIp, and the marker is also sent as
            // the domain parameter.
            val url = rtmpUrl.replace(Url.PI_LI_PUBLISH, liveIp)
            streamUrl = "$url?useridx=${User.get().idx}&token=${BaseSocket.getInstance().token}&domain=${Url.PI_LI_PUBLISH}"
        }
        if (!enabled) {
            return
        }
        streamer?.stopStream()
        binding.rootLayout.postDelayed({
            streamer?.startStream(streamUrl)
            streaming = true
        }, 2000L)
    }

    private fun stopPushing() {
        if (streaming) {
            streamer?.stopStream()
        }
    }

    fun resumeStreaming() {
        if (streaming) {
            // startStreaming re-appends the identity query to this bare URL.
            val url = RTMPDeliver.mRtmpUrl
            startStreaming(url)
        }
    }

    override fun onBeautyChanged(composerNode: BeautyValue) {
        // Slider values are scaled down by 100, so 50 becomes 0.5.
        streamer?.setParameter(composerNode.type, composerNode.value / 100F)
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {

    }

    override fun onUserOffline(uid: Int, reason: Int) {

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        if (activity == null) {
            return
        }
        // The activity is checked again inside the runnable, because the fragment may detach
        // before it runs on the main thread.
        requireActivity().runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            setupRemoteView(uid)
        }
    }

    override fun onStreamPublished(url: String?, error: Int) {
    }

    override fun onStreamUnpublished(url: String?) {
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {

    }

    override fun onError(error: Int) {

    }
}
