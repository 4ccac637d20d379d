/*
 * Declares the views of a medal page: two ConstraintLayout groups, two RecyclerViews with their
 * title and count text views, an icon and a title. It also holds a boolean and a click listener
 * whose setters each subclass supplies. The getters return the protected fields as the subclass
 * last wrote them.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TaMedalFragmentBinding extends ViewDataBinding {

    /**
     * Group fields let a caller change the visibility of a whole set of views in one call.
     */
    public final androidx.constraintlayout.widget.Group groupDignityMedal;

    public final androidx.constraintlayout.widget.Group groupNormalMedal;

    public final android.widget.ImageView iconImage;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewDignity;

    public final androidx.recyclerview.widget.RecyclerView recyclerViewNormal;

    public final android.widget.TextView tvDignityLightTimes;

    public final android.widget.TextView tvDignityMedal;

    public final android.widget.TextView tvNormalLightTimes;

    public final android.widget.TextView tvNormalMedal;

    public final android.widget.TextView tvTitle;

    /**
     * Written by the subclass's setHasMedal and returned by getHasMedal; it is false until set.
     */
    protected boolean empty;

    protected View.OnClickListener clickListener;

    protected TaMedalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Group groupDignityMedal, androidx.constraintlayout.widget.Group groupNormalMedal, android.widget.ImageView iconImage, androidx.recyclerview.widget.RecyclerView recyclerViewDignity, androidx.recyclerview.widget.RecyclerView recyclerViewNormal, android.widget.TextView tvDignityLightTimes, android.widget.TextView tvDignityMedal, android.widget.TextView tvNormalLightTimes, android.widget.TextView tvNormalMedal, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupDignityMedal = groupDignityMedal;
        this.groupNormalMedal = groupNormalMedal;
        this.iconImage = iconImage;
        this.recyclerViewDignity = recyclerViewDignity;
        this.recyclerViewNormal = recyclerViewNormal;
        this.tvDignityLightTimes = tvDignityLightTimes;
        this.tvDignityMedal = tvDignityMedal;
        this.tvNormalLightTimes = tvNormalLightTimes;
        this.tvNormalMedal = tvNormalMedal;
        this.tvTitle = tvTitle;
    }

    /**
     * The parameter is named empty but is stored under the has-medal accessor pair; getHasMedal
     * returns whatever value was last passed here.
     */
    public abstract void setHasMedal(boolean empty);

    public boolean getHasMedal() {
        return empty;
    }

    /**
     * The setter is named setListener while the getter is getClickListener; both work on the same
     * clickListener field.
     */
    public abstract void setListener(View.OnClickListener clickListener);

    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
