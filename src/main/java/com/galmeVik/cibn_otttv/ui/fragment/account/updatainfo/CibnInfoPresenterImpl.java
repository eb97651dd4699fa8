/*
 * Presenter for the my-info save. setInfoData hands the form map to the interactor with this
 * object as the callback. onFinished passes the returned LoginInfo to the fragment's showMessage.
 * The lifecycle hooks have no body.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

import java.util.Map;

public class CibnInfoPresenterImpl implements InfoPresenter ,OnInfoFinishedListener{
    private MyinfoFragment fragment ;
    private GetInfoDataInteractor getInfoDataInteractor;

    public CibnInfoPresenterImpl(MyinfoFragment fragment,GetInfoDataInteractor getInfoDataInteractor) {
        this.fragment = fragment;
        this.getInfoDataInteractor = getInfoDataInteractor;
    }
    @Override
    public void initialize(){

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void setInfoData(Map<String, String> map) {
        // With the shown interactor, the result does not come back as a return value. It arrives
        // later through onFinished.
        getInfoDataInteractor.findData(map,this);
    }

    @Override
    public void onFinished(LoginInfo loginInfo) {
        fragment.showMessage(loginInfo);//修改成功
    }
}
