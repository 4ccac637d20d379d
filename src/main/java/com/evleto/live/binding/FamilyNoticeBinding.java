/*
 * Holds an EditText and a TextView from the notice layout as final public fields, set once through
 * the protected constructor, so callers can read the input and show its count.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FamilyNoticeBinding extends ViewDataBinding {

    public final android.widget.EditText etInput;

    public final android.widget.TextView tvInputCount;

    protected FamilyNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.EditText etInput,
        android.widget.TextView tvInputCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvInputCount = tvInputCount;
    }
}
