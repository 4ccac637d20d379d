package com.evleto.live.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evleto.live.binding.EditProfileFragmentBinding
import com.evleto.live.model.User
import com.evleto.live.model.event.EventEditNick
import com.evleto.live.model.event.EventEditSign
import com.evleto.live.model.event.PhoneBindInfo
import com.evleto.live.ui.activity.EditTextActivity
import com.evleto.live.ui.activity.ModifySexActivity
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Rows of the logged-in user's profile: nickname and signature open EditTextActivity, sex opens
 * ModifySexActivity. The server's answers to those edits arrive here and are kept in User.
 */
class EditProfileFragment : BaseBindingFragment<EditProfileFragmentBinding>(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layoutId = R.layout.edit_profile_fragment
        EventBus.getDefault().register(this)
    }

    override fun EditProfileFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        tvNick.setOnClickListener(this@EditProfileFragment)
        tvSign.setOnClickListener(this@EditProfileFragment)
        tvSex.setOnClickListener(this@EditProfileFragment)
    }

    override fun onResume() {
        super.onResume()
        showUser()
    }

    private fun showUser() {
        val user = User.get()
        binding.tvNick.text = getString(R.string.my_nick_name) + "  " + user.nickname
        binding.tvSign.text = getString(R.string.my_signature) + "  " + user.sign
        binding.tvSex.text = if (user.sex == 1) "性别  男" else "性别  女"
        binding.tvPhone.text = getString(R.string.phone_hint) + "  " + (user.phoneNum ?: "")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_nick -> EditTextActivity.start(requireContext(), 0)
            R.id.tv_sign -> EditTextActivity.start(requireContext(), 1)
            R.id.tv_sex -> startActivity(Intent(requireContext(), ModifySexActivity::class.java))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventEditNick) {
        if (event.isSuccess) {
            User.get().nickname = event.nick
            showUser()
        } else {
            ToastUtil.showToast("昵称修改失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventEditSign) {
        if (event.isSuccess) {
            User.get().sign = event.sign
            showUser()
        } else {
            ToastUtil.showToast("签名修改失败")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PhoneBindInfo) {
        // LoginManager keeps the number in User; the row shows it at once.
        binding.tvPhone.text = getString(R.string.phone_hint) + "  " + event.phoneNum
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
