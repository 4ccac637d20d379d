package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.base.BaseListViewModel;
import com.evleto.live.model.FamilyManage;
import com.evleto.live.model.User;
import com.rxjava.rxlife.j;

import java.util.List;

import e.a.i.s;

public class AdministratorList extends BaseListViewModel<FamilyManage> {

    public AdministratorList(Application application) {
        super(application);
    }

    @Override
    public void loadPage(int page, int pageSize) {
        // Uses the current user's own room, not the current anchor's room.
        s.a("/Living/GetRoomAdministrator")
                .b("roomid", User.get().getRoomId())
                .c(FamilyManage.class)
                .a(j.a(this))
                .a(results -> onAdminsLoaded(page, results), e -> onAdminsError(page, e));
    }

    /**
     * All administrators arrive in one list. The page number is only passed on.
     */
    private void onAdminsLoaded(int page, List<FamilyManage> results) {
        appendItems(page, results);
    }

    private void onAdminsError(int page, Throwable e) {
        onLoadError(page, e);
    }

    /**
     * Changes only the local list and makes no request. It removes the first element equal to
     * admin and publishes the list even if nothing matched.
     */
    public void removeAdministrator(FamilyManage admin) {
        List<FamilyManage> dataList = getCurrentList();
        dataList.remove(admin);
        getListData().a(dataList);
    }

}
