/*
 * Abstract binding that keeps three text views, content, state and title, as public final fields;
 * TaskItemViewBinding fills them from slots 1 to 3 of its mapped view array and passes a local
 * field count of 0.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaskItemBinding2 extends ViewDataBinding {

    public final android.widget.TextView content;

    public final android.widget.TextView state;

    public final android.widget.TextView title;

    protected TaskItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView content,
        android.widget.TextView state,
        android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.state = state;
        this.title = title;
    }
}
