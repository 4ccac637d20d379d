/*
 * Abstract data-binding class for a layout with a button and two text views; a concrete subclass
 * locates the views and hands them, with the root and a local field count, to the constructor,
 * which keeps them as public final fields.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBinding extends ViewDataBinding {

    public final android.widget.Button taskButton;

    public final android.widget.TextView taskContent;

    public final android.widget.TextView taskName;

    protected TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button taskButton,
        android.widget.TextView taskContent,
        android.widget.TextView taskName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskButton = taskButton;
        this.taskContent = taskContent;
        this.taskName = taskName;
    }
}
