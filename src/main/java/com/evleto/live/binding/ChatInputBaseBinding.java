/*
 * Holds the views of a chat input layout and two bound values, an input-visibility flag and a
 * click listener, for a subclass to bind. The subclass constructor hands in each view once, and
 * the fields stay final after that. The setters are abstract so the subclass can mark its own
 * dirty bits and schedule a rebind. The getters only return the stored field.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatInputBaseBinding extends ViewDataBinding {

    // variables
    protected boolean showInput;
    // listeners
    protected android.view.View.OnClickListener clickListener;

    // views
    public final android.widget.EditText etInput;
    public final android.widget.FrameLayout flContent;
    public final android.widget.ImageView ivIcon;
    public final com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView;
    public final android.widget.TextView tvChallengeAll;
    public final android.widget.TextView tvChallengeFriend;
    public final android.view.View viewBackground;

    /**
     * localFieldCount is passed straight to ViewDataBinding. The views are stored as given, with
     * no checks beyond the declared parameter types.
     */
    protected ChatInputBaseBinding(Object bindingComponent, View root,
        int localFieldCount
        , android.widget.EditText etInput
        , android.widget.FrameLayout flContent
        , android.widget.ImageView ivIcon
        , com.evleto.live.ui.view.LoadMoreRecyclerView recyclerView
        , android.widget.TextView tvChallengeAll
        , android.widget.TextView tvChallengeFriend
        , android.view.View viewBackground
    ) {
        super(bindingComponent, root, localFieldCount);
        this.etInput = etInput;
        this.flContent = flContent;
        this.ivIcon = ivIcon;
        this.recyclerView = recyclerView;
        this.tvChallengeAll = tvChallengeAll;
        this.tvChallengeFriend = tvChallengeFriend;
        this.viewBackground = viewBackground;
    }
    /**
     * Implementations store the value in showInput and request a rebind. Reading it back through
     * getShowInput needs no rebind.
     */
    public abstract void setShowInput(boolean showInput);

    public boolean getShowInput() {
        return showInput;
    }
    /**
     * In ChatInputBinding the new listener is used from the next click even before any rebind,
     * because its dispatchers read the field at click time.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        return clickListener;
    }
}
