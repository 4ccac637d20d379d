/*
 * Finds four views of a user row by id and exposes them as public fields: a PictureView, two
 * TextViews and a PkLevelLayout. The LinearLayout at slot 0 is kept private. Nothing is bound from
 * data, so the only state is a dirty flag, which the constructor sets through invalidateAll and
 * executeBindings clears.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.ui.view.PictureView;
import com.evleto.live.ui.view.PkLevelLayout;
import com.ixvera.mengguo.R;

/**
 * Binding of pk_user_adapter, a row of LaunchChallengeDF's user list; it has no variables.
 */
public class PkUserAdapterBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.tv_user_idx, 3);
        sViewsWithIds.put(R.id.pk_level_layout, 4);
    }

    public final PictureView ivHead;
    public final TextView tvNickname;
    public final TextView tvUserIdx;
    public final PkLevelLayout pkLevelLayout;
    private final LinearLayout rootLayout;
    /**
     * -1L has every bit set; invalidateAll at the end of the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1L;

    public PkUserAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the LinearLayout and 1 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PkUserAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivHead = (PictureView) bindings[1];
        this.tvNickname = (TextView) bindings[2];
        this.tvUserIdx = (TextView) bindings[3];
        this.pkLevelLayout = (PkLevelLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use, so it sees the
            // latest of those writes.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is rejected, so a caller setting any variable on this binding gets false back.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
