/*
 * Holds the views of a ConstraintLayout panel as final fields: a text input, a Group, two icons, a
 * TouchRecyclerView and a label, plus one click handler. A concrete subclass supplies the views
 * through the constructor and implements setClickHandler. getClickHandler returns the stored
 * handler.
 */
package com.evleto.live.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.TouchRecyclerView;

public abstract class FollowBaseBinding extends ViewDataBinding {

    /**
     * Null until the subclass setter runs. In FollowBinding this one handler serves both icons, so
     * it must tell them apart by the view it receives.
     */
    protected View.OnClickListener clickHandler;

    /**
     * This is not the layout root: FollowBinding passes an inner layout from slot 6 here and keeps
     * the root separately.
     */
    public final ConstraintLayout rootLayout;
    public final EditText contentEdit;
    public final Group followGroup;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TouchRecyclerView recyclerView;
    public final TextView followLabel;

    protected FollowBaseBinding(Object binding, View root, int localFieldCount,
                                ConstraintLayout rootLayout, EditText contentEdit, Group followGroup,
                                ImageView leftIcon, ImageView rightIcon, TouchRecyclerView recyclerView,
                                TextView followLabel) {
        super(binding, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentEdit = contentEdit;
        this.followGroup = followGroup;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.recyclerView = recyclerView;
        this.followLabel = followLabel;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
