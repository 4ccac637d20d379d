/*
 * Abstract base that exposes twenty-seven views of a generated binding as final fields and stores
 * one click listener for a subclass to apply. Twenty-four of the views are TextViews, and the
 * others are one RelativeLayout, one EditText and one ScrollView. The views are fixed once the
 * constructor runs, while the listener stays null until it is assigned.
 */
package com.evleto.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLiveInfoBinding extends ViewDataBinding {

    public final android.widget.TextView agentIpTv;

    public final android.widget.TextView anchorIpTv;

    public final android.widget.TextView availableTimeTv;

    public final android.widget.TextView firstActionText;

    public final android.widget.TextView secondActionText;

    public final android.widget.TextView thirdActionText;

    public final android.widget.RelativeLayout currenPushNodeRl;

    public final android.widget.TextView currenPushNodeTv;

    public final android.widget.TextView currentAppTv;

    public final android.widget.TextView currentCodeRateTv;

    public final android.widget.TextView currentVersionTv;

    public final android.widget.TextView delayTv;

    public final android.widget.TextView deviceNameTv;

    public final android.widget.TextView frameLossRateTv;

    public final android.widget.TextView framesNumberTv;

    /**
     * This is the only editable view in the binding. Read its text through getText(), since
     * nothing here binds it to a variable.
     */
    public final android.widget.EditText actionEdit;

    public final android.widget.TextView ipAttributionTv;

    public final android.widget.ScrollView kitScrollView;

    public final android.widget.TextView liveDurationTv;

    public final android.widget.TextView ngbAddressTv;

    public final android.widget.TextView onlinePopulationTv;

    public final android.widget.TextView lastActionText;

    public final android.widget.TextView resolvingPowerTv;

    public final android.widget.TextView roomIpTv;

    public final android.widget.TextView shareTimesTv;

    public final android.widget.TextView streamNameTv;

    public final android.widget.TextView uploadedTrafficTv;

    /**
     * Nothing in this class assigns it, so it holds null until a subclass or same-package code
     * does.
     */
    protected View.OnClickListener clickListener;

    /**
     * Twenty-seven arguments, twenty-four of them TextViews, must arrive in exactly this order.
     * Positional mistakes compile silently and point fields at the wrong views, so generated
     * callers and this signature must change together.
     */
    protected BaseLiveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView agentIpTv, android.widget.TextView anchorIpTv, android.widget.TextView availableTimeTv, android.widget.TextView firstActionText, android.widget.TextView secondActionText, android.widget.TextView thirdActionText, android.widget.RelativeLayout currenPushNodeRl, android.widget.TextView currenPushNodeTv, android.widget.TextView currentAppTv, android.widget.TextView currentCodeRateTv, android.widget.TextView currentVersionTv, android.widget.TextView delayTv, android.widget.TextView deviceNameTv, android.widget.TextView frameLossRateTv, android.widget.TextView framesNumberTv, android.widget.EditText actionEdit, android.widget.TextView ipAttributionTv, android.widget.ScrollView kitScrollView, android.widget.TextView liveDurationTv, android.widget.TextView ngbAddressTv, android.widget.TextView onlinePopulationTv, android.widget.TextView lastActionText, android.widget.TextView resolvingPowerTv, android.widget.TextView roomIpTv, android.widget.TextView shareTimesTv, android.widget.TextView streamNameTv, android.widget.TextView uploadedTrafficTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentIpTv = agentIpTv;
        this.anchorIpTv = anchorIpTv;
        this.availableTimeTv = availableTimeTv;
        this.firstActionText = firstActionText;
        this.secondActionText = secondActionText;
        this.thirdActionText = thirdActionText;
        this.currenPushNodeRl = currenPushNodeRl;
        this.currenPushNodeTv = currenPushNodeTv;
        this.currentAppTv = currentAppTv;
        this.currentCodeRateTv = currentCodeRateTv;
        this.currentVersionTv = currentVersionTv;
        this.delayTv = delayTv;
        this.deviceNameTv = deviceNameTv;
        this.frameLossRateTv = frameLossRateTv;
        this.framesNumberTv = framesNumberTv;
        this.actionEdit = actionEdit;
        this.ipAttributionTv = ipAttributionTv;
        this.kitScrollView = kitScrollView;
        this.liveDurationTv = liveDurationTv;
        this.ngbAddressTv = ngbAddressTv;
        this.onlinePopulationTv = onlinePopulationTv;
        this.lastActionText = lastActionText;
        this.resolvingPowerTv = resolvingPowerTv;
        this.roomIpTv = roomIpTv;
        this.shareTimesTv = shareTimesTv;
        this.streamNameTv = streamNameTv;
        this.uploadedTrafficTv = uploadedTrafficTv;
    }

    /**
     * Abstract so each subclass chooses which views receive the listener. The getter below returns
     * the value only if that implementation stores it in clickListener.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);

    /**
     * Returns the stored listener without checking it, which is null before any assignment.
     */
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
}
