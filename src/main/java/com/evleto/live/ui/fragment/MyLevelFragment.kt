/*
 * Shows the current user's level, experience and progress toward the next level. onCreate
 * subscribes this fragment to the default EventBus and asks BaseSocket for the level info. The
 * reply arrives as a MyLevel event on the main thread, and onEvent binds it to the views together
 * with the avatar and nickname from User.get(). The subscription lasts from onCreate to onDestroy.
 */
package com.evleto.live.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.View
import com.evleto.live.binding.MyLevelFragmentBinding
import com.evleto.live.model.MyLevel
import com.evleto.live.model.User
import com.evleto.live.net.BaseSocket
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyLevelFragment: BaseBindingFragment<MyLevelFragmentBinding>(),
        View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutId(R.layout.my_level_fragment)
        // Registering before the request means the reply event cannot arrive before this
        // subscriber exists.
        EventBus.getDefault().register(this)
        BaseSocket.getInstance().getMyLevelInfo()
    }

    override fun MyLevelFragmentBinding.onViewCreated(savedInstanceState: Bundle?) {
        clickListener = this@MyLevelFragment
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(levelInfo: MyLevel) {
        bindLevelInfo(levelInfo)
        bindLevelInfo(levelInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in onCreate.
        EventBus.getDefault().unregister(this)
    }

    private fun bindLevelInfo(level: MyLevel) {
        binding.let { viewBinding ->
            val userLevelInfo = level.userLevel
            val user = User.get()
            viewBinding.avatar.setImageURI(Uri.parse(user.photo))
            viewBinding.levelLayout.setLevel(userLevelInfo.curLevel)
            viewBinding.tvName.text = User.get().nickname
            // The bar shows the percentage of nextExp reached; for example, curExp 30 and nextExp
            // 120 give 30 * 100 / 120 = 25.
            viewBinding.progressBar.progress = (userLevelInfo.curExp * 100.0f / userLevelInfo.nextExp).toInt()
            viewBinding.tvExpProgress.text = getString(R.string.level_cur_exp, userLevelInfo.curExp)
            viewBinding.tvCurExp.text = getString(R.string.level_cur_levelexp, userLevelInfo.curLevel)
            // This is the experience still needed; with the same numbers, 120 - 30 = 90.
            viewBinding.tvNextExp.text = getString(R.string.level_next_levelexp, userLevelInfo.nextExp - userLevelInfo.curExp)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                // The back button closes the whole host activity, not just this fragment.
                activity?.finish()
            }
        }
    }
}
