/*
 * Binds a bottom tab bar, mapping twenty views into HomeBinding and marking icons and labels
 * selected according to currentTab. setCurrentTab stores the tab, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. When either bit is set, executeBindings compares the tab
 * with 1 to 4 and hands each result to ViewStateUtils for the matching icon and label. The home
 * icon instead follows tab < 5.
 */
package com.evleto.live.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleto.live.util.ViewStateUtils;
import com.ixvera.mengguo.R;

public class MainTabsBinding extends HomeBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 10 to 19 are found by id and slots 0 to 9 by layout tags, 20 slots in all.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.home_content, 10);
        viewIdMap.put(R.id.view_tab_bg, 11);
        viewIdMap.put(R.id.ll_bottom_home, 12);
        viewIdMap.put(R.id.tv_unread_count, 13);
        viewIdMap.put(R.id.iv_exp_room_tip, 14);
        viewIdMap.put(R.id.cl_bottom_follow, 15);
        viewIdMap.put(R.id.cl_bottom_find, 16);
        viewIdMap.put(R.id.iv_dynamic_dot, 17);
        viewIdMap.put(R.id.cl_bottom_me, 18);
        viewIdMap.put(R.id.follow_red_dot, 19);
    }

    // runtime
    private long dirtyFlags = -1;

    public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count has to cover the highest index in the id map, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewIdMap));
    }

    private MainTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must follow HomeBinding's constructor parameters. A wrong index
        // hands a view to the wrong field or throws ClassCastException at runtime.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[16],
                (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[18],
                (android.widget.FrameLayout) bindings[10],
                (android.widget.ImageView) bindings[17],
                (android.widget.ImageView) bindings[14],
                (com.evleto.live.ui.view.WebpView) bindings[6], (com.evleto.live.ui.view.WebpView) bindings[3],
                (com.evleto.live.ui.view.WebpView) bindings[1], (com.evleto.live.ui.view.WebpView) bindings[5],
                (com.evleto.live.ui.view.WebpView) bindings[8], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[0],
                (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[13],
                (android.view.View) bindings[11], (android.widget.ImageView) bindings[19]);
        // Removes the binding tags from these views now that mapBindings has collected them.
        this.iconFlashGift.setTag(null);
        this.ivBottomFind.setTag(null);
        this.ivBottomFollow.setTag(null);
        this.ivBottomHome.setTag(null);
        this.ivBottomMe.setTag(null);
        this.llBottomHome.setTag(null);
        this.tvFlashGift.setTag(null);
        this.tvBottomFind.setTag(null);
        this.tvBottomFollow.setTag(null);
        this.tvBottomMe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind and 0x1 a tab change. Both run the same selection pass, so
            // the first bind applies whatever currentTab holds.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCurrentTab(int Tab) {
        this.currentTab = Tab;
        synchronized (this) {
            // Set under the lock so that executeBindings, which copies and clears the flags in one
            // locked step, cannot drop this change.
            dirtyFlags |= 0x1L;
        }
        // 1 is the id that setVariable routes to setCurrentTab.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setCurrentTab((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The tab is read once, so every comparison below uses the same value even if
        // setCurrentTab runs meanwhile.
        int Tab = this.currentTab;
        boolean tabEq1 = false;
        boolean tabLt5 = false;
        boolean tabEq3 = false;
        boolean tabEq2 = false;
        boolean tabEq4 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            tabEq1 = (Tab == 1);
            // tabLt5 holds for every value below 5, negatives included. The home icon is therefore
            // selected on tabs 0 to 4, alongside whichever other icon matches.
            tabLt5 = (Tab < 5);
            tabEq3 = (Tab == 3);
            tabEq2 = (Tab == 2);
            tabEq4 = (Tab == 4);
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tabEq1 ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tabLt5 ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tabEq3 ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tabEq2 ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= tabEq4 ? 0x200L : 0x100L;
            }
        }
        // Tab 3 gives tabEq3 and tabLt5 true, so iconFlashGift, tvFlashGift and ivBottomHome get
        // true while the find, follow and me views get false. Tab 5 passes false to every view.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewStateUtils.setImageSelected(this.iconFlashGift, tabEq3);
            ViewStateUtils.setImageSelected(this.ivBottomFind, tabEq2);
            ViewStateUtils.setImageSelected(this.ivBottomFollow, tabEq1);
            // The home entry has only an icon updated here; no home label is touched.
            ViewStateUtils.setImageSelected(this.ivBottomHome, tabLt5);
            ViewStateUtils.setImageSelected(this.ivBottomMe, tabEq4);
            ViewStateUtils.setTextSelected(this.tvFlashGift, tabEq3);
            ViewStateUtils.setTextSelected(this.tvBottomFind, tabEq2);
            ViewStateUtils.setTextSelected(this.tvBottomFollow, tabEq1);
            ViewStateUtils.setTextSelected(this.tvBottomMe, tabEq4);
        }
    }
}
