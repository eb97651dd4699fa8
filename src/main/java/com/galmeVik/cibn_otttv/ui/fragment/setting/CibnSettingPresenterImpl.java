/*
 * Sits between SettingFragment and a GetSettingDataInteractor. setData asks the interactor for
 * data for a version and channel and passes this presenter as the listener. OnFinished then hands
 * the returned ApkInfo to the fragment's upUI. The lifecycle methods do nothing.
 */
package com.galmeVik.cibn_otttv.ui.fragment.setting;

import com.galmeVik.cibn_otttv.pojo.ApkInfo;

public class CibnSettingPresenterImpl implements SettingPresenter,OnSettingFinishedListerner{
    private SettingFragment fragment;
    private GetSettingDataInteractor getSettingDataInteractor;


    public CibnSettingPresenterImpl(SettingFragment fragment, GetSettingDataInteractor getSettingDataInteractor) {
        this.fragment = fragment;
        this.getSettingDataInteractor = getSettingDataInteractor;
    }

    @Override
    public void OnFinished(ApkInfo model) {
        fragment.upUI(model);

    }

    @Override
    public void initialize() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * The lookup may finish later. Any result arrives through OnFinished, not through this
     * method's return.
     */
    @Override
    public void setData(String version, String channel) {
        getSettingDataInteractor.findData(version,channel,this);
    }
}
