/*
 * Links the picture-and-text shop fragment to a web data interactor. setdata hands a path to the
 * interactor with this presenter as listener. On success the fragment's progress is hidden and the
 * fetched ProductDetail goes to jumpSubject; on a RetrofitError only the progress is hidden. The
 * lifecycle hooks are empty.
 */
package com.galmeVik.cibn_otttv.ui.fragment.pictext;

import com.galmeVik.cibn_otttv.pojo.ProductDetail;
import com.galmeVik.cibn_otttv.ui.fragment.web.GetWebDataInteractor;
import com.galmeVik.cibn_otttv.ui.fragment.web.OnWebFinishedListener;
import com.galmeVik.cibn_otttv.ui.fragment.web.WebPresenter;

import retrofit.RetrofitError;

public class CibnPicPresenterImpl implements WebPresenter,OnWebFinishedListener {
    private PicTextShopFragment fragment;
    private GetWebDataInteractor getWebDataInteractor;
    public CibnPicPresenterImpl(PicTextShopFragment fragment,GetWebDataInteractor getWebDataInteractor ){
        this.fragment = fragment;
        this.getWebDataInteractor = getWebDataInteractor;
    }

    @Override
    public void onFinished(ProductDetail goods) {
        fragment.mHideProgress();
        fragment.jumpSubject(goods);
    }

    @Override
    public void onError(RetrofitError error) {
        fragment.mHideProgress();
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

    @Override
    public void setdata(String path) {
        // Passing this registers the presenter as the OnWebFinishedListener, so the answer returns
        // through onFinished or onError.
        getWebDataInteractor.findData(path,this);
    }
}
