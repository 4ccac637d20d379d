/*
 * Loads the administrators of the current user's room into the shared list state, and lets the UI
 * drop one of them locally. loadPage ignores both of its arguments for the request and sends only
 * the room id. Results go back through appendItems, and errors through onLoadError, tagged with
 * the page that was asked for.
 */
package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.base.BaseListViewModel;
import com.evleto.live.model.FamilyManage;
import com.evleto.live.model.User;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class AdministratorList extends BaseListViewModel<FamilyManage> {

    public AdministratorList(Application application) {
        super(application);
    }

    @Override
    public void loadPage(int page, int pageSize) {
        RxHttp.get("/Living/GetRoomAdministrator")
                .add("roomid", User.get().getRoomId())
                .asResponseList(FamilyManage.class)
                .to(RxLife.toMain(this))
                .subscribe(results -> onAdminsLoaded(page, results), e -> onAdminsError(page, e));
    }

    private void onAdminsLoaded(int page, List<FamilyManage> results) {
        appendItems(page, results);
    }

    private void onAdminsError(int page, Throwable e) {
        onLoadError(page, e);
    }

    /**
     * Only the in-memory list is changed, and it is republished with postValue; no request is
     * sent. Because remove matches by equals, an admin that is not in the list leaves it
     * unchanged, but the list is still posted.
     */
    public void removeAdministrator(FamilyManage admin) {
        List<FamilyManage> dataList = getCurrentList();
        dataList.remove(admin);
        getListData().postValue(dataList);
    }

}
