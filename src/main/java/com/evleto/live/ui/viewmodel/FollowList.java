/*
 * Loads pages of followed users through HttpWrapper.getFollowList, which receives only the page
 * number. For each page, the limit is set from the server's total page count before the items are
 * appended. Errors reach onLoadError with the page that failed.
 */
package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.base.BaseListViewModel;
import com.evleto.live.model.Fans;
import com.evleto.live.rxhttp.HttpWrapper;
import com.evleto.live.rxhttp.PageList;
import com.rxjava.rxlife.RxLife;

public class FollowList extends BaseListViewModel<Fans> {

    public FollowList(Application application) {
        super(application);
    }

    @Override
    public void loadPage(int page, int pageSize) {
        HttpWrapper.getFollowList(page).to(RxLife.toMain(this))
                .subscribe(list -> onPageLoaded(page, list), e -> onPageError(page, e));
    }

    private void onPageLoaded(int page, PageList<Fans> list) {
        setMaxPage(list.getTotalPage());
        appendItems(page, list.getList());
    }

    private void onPageError(int page, Throwable e) {
        onLoadError(page, e);
    }
}
