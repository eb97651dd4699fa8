/*
 * Connects CategoryFragment to the interactor. onResume and getSecondData start a fetch and show
 * progress. The listener callbacks hand results to the fragment and hide progress. Errors only
 * hide progress.
 */
package com.galmeVik.cibn_otttv.ui.fragment.category;

import com.galmeVik.cibn_otttv.pojo.HomeCategory;

public class CibnCategoryPresenterImpl implements CategoryPresenter,OnCategoryFinishedListener {
    private CategoryFragment categoryFragment;
    private GetCategoryInteractor getCategoryInteractor;

    public CibnCategoryPresenterImpl(CategoryFragment categoryFragment,  GetCategoryInteractor getCategoryInteractor) {
        this.categoryFragment = categoryFragment;
        this.getCategoryInteractor = getCategoryInteractor;
    }


    @Override
    public void onFinished(HomeCategory homeCategory) {
        // NotifyData calls getSecondData, which shows progress again, so the hide on the next line
        // comes after that second show.
        categoryFragment.NotifyData(homeCategory);
        categoryFragment.mHideProgress();
    }

    @Override
    public void onSecondFinished(HomeCategory homeCategory) {
        categoryFragment.NotifyData2(homeCategory);
        categoryFragment.mHideProgress();
    }

    @Override
    public void onError(Exception e) {
        categoryFragment.mHideProgress();
    }


    @Override
    public void initialize() {

    }

    @Override
    public void onResume() {
        getCategoryInteractor.findData(this);
        categoryFragment.showProgress();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void getSecondData(String categroyID) {
        getCategoryInteractor.findSecondData(categroyID,this);
        categoryFragment.showProgress();
    }
}
