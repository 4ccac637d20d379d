/*
 * Runs the screen shown before a broadcast starts, where the host can edit the room notice and
 * cover, pick a share way, toggle location and the room password, and then start or exit. On
 * binding it loads the current notice and cover from the server. Start, exit and beauty actions
 * are forwarded to the RoomViewCallback that the host passes in through setLiveListener. Changing
 * the cover goes through a permission request, a photo picker with an 800x800 crop, and an upload
 * in onActivityResult, and request code 100 links each of these steps. If permission is denied, a
 * settings dialog appears, and a result with code 16061 makes the fragment check the permissions
 * again.
 */
package com.evleto.live.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import com.evleto.live.binding.AbstractCoverEditBinding
import com.evleto.live.callback.RoomViewCallback
import com.evleto.live.helper.permission.PermissionHelper
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.model.RoomNotice
import com.evleto.live.model.User
import com.evleto.live.model.event.EventLive
import com.evleto.live.net.BaseSocket
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.activity.RoomActivity
import com.evleto.live.ui.df.AlertDF
import com.evleto.live.ui.df.PasswordDF
import com.evleto.live.util.PrefsUtil
import com.evleto.live.util.ToastUtil
import com.example.album.PhotoListActivity
import com.example.album.entity.Crop
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import com.umeng.analytics.MobclickAgent
import rxhttp.wrapper.param.RxHttp
import org.greenrobot.eventbus.EventBus
import java.io.File

class LivePreviewFragment : BaseBindingFragment<AbstractCoverEditBinding>(), View.OnClickListener,
    PermissionHelper.PermissionCallback {

    /**
     * Stays null until setLiveListener is called, and every use goes through ?., so start, exit
     * and beauty taps before then do nothing.
     */
    private var liveListener: RoomViewCallback? = null
    /**
     * Starts as true and flips on each tap of the local button, and startLive passes the current
     * value to the callback.
     */
    private var localPositionOn = true
    /**
     * Set during the 500 ms after a camera tap so that repeated taps within that time are ignored.
     */
    private var cameraOpening: Boolean = false
    /**
     * Holds the notice loaded from the server and stays null until that request succeeds.
     */
    private var roomNotice: RoomNotice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.live_preview)
    }

    override fun onBindingCreated(viewBinding: AbstractCoverEditBinding, savedInstanceState: Bundle?) {
        viewBinding.clickListener = this
        // The starting share way is the same value the moments button sets, and setShareWay
        // toggles it from here.
        viewBinding.mode = 3
        if (User.get().haveRoomPasswordPermission()) {
            val guideClose = viewBinding.guideClose
            guideClose.visibility = View.VISIBLE
            // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed,
            // and any value above 0 shows the open-lock icon.
            User.get().liveRoomPsw.observe(viewLifecycleOwner, Observer<Int> { t ->
                guideClose.setImageResource(if (t > 0) R.drawable.room_psw_open else R.drawable.room_psw_close)
            })
        }
        viewBinding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 15, and a null Editable counts as 0.
                viewBinding.countText.text = "${s?.length ?: 0}/15"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        // Load the current room notice and cover
        val noticeRequest = RxHttp.get("/Living/GetMyLiveingInfo").add("useridx", User.get().idx)
            .asParser(object : ResponseParser<RoomNotice>() {})
        // lifeOnMain delivers the result on the main thread and ends the subscription with the
        // fragment's lifecycle, so the callbacks below don't touch the binding after the view is
        // gone.
        noticeRequest.lifeOnMain(this)
            .subscribe({
                roomNotice = it
                viewBinding.pictureView.setImageSquareDp(it.photo, 85)
                viewBinding.inputEdit.setText(it.notice)
                // Moves the cursor to the end after setText, which would otherwise place it at the
                // start.
                viewBinding.inputEdit.setSelection(viewBinding.inputEdit.text.length)
            }, {
                showErrorWithFallback(it, "获取房间公告失败, 请稍后再试～")
            })
        // The key is per user, so each account sees the guide until its first cover tap clears the
        // flag.
        if (PrefsUtil.getBoolean2("show_cover_guide_${User.get().idx}", true)){
            viewBinding.guideImage.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.camera -> openCamera()
            R.id.wechat -> setShareWay(1)
            R.id.qq -> setShareWay(2)
            R.id.moments -> setShareWay(3)
            R.id.zone -> setShareWay(4)
            R.id.bt_start -> startLive()
            R.id.bt_beauty -> {
                // Hides the preview controls while the beauty dialog is open, and showControls
                // brings them back and resets the navigation color.
                binding.shareWayLayout.visibility = View.GONE
                binding.submitButton.visibility = View.GONE
                binding.titleView.visibility = View.GONE
                setNavigationColor(Color.WHITE)
                liveListener?.showBeautyDialog()
            }
            R.id.exit -> exitLive()
            R.id.local -> {
                localPositionOn = !localPositionOn
                binding.shareImageOne.setImageResource(if (localPositionOn) R.drawable.preview_position_on else R.drawable.preview_position_off)
            }
            R.id.iv_cover -> {
                binding.guideImage.visibility = View.GONE
                PrefsUtil.putBoolean2("show_cover_guide_${User.get().idx}", false)
                // The results come back through onRequestPermissionsResult to onPermissionsGranted
                // or onPermissionsDenied, and code 100 is used again later for the picker result.
                PermissionHelper.with(this).requestCode(100)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                    .rationale(getString(R.string.permission_explanation))
                    .request()
            }
            R.id.iv_psw -> {
                togglePassword()
            }
        }
    }

    private fun togglePassword() {
        // If a password is already set, confirming the dialog clears it by sending 0 over the
        // socket; otherwise PasswordDF in set mode sends the entered value.
        if (User.get().haveRoomPassword()) {
            AlertDF.FACTORY.create(getString(R.string.cancel_room_psw), R.string.no_cancel, R.string.confirm_cancel)
                .setOnClickListener { which ->
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        BaseSocket.getInstance().setRoomPassword(0, false)
                    }
                }.show(childFragmentManager)
        } else {
            PasswordDF().apply {
                listener = object : PasswordDF.PasswordListener {
                    override fun onConsult() {
                    }

                    override fun onPasswordSubmitted(password: Int) {
                        BaseSocket.getInstance().setRoomPassword(password, false)
                    }
                }
                isSetMode = true
            }.show(childFragmentManager)
        }
    }

    private fun setShareWay(shareWay: Int) {
        // Tapping the selected way again clears it, so with mode 1, tapping wechat gives 0 and
        // tapping qq gives 2.
        binding.mode = if (binding.mode == shareWay) 0 else shareWay
    }

    fun setLiveListener(liveListener: RoomViewCallback) {
        this.liveListener = liveListener
    }

    private fun exitLive() {
        liveListener?.onExit()
    }

    private fun startLive() {
        // The analytics event is sent before the callback, whether or not a listener is set.
        MobclickAgent.onEvent(activity, "show_start_click")
        liveListener?.startLive(binding.mode, localPositionOn)
        val notice = binding.inputEdit.text.toString()
        // When roomNotice is still null, any text, even an empty one, counts as changed and is
        // sent to RoomActivity.
        if (notice != roomNotice?.notice) {
            (activity as? RoomActivity)?.setRoomNotice2(notice)
        }
    }

    private fun openCamera() {
        // With taps at 0 ms and 300 ms, the second one returns here, and the flag is cleared by
        // the runnable posted on backButton at 500 ms.
        if (cameraOpening) return
        cameraOpening = true
        binding.backButton.postDelayed({ cameraOpening = false }, 500)
        // Camera handling happens in whatever subscriber on the default EventBus receives this
        // event.
        postEvent(EventLive(272))
    }

    private fun postEvent(liveEvent: EventLive) {
        EventBus.getDefault().post(liveEvent)
    }

    fun showControls() {
        binding.shareWayLayout.visibility = View.VISIBLE
        binding.submitButton.visibility = View.VISIBLE
        binding.titleView.visibility = View.VISIBLE
        setNavigationColor(Color.TRANSPARENT)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        PermissionHelper.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected photo is uploaded, and an empty or missing list does nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            val photoList = data?.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")
            if (!photoList.isNullOrEmpty()) {
                // Upload the first selected photo as the room cover
                val uploadRequest = RxHttp.postForm("/Living/UploadRoonHead").add("useridx", User.get().idx)
                    .addFile("picture", File(photoList[0].path)).asParser(object : ResponseParser<String>() {})
                uploadRequest.lifeOnMain(this)
                    .subscribe({
                        // The string the server returns is saved as the user's cover and shown in
                        // the preview.
                        User.get().cover = it
                        binding.pictureView.setImageSquareDp(it, 85)
                        ToastUtil.showToast("上传成功")
                    }, {
                        showErrorWithFallback(it, "上传失败，请稍后再试～")
                    })
            }
        }
        // Returning from the system permission settings screen
        if (requestCode == 16061) {
            if (PermissionHelper.hasPermissions(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            ) {
                startPhotoPicker()
            } else {
                ToastUtil.showToast(R.string.setting_permission_fail)
            }
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // Opens the picker without looking at requestCode or perms.
        startPhotoPicker()
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // Choosing cancel only shows a no-permission toast.
        PermissionHelper.showSettingsDialog(
            this,
            getString(R.string.permission_explanation),
            R.string.setting,
            R.string.cancel,
            DialogInterface.OnClickListener { dialog, which -> ToastUtil.showToast(R.string.no_permission) },
            perms
        )
    }

    private fun startPhotoPicker() {
        // The 800x800 crop sets the picked image size, and code 100 matches the check in
        // onActivityResult.
        val config = Crop(800, 800)
        val intent = PhotoListActivity.createIntent(context, config)
        startActivityForResult(intent, 100)
    }
}
