/*
 * Holds the views of a ConstraintLayout panel as final fields: a text input, a Group, three icons,
 * a TouchRecyclerView and two labels, plus one click handler. TitleFollowBinding fills the fields
 * through the constructor and implements setClickHandler. getClickHandler returns whatever was
 * stored.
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

public abstract class TitleFollowBaseBinding extends ViewDataBinding {
    /**
     * In TitleFollowBinding one handler serves all three icons and must tell them apart by the
     * clicked view. It is null until set.
     */
    protected View.OnClickListener clickHandler;

    /**
     * An inner layout, not the layout root; TitleFollowBinding keeps the root in its own field.
     */
    public final ConstraintLayout rootLayout;
    public final EditText contentEdit;
    public final Group followGroup;
    /**
     * TitleFollowBinding fills iconOne from slot 2 and iconTwo from slot 1, so these names do not
     * follow slot order.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TouchRecyclerView recyclerView;
    public final TextView titleLabel;
    public final TextView followLabel;

    protected TitleFollowBaseBinding(Object binding, View root, int localFieldCount,
                                     ConstraintLayout rootLayout, EditText contentEdit,
                                     Group followGroup, ImageView iconOne, ImageView iconTwo,
                                     ImageView iconThree, TouchRecyclerView recyclerView,
                                     TextView titleLabel, TextView followLabel) {
        super(binding, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.contentEdit = contentEdit;
        this.followGroup = followGroup;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.recyclerView = recyclerView;
        this.titleLabel = titleLabel;
        this.followLabel = followLabel;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
