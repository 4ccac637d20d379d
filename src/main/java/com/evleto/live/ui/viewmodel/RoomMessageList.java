/*
 * Manages the message board of the current anchor's room: paging messages, liking, adding and
 * deleting them. Each action waits for its server call to succeed. It then edits the list returned
 * by getCurrentList in place and republishes it through updateList, so the UI changes without a
 * reload. The room id is read from AppHolder's current anchor at call time, so an anchor must be
 * set before any request that sends it.
 */
package com.evleto.live.ui.viewmodel;

import android.app.Application;

import com.evleto.live.AppHolder;
import com.evleto.live.base.BaseListViewModel;
import com.evleto.live.model.Strategy;
import com.evleto.live.model.User;
import com.evleto.live.rxhttp.ErrorInfo;
import com.evleto.live.rxhttp.OnError;
import com.evleto.live.rxhttp.PageList;
import com.evleto.live.util.DateUtils;
import com.evleto.live.util.ToastUtil;
import com.rxjava.rxlife.RxLife;

import java.util.Iterator;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class RoomMessageList extends BaseListViewModel<Strategy> {


    public RoomMessageList(Application application) {
        super(application);
    }

    @Override
    public void loadPage(int page, int pageSize) {
        RxHttp.get("/room/GetRowMessageList")
                .add("useridx", User.get().getIdx())
                .add("roomid", AppHolder.getInstance().getCurrentAnchor().getRoomId())
                .add("page", page)
                .asResponsePageList(Strategy.class)
                .to(RxLife.toMain(this))
                .subscribe(pageList -> onPageLoaded(page, pageList), e -> onPageError(page, e));
    }

    private void onPageLoaded(int page, PageList<Strategy> list) {
        setMaxPage(list.getTotalPage());
        appendItems(page, list.getList());
    }

    private void onPageError(int page, Throwable e) {
        onLoadError(page, e);
    }

    //更新消息列表
    private void updateList(List<Strategy> message) {
        // postValue lets this be called from any thread. The value posted is the same list
        // instance that was just changed.
        getListData().postValue(message);
    }

    //点赞消息
    public void like(int id) {
        // The list is changed only after the server succeeds. A failure shows a fixed message
        // through ErrorInfo and leaves the list as it was.
        RxHttp.get("/room/GoodRoomMessage")
                .add("useridx", User.get().getIdx())
                .add("id", id)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(ignore -> markLiked(id, ignore), (OnError) e -> showLikeError(e));
    }

    /**
     * Only the first message with a matching id is updated: good becomes 1 and likeNum goes up by
     * one, for example 5 to 6. If no id matches, for example after a reload, nothing is posted.
     */
    private void markLiked(int messageId, String ignore) {
        List<Strategy> dataList = getCurrentList();
        for (Strategy strategy : dataList) {
            if (strategy.getId() == messageId) {
                strategy.setGood(1);
                strategy.setLikeNum(strategy.getLikeNum() + 1);
                updateList(dataList);
                return;
            }
        }
    }

    /**
     * Static, because these helpers only use the ErrorInfo they are given.
     */
    private static void showLikeError(ErrorInfo errorInfo) {
        errorInfo.show("点赞失败,请稍后再试～");
    }

    //新增消息
    public io.reactivex.rxjava3.core.Observable<Strategy> addMessage(String message) {

        // Nothing is sent until the caller subscribes, and no lifecycle binding is added here, so
        // the caller owns the subscription.
        return RxHttp.get("/room/AddRoomMessage")
                .add("useridx", User.get().getIdx())
                .add("roomid", AppHolder.getInstance().getCurrentAnchor().getRoomId())
                .add("comment", message)
                .asResponse(Integer.class)
                .map(idx -> buildStrategy(message, idx))
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .doOnNext((io.reactivex.rxjava3.functions.Consumer<Strategy>) m -> prepend(m));
    }

    /**
     * Author fields come from the cached User. The time is the current moment formatted with two
     * spaces between date and time, for example "2020.01.05  14.30".
     */
    private static Strategy buildStrategy(String message, Integer idx) {
        Strategy strategy = new Strategy();
        strategy.setId(idx);
        strategy.setUseridx(User.get().getIdx());
        strategy.setComment(message);
        strategy.setMyname(User.get().getNickname());
        strategy.setSmallpic(User.get().getPhoto());
        strategy.setAddtime(DateUtils.formatNow("yyyy.MM.dd  HH.mm"));
        return strategy;
    }

    /**
     * The item goes in at index 0 so the newest message shows first.
     */
    private void prepend(Strategy newItem) {
        List<Strategy> dataList = getCurrentList();
        dataList.add(0, newItem);
        updateList(dataList);
    }

    //删除消息
    public void deleteMessage(int idx) {
        // The local removal happens only when the server call succeeds; a failure shows a fixed
        // message.
        RxHttp.get("/room/DelRoomMessage")
                .add("useridx", User.get().getIdx())
                .add("roomid", AppHolder.getInstance().getCurrentAnchor().getRoomId())
                .add("id", idx)
                .asResponse(String.class)
                .to(RxLife.toMain(this))
                .subscribe(m -> removeById(idx, m), (OnError) e -> showDeleteError(e));
    }

    /**
     * The iterator's remove is used so deleting during the loop does not throw
     * ConcurrentModificationException. Only the first matching id is removed, and the success
     * toast appears only when one was found.
     */
    private void removeById(int idx, String message) {
        List<Strategy> dataList = getCurrentList();
        Iterator<Strategy> strategyIterator = dataList.iterator();
        while (strategyIterator.hasNext()) {
            Strategy item = strategyIterator.next();
            if (item.getId() == idx) {
                strategyIterator.remove();
                updateList(dataList);
                ToastUtil.showToast("删除成功");
                return;
            }
        }
    }

    private static void showDeleteError(ErrorInfo errorInfo) {
        errorInfo.show("删除失败，请稍后再试~");
    }
}
