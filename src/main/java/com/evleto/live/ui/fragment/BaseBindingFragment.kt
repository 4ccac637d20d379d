/*
 * Base for fragments whose view is a data-binding layout. A subclass sets layoutId, usually
 * through setLayoutId in onCreate, before onCreateView inflates it into binding. onViewCreated
 * then calls onBindingCreated, whose default forwards to the binding-scoped onViewCreated
 * extension.
 */
package com.evleto.live.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewStubProxy

abstract class BaseBindingFragment<T : ViewDataBinding> : BaseFragment() {
    // subclasses assign it too; its setter is renamed so that setLayoutId() below stays
    @set:JvmName("assignLayoutId")
    protected var layoutId: Int = 0

    protected lateinit var binding: T

    fun setLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // layoutId must be set before this runs; otherwise it still holds 0.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindingCreated(binding,savedInstanceState)
    }

    open fun onBindingCreated(binding: T, savedInstanceState: Bundle?){ binding.onViewCreated(savedInstanceState) }

    /** The same hook in the binding's scope, for subclasses that override this form. */
    protected open fun T.onViewCreated(savedInstanceState: Bundle?) {}

    protected fun <V : View> inflateViewStub(viewStubProxy: ViewStubProxy): V {
        val viewStub = viewStubProxy.viewStub
        // viewStub is null once the stub has been inflated, so the stub is inflated only on the
        // first call. After that, root is the inflated view, cast unchecked to V.
        if (viewStub != null) {
            viewStub.inflate()
        }
        return viewStubProxy.root as V
    }
}
