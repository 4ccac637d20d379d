/*
 * Runs one side of a live PK broadcast: camera frames pass through a beauty-effect pipeline and
 * are pushed into the Agora engine as a custom byte-array video source, while one remote
 * participant is shown in the right-hand frame. onCreate reads the channel and push URL and joins
 * the channel through the worker thread; onViewCreated then builds the CameraDisplay, loads beauty
 * nodes and wires the video source. Engine callbacks are re-posted onto the UI thread, where they
 * edit uidMap and rebuild the transcoding layout. After a successful join the stream is published,
 * and a successful publish reports the URL path to the socket.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.evleto.live.binding.VideoContainerBaseBinding
import com.evleto.live.model.User
import com.evleto.live.net.BaseSocket
import com.evleto.live.ui.beauty.BeautyChangeListener
import com.evleto.live.ui.beauty.BeautyConfigLoader
import com.evleto.live.ui.beauty.BeautyValue
import com.evleto.live.util.DensityUtil
import com.ixvera.mengguo.R
import com.media.agora.BasePKFragment
import com.media.agora.engine.EngineEventListener
import com.media.agora.engine.LocalVideoRenderer
import effect.sdk.render.core.camera.CameraDisplay
import effect.sdk.render.core.camera.CameraFrameCallback
import effect.sdk.render.core.utils.Accelerometer
import effect.sdk.render.core.utils.DeviceUtils
import effect.sdk.render.core.utils.LicenseChecker
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.mediaio.IVideoFrameConsumer
import io.agora.rtc.mediaio.IVideoSource
import io.agora.rtc.mediaio.MediaIO
import io.agora.rtc.video.VideoCanvas

class PKLiveFragment : BasePKFragment(), BeautyChangeListener, EngineEventListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "channelId" argument the current user's idx becomes the channel name.
        channelId = arguments?.getString("channelId") ?: User.get().idx.toString()
        // The key "steamUrl" is read as it stands; if absent, the push URL is a fixed prefix
        // followed by channelId.
        streamUrl = arguments?.getString("steamUrl") ?: ("rtmp://vid-218.pull.chinanetcenter.broadcastapp.agora.io/live/" + channelId)
        initRtcEngine()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pk_live_fragment, container, false)
        val lp = binding.clVideoContainer.layoutParams as ViewGroup.MarginLayoutParams
        // Adds the status bar height to the layout's own top margin so the video container starts
        // below the status bar.
        lp.topMargin += DensityUtil.getStatusBarHeight(requireContext())
        binding.clVideoContainer.layoutParams = lp
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A failed license check only shows a toast; setup carries on.
        if (!LicenseChecker.checkLicense(context)) {
            Toast.makeText(context, "Check License！", Toast.LENGTH_SHORT).show()
        }
        DeviceUtils.init(context)
        accelerometer = Accelerometer(requireContext().applicationContext)
        // The display renders into binding.surfaceView and hands each processed frame to
        // frameCallback.
        cameraDisplay = CameraDisplay(context, null, binding.surfaceView, frameCallback, 360, 540, 600)

        // This fragment is passed as the BeautyChangeListener, so loaded values reach
        // onBeautyChanged, which needs cameraDisplay to exist already.
        BeautyConfigLoader.loadNodes(this)
        // Handler() is bound to the looper of the calling thread, here the main thread.
        cameraDisplay.setHandler(Handler())
        cameraDisplay.enableEffect(true)
        cameraDisplay.enableComposer(true)
        cameraDisplay.onResume()
        accelerometer.start()

        // Frames produced before Agora calls onStart on the source are dropped by frameCallback.
        setupVideoSource()
    }

    // Camera frames are pushed into Agora through a custom video source.
    private fun setupVideoSource() {
        // onInitialize keeps the consumer, and onStart, onStop and onDispose toggle videoStarted,
        // the two fields frameCallback checks before each push.
        rtcEngine.setVideoSource(object : IVideoSource {
            override fun onInitialize(iVideoFrameConsumer: IVideoFrameConsumer): Boolean {
                videoConsumer = iVideoFrameConsumer
                return true
            }

            override fun onStart(): Boolean {
                videoStarted = true
                return true
            }

            override fun onStop() {
                videoStarted = false
            }

            override fun onDispose() {
                videoStarted = false
            }

            override fun getBufferType(): Int {
                // BYTE_ARRAY matches the consumeByteArrayFrame call used in frameCallback.
                return MediaIO.BufferType.BYTE_ARRAY.intValue()
            }
        })
        rtcEngine.setLocalVideoRenderer(LocalVideoRenderer())
    }

    private fun initRtcEngine() {
        eventHandler.addListener(this)
        workerThread.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        workerThread.joinChannel(channelId, 0)
        // One renderer view is created here and reused for every remote user that setupRemoteView
        // attaches.
        remoteView = RtcEngine.CreateRendererView(context)
    }


    override fun onDestroy() {
        super.onDestroy()
        cameraDisplay.onPause()
        cameraDisplay.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        accelerometer.start()
        cameraDisplay.onResume()
    }

    override fun onPause() {
        super.onPause()
        accelerometer.stop()
        cameraDisplay.onPause()
    }

    private lateinit var remoteView: SurfaceView

    private var peerUid = 0

    private var localUid = 0

    private var channelId: String? = null

    private var streamUrl: String? = null

    private lateinit var binding: VideoContainerBaseBinding

    private lateinit var cameraDisplay: CameraDisplay

    private lateinit var accelerometer: Accelerometer


    private var videoConsumer: IVideoFrameConsumer? = null
    private var videoStarted = false


    /**
     * Holds the uids included in the transcoding layout, each mapped to itself; onUserJoined stops
     * adding once it holds two.
     */
    private val uidMap = HashMap<Int, Int>()

    private var enabled = true;

    override fun onBeautyChanged(composerNode: BeautyValue) {
        val type = composerNode.type
        val value = composerNode.value
        // The node value is divided by 100 before it reaches the effect, so 80 is passed as 0.8.
        cameraDisplay.updateComposerNode(type, value / 100f)
    }

    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
    }

    private fun setupRemoteView(uid: Int): VideoContainerBaseBinding {
        if (binding.flRightVideo.childCount > 0) {
            binding.flRightVideo.removeAllViews()
        }
        // A view can have only one parent, so remoteView is detached from any previous container
        // before addView.
        if (null != remoteView.parent) {
            (remoteView.parent as ViewGroup).removeAllViews()
        }
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // With both z-order flags false the remote surface stays beneath the window's other views.
        remoteView.setZOrderOnTop(false)
        remoteView.setZOrderMediaOverlay(false)
        remoteView.layoutParams = params
        // RENDER_MODE_HIDDEN fills the view and crops the overflow, bound to the given uid.
        rtcEngine.setupRemoteVideo(VideoCanvas(remoteView, VideoCanvas.RENDER_MODE_HIDDEN, uid))
        binding.flRightVideo.addView(remoteView)
        return binding
    }

    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        // The outer check keeps requireActivity from throwing when detached; the inner one repeats
        // it because the fragment may detach before the posted block runs.
        if (activity == null) {
            return
        }
        requireActivity().runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            // The uid this client joined with goes into uidMap before the layout is built and
            // publishing starts.
            peerUid = uid
            uidMap[peerUid] = peerUid
            updateTranscoding()
            publishStream()
        }
    }

    override fun onStreamPublished(url: String, error: Int) {
        if (error != 0) {
            Log.e("PKLiveFragment", "publish err=$error")
            return
        }
        val realUrl = url.substring(url.indexOf('/') + 1).toByteArray()
        BaseSocket.getInstance().changeLiveStreamUrl(User.get().rtmpId, realUrl)
    }

    override fun onStreamUnpublished(url: String) {
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        if (activity == null) {
            return
        }
        requireActivity().runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            // After the join adds one entry, only one remote user fits; later joiners get no view
            // and no layout slot.
            if (uidMap.size < 2) {
                localUid = uid
                uidMap[uid] = uid
                updateTranscoding()
                setupRemoteView(uid)

            }
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        if (activity == null) {
            return
        }
        requireActivity().runOnUiThread {
            if (activity == null) {
                return@runOnUiThread
            }
            // Only tracked uids trigger a new layout; remoteView stays attached after the user
            // leaves.
            if (uidMap.keys.contains(uid)) {
                uidMap.remove(uid)
                updateTranscoding()

            }
        }

    }

    // Processed RGBA frames go to Agora only while the custom source is started.
    private val frameCallback: CameraFrameCallback = object : CameraFrameCallback() {
        override fun onProcessedFrame(imageData: ByteArray, width: Int, height: Int) {
            // Frames arriving before onStart or after onStop/onDispose are discarded.
            if (!videoStarted) {
                return
            }
            if (videoConsumer != null) {
                // Pushed as RGBA with rotation 0 and a millisecond timestamp.
                videoConsumer!!.consumeByteArrayFrame(imageData, MediaIO.PixelFormat.RGBA.intValue(), width, height, 0, System.currentTimeMillis())
            }
        }

        override fun onRawFrame(imageData: ByteArray, width: Int, height: Int) {
        }
    }

    override fun onError(err: Int) {
        Log.e("PKLiveFragment", "err=$err")
    }

    private fun publishStream() {
        rtcEngine.addPublishStreamUrl(streamUrl, true)
    }

    private fun unpublishStream() {
        rtcEngine.removePublishStreamUrl(streamUrl)
    }


    private fun updateTranscoding() {
        // Rebuilt from peerUid, localUid and the whole map after every change to uidMap.
        val transcoding = buildLiveTranscoding(peerUid, localUid, uidMap)
        rtcEngine.setLiveTranscoding(transcoding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The publish URL is removed before the worker thread exits; the camera itself is released
        // later in onDestroy.
        unpublishStream()
        workerThread.exit()
    }
}
