/*
 * Holds an input dialog's submit button, text field, close image, line, title and word-count label
 * as final fields set once by the constructor, plus one click listener variable. The subclass
 * implements setClickListener so that a new listener marks the binding dirty, while
 * getClickListener returns the stored field.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.Line;

public abstract class InputDialogBinding extends ViewDataBinding {
    /**
     * The subclass reads this when either button is clicked; while it is null, those clicks do
     * nothing.
     */
    protected View.OnClickListener clickListener;
    public final Button submitButton;

    public final EditText inputEdit;
    public final ImageView closeImage;
    public final Line line;
    public final TextView titleView;
    public final TextView wordCountView;

    protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton, EditText inputEdit, ImageView closeImage, Line line, TextView titleView, TextView wordCountView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.inputEdit = inputEdit;
        this.closeImage = closeImage;
        this.line = line;
        this.titleView = titleView;
        this.wordCountView = wordCountView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
