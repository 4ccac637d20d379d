/*
 * Loads the current anchor's room rank records in one request. The whole Response wrapper is
 * parsed so the server's message is kept along with the data. getMessage returns that message
 * after a load. An empty result only shows a toast and leaves the list untouched.
 */
package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.AppHolder;
import com.evleto.live.base.BaseListViewModel;
import com.evleto.live.model.TodayRecord;
import com.evleto.live.rxhttp.Response;
import com.evleto.live.util.CommonUtils;
import com.evleto.live.util.ToastUtil;
import com.rxjava.rxlife.RxLife;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class TodayRecordList extends BaseListViewModel<TodayRecord> {

    /**
     * This is null until the first response arrives. It is set even when the data is empty.
     */
    private String message;

    public String getMessage() {
        return message;
    }

    public TodayRecordList(Application application) {
        super(application);
    }

    @Override
    public void loadPage(int page, int pageSize) {
        RxHttp.postEncryptJson("room/GetTestRoomRank")
                .add("roomid", AppHolder.getInstance().getCurrentAnchor().getRoomId())
                .asParser(new rxhttp.wrapper.parse.SimpleParser<Response<List<TodayRecord>>>() {})
                .to(RxLife.toMain(this))
                .subscribe(response -> onRankLoaded(page, response), e -> onRankError(page, e));
    }

    private void onRankLoaded(int page, Response<List<TodayRecord>> response) {
        this.message = response.getMsg();
        List<TodayRecord> datas = response.getData();
        // For null or empty data, appendItems is skipped and the current list stays as it was.
        if (CommonUtils.isEmpty(datas)) {
            ToastUtil.showToast("暂无记录");
            return;
        }
        appendItems(page, datas);
    }

    private void onRankError(int page, Throwable e) {
        onLoadError(page, e);
    }


}
