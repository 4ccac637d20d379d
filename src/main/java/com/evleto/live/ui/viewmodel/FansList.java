/*
 * Loads pages of the current user's fans. The user index is sent both as operid and as userIdx.
 * Each successful page first sets the page limit from the response, then appends that page's
 * items. Failures are passed to onLoadError with the same page number.
 */
package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.base.BaseListViewModel;
import com.evleto.live.model.Fans;
import com.evleto.live.model.FollowMe;
import com.evleto.live.model.User;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class FansList extends BaseListViewModel<Fans> {

    public FansList(Application application) {
        super(application);
    }

    @Override
    public void loadPage(int page, int pageSize) {
        RxHttp.postEncryptJson("/Fans/getMyFansList")
                .add("operid", User.get().getIdx())
                .add("userIdx", User.get().getIdx())
                .add("page", page)
                .asResponse(FollowMe.class)
                .to(RxLife.toMain(this))
                .subscribe(followMe -> onFansLoaded(page, followMe), e -> onFansError(page, e));
    }

    private void onFansLoaded(int page, FollowMe followMe) {
        // The response's counts value is what caps further paging here.
        setMaxPage(followMe.getCounts());
        appendItems(page, followMe.getList());
    }

    private void onFansError(int page, Throwable e) {
        onLoadError(page, e);
    }

}
