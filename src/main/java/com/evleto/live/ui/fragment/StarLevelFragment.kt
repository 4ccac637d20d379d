/*
 * Inflates the star_level_fragment layout through data binding and returns its root as the
 * fragment's view. The binding is held in a lateinit field, so it is valid only after onCreateView
 * has run.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.evleto.live.binding.UserCardBaseBinding2
import com.ixvera.mengguo.R

class StarLevelFragment : BaseFragment() {

    private lateinit var mBinding: UserCardBaseBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.star_level_fragment, container,
                                          false)
        return mBinding.root
    }
}
