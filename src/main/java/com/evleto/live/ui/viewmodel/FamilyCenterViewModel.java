/*
 * Holds the id of one family and the LiveData that screens observe for its centre data and notice
 * text. loadFamily fetches the centre and fills both. updateNotice and upload post changes and
 * hand back Observables for the caller to subscribe to. All three send familyId, so setFamilyId
 * must come first. noticeLiveData and getLiveNotice return the same object.
 */
package com.evleto.live.ui.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.evleto.live.model.FamilyCenter;
import com.rxjava.rxlife.RxLife;
import com.rxjava.rxlife.ScopeViewModel;

import java.io.File;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import rxhttp.wrapper.param.RxHttp;

/**
 * The family centre of one family: its info and members, and its notice, shared by the
 * activity's fragments.
 */
public class FamilyCenterViewModel extends ScopeViewModel {

    /**
     * Sent as roomid in every request; stays 0 until setFamilyId.
     */
    private long familyId;
    private final MutableLiveData<FamilyCenter> familyLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> liveNotice = new MutableLiveData<>();

    public FamilyCenterViewModel(Application application) {
        super(application);
    }

    public long getFamilyId() {
        return familyId;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public MutableLiveData<FamilyCenter> familyLiveData() {
        return familyLiveData;
    }

    public MutableLiveData<String> noticeLiveData() {
        return liveNotice;
    }

    public MutableLiveData<String> getLiveNotice() {
        return liveNotice;
    }

    public void loadFamily() {
        // RxLife.toMain delivers results on the main thread and ties the request to this view
        // model's scope; errors are only printed, leaving both LiveData values as they were.
        RxHttp.get("/Family/GetFamilyCenter")
                .add("roomid", familyId)
                .asResponse(FamilyCenter.class)
                .to(RxLife.toMain(this))
                .subscribe(center -> {
                    familyLiveData.setValue(center);
                    liveNotice.setValue(center.getFamilyInfo().getNotice());
                }, Throwable::printStackTrace);
    }

    /**
     * The new notice is shown once the server has taken it.
     */
    public Observable<String> updateNotice(String notice) {
        // No request goes out until the caller subscribes, and the caller handles errors and
        // disposal; setValue runs on the main thread after observeOn.
        return RxHttp.postEncryptJson("/Family/UpdateNotice")
                .add("roomid", familyId)
                .add("notice", notice)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> liveNotice.setValue(notice));
    }

    /**
     * Uploads the family head image; emits its new URL.
     */
    public Observable<String> upload(File file) {
        // Sent as a multipart form with the file under picture; the caller subscribes, and no
        // LiveData changes here.
        return RxHttp.postForm("/Family/UploadFamilyImg")
                .add("roomid", familyId)
                .addFile("picture", file)
                .asResponse(String.class)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
