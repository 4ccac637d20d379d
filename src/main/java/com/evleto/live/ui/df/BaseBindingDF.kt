package com.evleto.live.ui.df

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy
import com.evleto.live.ui.fragment.BaseDialogFragment

open class BaseBindingDF<T : ViewDataBinding> : BaseDialogFragment() {

    /**
     * Must be set before onCreateView, as subclasses do in onCreate.
     */
    // subclasses assign it too; its setter is renamed so that setLayoutId() below stays
    @set:JvmName("assignLayoutId")
    protected var layoutId: Int = 0
    /**
     * Set in onCreateView; reading it earlier throws.
     */
    protected lateinit var binding: T

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses get the binding only after the base onViewCreated has run.
        onBindingCreated(binding, savedInstanceState)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun <V : View> inflateStub(viewStubProxy: ViewStubProxy): V {
        viewStubProxy.viewStub?.inflate()
        return viewStubProxy.root as V
    }

    open fun onBindingCreated(binding: T, savedInstanceState: Bundle?) {
        bindViewData(binding, savedInstanceState)
    }

    /** The same hook under the name most dialogs override. */
    protected open fun bindViewData(binding: T, savedInstanceState: Bundle?) {
        binding.onViewCreated(savedInstanceState)
    }

    /** The same hook in the binding's scope. */
    protected open fun T.onViewCreated(savedInstanceState: Bundle?) {}
}
