/*
 * Shows the signed-in user's profile from User.get() and routes each row tap. Avatar runs a
 * permission request, then a cropped photo pick and an upload. Nickname and signature open
 * EditTextActivity with 0 and 1, gender opens ModifySexActivity, birthday opens a date picker, and
 * phone opens binding only while no phone is bound. showProfile redraws the rows on each resume
 * and after every local change or EventBus result, and each successful result is first written
 * back into the shared User. The subscription runs from onCreate to onDestroy, so events that
 * arrive while the view is gone still update User, and showProfile then returns early.
 */
package com.evleto.live.ui.fragment

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.evleto.live.binding.EditProfileFragmentBinding
import com.evleto.live.errors.showErrorWithFallback
import com.evleto.live.helper.permission.PermissionHelper
import com.evleto.live.model.User
import com.evleto.live.model.event.EventEditNick
import com.evleto.live.model.event.EventEditSign
import com.evleto.live.model.event.PhoneBindInfo
import com.evleto.live.net.BaseSocket
import com.evleto.live.rxhttp.ResponseParser
import com.evleto.live.ui.activity.EditTextActivity
import com.evleto.live.ui.activity.ModifySexActivity
import com.evleto.live.ui.activity.PhoneBindActivity
import com.evleto.live.util.ToastUtil
import com.example.album.PhotoListActivity
import com.example.album.entity.Crop
import com.example.album.entity.PhotoItem
import com.ixvera.mengguo.R
import com.rxjava.rxlife.lifeOnMain
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import java.io.File
import java.util.Calendar

/**
 * The signed-in user's profile rows: avatar, nickname, signature, gender, birthday and phone.
 * Nickname, signature and gender are edited on their own screens; the socket's answers come back
 * here as events.
 */
class EditProfileFragment : BaseBindingFragment<EditProfileFragmentBinding>(), View.OnClickListener,
    PermissionHelper.PermissionCallback {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.edit_profile_fragment)
        // Registered here and unregistered in onDestroy, so events are received even while the
        // fragment has no view.
        EventBus.getDefault().register(this)
    }

    override fun EditProfileFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        // All six rows share this fragment as their listener, and onClick tells them apart by view
        // id.
        for (id in intArrayOf(R.id.ll_avatar, R.id.ll_nickname, R.id.ll_sign, R.id.ll_gender, R.id.ll_birthday, R.id.ll_phone)) {
            root.findViewById<View>(id).setOnClickListener(this@EditProfileFragment)
        }
    }

    /** The other screens change the user, so the rows are read again whenever this one shows. */
    override fun onResume() {
        super.onResume()
        showProfile()
    }

    private fun showProfile() {
        // Returns early when the view is gone, so event handlers and upload callbacks can call it
        // after the view is destroyed.
        val root = view ?: return
        val user = User.get()
        // The avatar is drawn cropped to a circle, with the default head as the placeholder.
        Glide.with(this).load(user.photo).apply(RequestOptions().circleCrop().placeholder(R.drawable.default_head_300))
            .into(root.findViewById<ImageView>(R.id.iv_avatar))
        root.findViewById<TextView>(R.id.tv_nickname).text = user.nickname
        root.findViewById<TextView>(R.id.tv_sign).text = user.sign
        // A sex of 1 shows male; every other value, an unset one included, shows female.
        root.findViewById<TextView>(R.id.tv_gender).setText(if (user.sex == 1) R.string.gender_male else R.string.gender_female)
        root.findViewById<TextView>(R.id.tv_birthday).text = user.birthday
        root.findViewById<TextView>(R.id.tv_phone).text = if (user.isBindPhone) user.phoneNum else getString(R.string.phone_unbound)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Request code 100 ties the permission callbacks to the picker result checked in
            // onActivityResult; storage and camera are both asked for before picking.
            R.id.ll_avatar -> PermissionHelper.requestFrom(this)
                .requestCode(100)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .rationale(getString(R.string.permission_explanation))
                .request()
            R.id.ll_nickname -> EditTextActivity.start(requireContext(), 0)
            R.id.ll_sign -> EditTextActivity.start(requireContext(), 1)
            R.id.ll_gender -> startActivity(Intent(activity, ModifySexActivity::class.java))
            R.id.ll_birthday -> pickBirthday()
            // A bound phone is only shown.
            R.id.ll_phone -> if (!User.get().isBindPhone) PhoneBindActivity.start(requireActivity(), false)
        }
    }

    /** Sends the picked date as yyyy-MM-dd; the socket gives no answer, so the user is updated at once. */
    private fun pickBirthday() {
        val calendar = Calendar.getInstance()
        // Seeds the picker with the saved birthday only when it splits into three numbers. For
        // example, "1995-07-20" gives year 1995, month index 6 (Calendar months start at 0) and
        // day 20; any other text, or null, leaves today's date.
        User.get().birthday?.split("-")?.mapNotNull { it.toIntOrNull() }?.takeIf { it.size == 3 }?.let {
            calendar.set(it[0], it[1] - 1, it[2])
        }
        // The picker reports a 0-based month, which is turned back into 1-based, zero-padded text,
        // so July 20 1995 is written as "1995-07-20".
        DatePickerDialog(requireContext(), { _, year, month, day ->
            val birthday = String.format("%04d-%02d-%02d", year, month + 1, day)
            // The socket receives the bytes of the formatted date.
            BaseSocket.getInstance().modifyBirthday(birthday.toByteArray())
            User.get().birthday = birthday
            showProfile()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Opens the album picker with a 400 by 400 crop under request code 100.
        startActivityForResult(PhotoListActivity.createIntent(requireContext(), Crop(400, 400)), 100)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // The listener passed here shows the no-permission toast; the settings and cancel labels
        // go to the denied dialog.
        PermissionHelper.showDeniedDialog(this, getString(R.string.permission_explanation), R.string.setting, R.string.cancel,
            DialogInterface.OnClickListener { _, _ -> ToastUtil.showToast(R.string.no_permission) }, perms)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Hands the system result to PermissionHelper, with this fragment as the callback owner.
        PermissionHelper.handleResult(this, requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Only the first selected photo is uploaded; a cancelled pick, a missing extra or an
            // empty list uploads nothing.
            val photos = data?.getParcelableArrayListExtra<PhotoItem>("selectPhotoList")
            if (!photos.isNullOrEmpty()) uploadAvatar(File(photos[0].path))
        }
    }

    /**
     * Uploads the cropped picture, then tells the socket that the head photo changed; its review
     * state comes back as EventEditHead.
     */
    private fun uploadAvatar(file: File) {
        // A form post with the user's idx and the file under "picture"; the parsed String result
        // becomes the new photo value.
        RxHttp.postForm("/UserInfo/UploadHeadPic")
            .add("useridx", User.get().idx)
            .addFile("picture", file)
            .asParser(object : ResponseParser<String>() {})
            .lifeOnMain(this)
            .subscribe({
                // lifeOnMain delivers the result on the main thread and ties the subscription to
                // this fragment's lifecycle, so the view calls here run on the main thread.
                User.get().photo = it
                // The socket is told only after the upload succeeds, and it receives the returned
                // value rather than the local file.
                BaseSocket.getInstance().updateHeadPhoto(it)
                showProfile()
                ToastUtil.showToast(R.string.upload_success)
            }, {
                // On failure, User is left unchanged and the literal fallback message is passed
                // for errors that have no text of their own.
                showErrorWithFallback(it, "上传失败，请稍后再试")
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(info: PhoneBindInfo) {
        // Only the phone row is updated, taken straight from the event rather than from User; the
        // safe calls skip it when there is no view.
        view?.findViewById<TextView>(R.id.tv_phone)?.text = if (info.isBind) info.phoneNum else getString(R.string.phone_unbound)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventEditNick) {
        // The nickname is stored only on success, and the redraw below runs in both cases, so the
        // row always shows the stored value.
        if (event.isSuccess) {
            User.get().nickname = event.nick
            ToastUtil.showToast(R.string.modify_success)
        } else {
            ToastUtil.showToast(R.string.modify_fail)
        }
        showProfile()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventEditSign) {
        // Mirrors the nickname handling: the sign is stored only on success, and the row is
        // redrawn either way.
        if (event.isSuccess) {
            User.get().sign = event.sign
            ToastUtil.showToast(R.string.modify_success)
        } else {
            ToastUtil.showToast(R.string.modify_fail)
        }
        showProfile()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
