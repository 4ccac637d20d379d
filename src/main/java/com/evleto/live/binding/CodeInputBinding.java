/*
 * Holds the code input field and the code text view of a code-entry layout, plus a click listener
 * that subclasses store. getClickListener returns the last value given to setClickListener, which
 * may be null.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CodeInputBinding extends ViewDataBinding {


  public final EditText inputEdit;

  public final TextView codeText;

  protected View.OnClickListener mClickListener;

  protected CodeInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputEdit, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.codeText = codeText;
  }
  public abstract void setClickListener(View.OnClickListener ClickListener);

  public View.OnClickListener getClickListener() {
      return mClickListener;
  }
}
