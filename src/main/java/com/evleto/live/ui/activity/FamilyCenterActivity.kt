/*
 * Shows a family's center page and, for the current user's own family, a button that opens
 * AddDynamicFragment. The family id from the intent is stored in FamilyCenterViewModel and copied
 * into MomentViewModel, so both activity-scoped view models work on the same family.
 */
package com.evleto.live.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.evleto.live.binding.FamilyCenterActivityBinding
import com.evleto.live.model.User
import com.evleto.live.ui.df.AddDynamicFragment
import com.evleto.live.ui.fragment.FamilyCenterFragment
import com.evleto.live.ui.viewmodel.FamilyCenterViewModel
import com.evleto.live.ui.viewmodel.MomentViewModel
import com.ixvera.mengguo.R

class FamilyCenterActivity : BaseActivity(), View.OnClickListener {

    /**
     * Created on first use. ViewModelProvider returns the same instance for this activity across
     * configuration changes.
     */
    private val familyViewModel: FamilyCenterViewModel by lazy {
        ViewModelProvider(this).get(FamilyCenterViewModel::class.java)
    }
    private val accountViewModel: MomentViewModel by lazy {
        ViewModelProvider(this).get(MomentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = bindContentView(R.layout.family_center_activity) as FamilyCenterActivityBinding
        binding.clickListener = this
        // A missing familyId extra yields -1.
        familyViewModel.setFamilyId(intent.getLongExtra("familyId", -1))
        // Read back from familyViewModel rather than from the intent, so both view models hold the
        // same stored id.
        accountViewModel.setFamilyId(familyViewModel.getFamilyId())
        // The add button is only shown for the current user's own family
        if (familyViewModel.getFamilyId() == User.get().roomId) {
            binding.ivAddDynamic.visibility = View.VISIBLE
        }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().run {
                // Added without a tag or back-stack entry; the saved-state check keeps a recreated
                // activity from adding a second copy.
                add(R.id.fl_container, FamilyCenterFragment())
                commit()
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_add_dynamic) {
            supportFragmentManager.beginTransaction().run {
                setCustomAnimations(R.anim.bottom_to_top_in, -1)
                // Placed in android.R.id.content, so it covers the whole content view instead of
                // sitting inside fl_container, and it records no back-stack entry.
                add(android.R.id.content, AddDynamicFragment())
                commit()
            }
        }
    }

}
