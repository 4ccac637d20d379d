/*
 * Pages through the current user's cheque records, filtered by a type id and a date that callers
 * set through the setters before loading. Each response stores the server's total count in
 * totalNum. loadMore compares that total with the number of items already held and stops asking
 * for pages once they are all loaded.
 */
package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.base.BaseListViewModel;
import com.evleto.live.model.ChequeRecord;
import com.evleto.live.model.User;
import com.evleto.live.rxhttp.PageList;
import com.evleto.live.util.ToastUtil;
import com.ixvera.mengguo.R;
import com.rxjava.rxlife.RxLife;

import rxhttp.wrapper.param.RxHttp;

public class ChequeRecordList extends BaseListViewModel<ChequeRecord> {

    private int typeId;
    //选择的日期查询
    private String date;
    /**
     * Total record count from the latest response. It stays 0 until the first page arrives, so a
     * loadMore call before any load finds 0 >= 0, shows the bottom toast and returns false.
     */
    private int totalNum;

    public ChequeRecordList(Application application) {
        super(application);
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    @Override
    public boolean loadMore() {
        // For example, with 40 items held and totalNum 40, this shows the toast and sends no
        // request.
        if (getCurrentList().size() >= totalNum) {
            ToastUtil.showToast(R.string.already_bottom);
            return false;
        }
        // The 0 page size has no effect, because loadPage always sends a fixed size.
        loadPage(getCurrentPage(), 0);
        return true;
    }

    @Override
    public void loadPage(int page, int pageSize) {
        RxHttp.postEncryptJson("UserInfo/GetCheckRecord")
                .add("userIdx", User.get().getIdx())
                .add("pageNum", page)
                .add("pageSize", 20)
                .add("typeid", typeId)
                .add("date", date)
                .asResponsePageList(ChequeRecord.class)
                .to(RxLife.toMain(this))
                .subscribe(list -> onPageLoaded(page, list), e -> onPageError(page, e));
    }

    private void onPageLoaded(int page, PageList<ChequeRecord> list) {
        totalNum = list.getTotalNum();
        appendItems(page, list.getList());
    }

    private void onPageError(int page, Throwable e) {
        onLoadError(page, e);
    }

}
