/*
 * Abstract holder for a panel layout's six views plus two bound variables, a click listener and a
 * hidden flag. The constructor only stores the views it is given. The setters are left to a
 * subclass, which must store the value and schedule a rebind. getHidden just reads the stored
 * flag.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleto.live.menu.PointConstraintLayout;
import com.evleto.live.ui.view.EmptyLayout;

public abstract class ContentPanelBinding extends ViewDataBinding {
    protected ContentPanelBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, EmptyLayout emptyLayout, PointConstraintLayout rootLayout, RecyclerView recyclerView, ConstraintLayout titleLayout, ImageView actionImage) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
        this.emptyLayout = emptyLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.actionImage = actionImage;
    }
    /**
     * Written only by a subclass's setListener. ContentPanelBindingImpl reads it each time the
     * action image is clicked, so a new value takes effect without a rebind.
     */
    protected View.OnClickListener clickListener;

    public abstract void setListener(android.view.View.OnClickListener listener);
    /**
     * Last value given to setHidden, false until then. Read by getHidden and by the subclass when
     * it rebinds the empty layout's visibility.
     */
    protected boolean hidden;

    public abstract void setHidden(boolean hidden);

    public boolean getHidden() {
        return hidden;
    }

    public final android.widget.FrameLayout contentFrame;
    public final com.evleto.live.ui.view.EmptyLayout emptyLayout;
    public final com.evleto.live.menu.PointConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.constraintlayout.widget.ConstraintLayout titleLayout;
    public final android.widget.ImageView actionImage;
}
