package com.evleto.live.base.ext

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates a data-binding layout into this view group (attached as its content) and returns the
 * binding.
 */
fun <T : ViewDataBinding> ViewGroup.inflate(@LayoutRes layoutId: Int): T =
    DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)

/**
 * The same as [inflate], typed as the binding base class for callers that cast it.
 */
fun ViewGroup.inflateBinding(@LayoutRes layoutId: Int): ViewDataBinding = inflate(layoutId)

/**
 * The id of the drawable of this name in the app's package, or 0 if there is none.
 */
fun View.getResId(name: String): Int = resources.getIdentifier(name, "drawable", context.packageName)
