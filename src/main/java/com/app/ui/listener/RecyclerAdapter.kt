package com.app.ui.listener

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器 base class: one data-binding layout for every row, the caller's list itself as the
 * rows (items and data are that same list), item click / long click listeners and a ViewCallback
 * ("listener") that rows hand to their bindings.
 * A subclass binds a row in one of its hooks: B.onBindViewHolder, bindItem or onBindItem.
 */
@Suppress("UNCHECKED_CAST")
abstract class RecyclerAdapter<T, B : ViewDataBinding>(data: List<T>, @LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<BindingViewHolder<B>>() {

    @JvmField
    protected val data: MutableList<T> = data as MutableList<T>

    @JvmField
    protected val items: MutableList<T> = this.data

    @JvmField
    protected var listener: ViewCallback? = null

    @JvmField
    var onItemClickListener: OnItemClickListener<in T>? = null

    @JvmField
    var onItemLongClickListener: OnItemLongClickListener<in T>? = null

    var viewCallback: ViewCallback?
        @JvmName("viewCallback") get() = listener
        @JvmName("assignViewCallback") set(value) {
            listener = value
        }

    fun setViewCallback(viewCallback: ViewCallback?) {
        listener = viewCallback
    }

    fun setOnItemClickListener(listener: OnItemClickListener<in T>?) {
        onItemClickListener = listener
    }

    fun setItemClickListener(listener: OnItemClickListener<in T>?) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: OnItemLongClickListener<in T>?) {
        onItemLongClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<B> {
        val binding: B = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
        val holder = BindingViewHolder(binding)
        // The listeners are read at click time, so one set after the rows exist still works.
        holder.itemView.setOnClickListener { view ->
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                onItemClickListener?.onItemClick(parent, view, items[position], position)
            }
        }
        holder.itemView.setOnLongClickListener { view ->
            val position = holder.adapterPosition
            val l = onItemLongClickListener
            position != RecyclerView.NO_POSITION && l != null && l.onItemLongClick(parent, view, items[position], position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        holder.binding.onBindViewHolder(items[position], position)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size

    protected open fun B.onBindViewHolder(item: T, position: Int) {
        bindItem(this, item, position)
    }

    protected open fun bindItem(binding: B, item: T, position: Int) {
        onBindItem(binding, item, position)
    }

    protected open fun onBindItem(binding: B, item: T, position: Int) {}

    /** A string resource of the row's context, formatted with the given arguments. */
    protected fun ViewDataBinding.getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        root.context.getString(resId, *formatArgs)

    @JvmName("getStringOf")
    protected fun getString(binding: ViewDataBinding, @StringRes resId: Int, vararg formatArgs: Any?): String =
        binding.getString(resId, *formatArgs)

    protected fun getString2(binding: ViewDataBinding, @StringRes resId: Int, vararg formatArgs: Any?): String =
        binding.getString(resId, *formatArgs)

    /** A colour resource of the row's context. */
    protected fun getColor(binding: ViewDataBinding, @ColorRes resId: Int): Int =
        ContextCompat.getColor(binding.root.context, resId)
}
