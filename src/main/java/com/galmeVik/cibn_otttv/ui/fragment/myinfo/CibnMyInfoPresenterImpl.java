/*
 * Links the avatar upload to the fragment: setData passes the id and file to the interactor with
 * this object as listener. The listener callbacks hand a successful HomeMyInfo to the fragment's
 * setUI, or end the progress on error. The lifecycle methods do nothing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import com.galmeVik.cibn_otttv.pojo.HomeMyInfo;

import retrofit.RetrofitError;
import retrofit.mime.TypedFile;

public class CibnMyInfoPresenterImpl implements MyInfoPresenter, OnMyInfoFinishedListener {

    private CibnMyInfoFragment fragment;
    private GetHomeMyInfoDataInteractor interactor;

    public CibnMyInfoPresenterImpl(CibnMyInfoFragment fragment, GetHomeMyInfoDataInteractor interactor) {
        this.fragment = fragment;
        this.interactor = interactor;
    }

    @Override
    public void initialize() {}

    @Override
    public void onResume() {}								

    @Override
    public void onPause() {}

    @Override
    public void setData(String id, TypedFile file) {
        // Returns at once; the result arrives later through OnFinished or onError.
        interactor.findData(id, file, this);
    }

    @Override
    public void OnFinished(HomeMyInfo homeMyInfo) {
          fragment.setUI(homeMyInfo);
    }

    @Override
    public void onError(RetrofitError error) {
        // The bus shows the message of a network error or an error answer; here the wait ends.
        fragment.mHideProgress();
    }
}
