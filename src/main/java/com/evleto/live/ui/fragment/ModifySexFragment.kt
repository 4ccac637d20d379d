/*
 * Lets the user pick a sex and sends the choice through BaseSocket when Save is pressed.
 * selectedSex and originalSex use 1 for radioMale, 0 for radioFemale and -1 for no choice. Both
 * are seeded from User in onViewCreated, and selectedSex then follows the radio group. The
 * fragment is registered on EventBus from onCreate until onDestroy. The EventModifyGender reply
 * updates the local User, shows a toast and closes the activity.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.widget.RadioGroup
import com.evleto.live.binding.GenderBaseBinding
import com.evleto.live.model.User
import com.evleto.live.model.event.EventModifyGender
import com.evleto.live.net.BaseSocket
import com.evleto.live.util.NetworkUtil
import com.evleto.live.util.ToastUtil
import com.ixvera.mengguo.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ModifySexFragment : BaseBindingFragment<GenderBaseBinding>() {
    /**
     * Current radio choice: 1 for radioMale, 0 for radioFemale, and -1 while nothing is chosen.
     */
    private var selectedSex = -1
    /**
     * Sex read from User when the view is built. Save compares against it so that an unchanged
     * value is not sent.
     */
    private var originalSex = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        setLayoutId(R.layout.modify_sex_fragment)
        EventBus.getDefault().register(this)
    }

    override fun GenderBaseBinding.onViewCreated(savedInstanceState: Bundle?) {
        originalSex = User.get().sex
        when (originalSex) {
            1 -> {
                radioMale.isChecked = true
                radioFemale.isChecked = false
                selectedSex = 1
            }
            0 -> {
                radioMale.isChecked = false
                radioFemale.isChecked = true
                selectedSex = 0
            }
            else -> {
                radioMale.isChecked = false
                radioFemale.isChecked = false
                selectedSex = -1
            }
        }
        genderGroup.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            // Any checked id other than radioMale's is treated as radioFemale and sets selectedSex
            // to 0.
            override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
                if (radioMale.id == checkedId) {
                    radioMale.setChecked(true)
                    radioFemale.setChecked(false)
                    selectedSex = 1
                } else {
                    radioMale.setChecked(false)
                    radioFemale.setChecked(true)
                    selectedSex = 0
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(eventModifyGender: EventModifyGender) {
        ToastUtil.showToast(R.string.modify_success)
        User.get().modSexTimes = User.get().modSexTimes - 1
        User.get().sex = eventModifyGender.gender
        val activity = activity
        activity?.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_save, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_id_save) {
            // Without a network nothing is sent: a toast explains why and the item is passed to
            // super.
            if (!NetworkUtil.isNetworkAvailable(requireContext())) {
                ToastUtil.showToast(R.string.network_error)
                return super.onOptionsItemSelected(item)
            }
            // There are three cases. An unchanged, set value, such as original 1 and selected 1,
            // only shows the current-sex toast. No choice asks the user to choose. Any other value
            // is sent, and onEvent later closes the screen.
            if (originalSex == selectedSex && selectedSex != -1) {
                ToastUtil.showToast(if (selectedSex == 1) R.string.current_sex_boy else R.string.current_sex_girl)
            } else if (selectedSex == -1) {
                ToastUtil.showToast(R.string.choose_sex)
            } else {
                BaseSocket.getInstance().changeUserGender(selectedSex)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus drops this fragment when it is
        // destroyed.
        EventBus.getDefault().unregister(this)
    }
}
