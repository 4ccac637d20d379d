/*
 * Builds the shared API requests as RxHttp observables: GET for the public lookups, and
 * postEncryptJson (a JSON body of the added fields) for the calls tied to the signed-in user. Each
 * chain names the type the answer is parsed into, then moves delivery to the main thread, so
 * subscribers can touch views directly. The requests that carry useridx read User.get().getIdx()
 * when the method is called, not when the observable is subscribed.
 */
package com.evleto.live.rxhttp;

import com.evleto.live.model.Custom;
import com.evleto.live.model.CustomContact;
import com.evleto.live.model.Fans;
import com.evleto.live.model.FollowCode;
import com.evleto.live.model.GiftList;
import com.evleto.live.model.User;
import com.evleto.live.model.UserInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import rxhttp.wrapper.param.RxHttp;

/**
 * The requests several screens share. Each answer arrives on the main thread.
 */
public class HttpWrapper {

    public static Observable<UserInfo> getUserInfo(long userIdx) {
        return RxHttp.get("/UserInfo/GetUserInfo")
                .add("useridx", userIdx)
                .asResponse(UserInfo.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** type 1 follows the user, 0 unfollows. */
    public static Observable<FollowCode> updateFollow(long userIdx, int type) {
        // useridx is the signed-in user and touseridx the user being followed or unfollowed.
        return RxHttp.postEncryptJson("/Fans/UpdateFollow")
                .add("useridx", User.get().getIdx())
                .add("touseridx", userIdx)
                .add("type", type)
                .asResponse(FollowCode.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<PageList<Fans>> getFollowList(int page) {
        return RxHttp.postEncryptJson("/Fans/GetFollowList")
                .add("useridx", User.get().getIdx())
                .add("page", page)
                .asResponsePageList(Fans.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** type: 1 short ids, 2 mounts, 3 VIP, 5 props. */
    public static <T> Observable<PageList<T>> getBackpackList(int type, int page, Class<T> clazz) {
        // clazz sets the item type of the returned page, so this one endpoint serves every
        // backpack type.
        return RxHttp.postEncryptJson("/BagInfo/GetBagList")
                .add("useridx", User.get().getIdx())
                .add("type", type)
                .add("page", page)
                .asResponsePageList(clazz)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** action 1 puts the backpack item to use, 2 cancels it. */
    public static Observable<String> cancelOrUseBag(int action, int id) {
        return RxHttp.postEncryptJson("/BagInfo/UseBag")
                .add("useridx", User.get().getIdx())
                .add("action", action)
                .add("id", id)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The customer-service contacts, one by one. */
    public static Observable<CustomContact> getCustomContact() {
        // flatMapIterable emits each contact of the answer as its own item before the main-thread
        // switch; a subscriber sees one onNext per contact, and an empty list gives only
        // onComplete.
        return RxHttp.get("/About/GetCustomContact")
                .asResponse(Custom.class)
                .flatMapIterable(Custom::getContact)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<GiftList> getGiftList() {
        return RxHttp.get("/Gift/GetGiftList")
                .asResponse(GiftList.class)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
