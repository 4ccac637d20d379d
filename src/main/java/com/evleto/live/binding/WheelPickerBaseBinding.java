package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WheelPickerBaseBinding extends ViewDataBinding {

    public final android.view.View endLine;

    public final android.view.View line;

    public final android.view.View startLine;

    public final android.widget.TextView actionText1;

    public final android.widget.TextView actionText2;

    public final android.widget.TextView actionText4;

    public final android.widget.TextView actionText3;

    public final android.widget.TextView tvTo;

    public final android.widget.FrameLayout pickerContainer;

    protected android.view.View.OnClickListener clickHandler;

    protected WheelPickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View endLine, android.view.View line, android.view.View startLine, android.widget.TextView actionText1, android.widget.TextView actionText2, android.widget.TextView actionText4, android.widget.TextView actionText3, android.widget.TextView tvTo, android.widget.FrameLayout pickerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endLine = endLine;
        this.line = line;
        this.startLine = startLine;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        this.actionText4 = actionText4;
        this.actionText3 = actionText3;
        this.tvTo = tvTo;
        this.pickerContainer = pickerContainer;
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
