package com.galmeVik.cibn_otttv.ui.fragment.category;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.libs.util.SafeAsyncTask;
import com.galmeVik.cibn_otttv.pojo.HomeCategory;

import javax.inject.Inject;

/**
 * 分类的一级和二级数据
 */
public class GetCategoryInteractorImpl implements GetCategoryInteractor {

    private SafeAsyncTask<HomeCategory> mAddAddressTask;
    private SafeAsyncTask<HomeCategory>   mAddAddressTask1;

    HomeService homeService;

    @Inject
    public GetCategoryInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }

    @Override
    public void findData(final OnCategoryFinishedListener listener) {

        // A first-level load already in flight makes this call a no-op, and its listener is never
        // called. onFinally clears the field so a later call can start again.
        if (mAddAddressTask == null) {
            mAddAddressTask = new SafeAsyncTask<HomeCategory>() {
                @Override
                public HomeCategory call() throws Exception {
                    return homeService.getCategorydata();
                }

                // Failures are swallowed, so the listener gets no call and the progress dialog
                // stays open.
                @Override
                protected void onException(Exception e) throws RuntimeException {
                }

                @Override
                public void onSuccess(HomeCategory authSuccess) {
                    listener.onFinished(authSuccess);
                }

                @Override
                protected void onFinally() throws RuntimeException {
                    mAddAddressTask = null;
                }
            };

            mAddAddressTask.execute();
        }
    }

    @Override
    public void findSecondData(final String productCategoryId,final OnCategoryFinishedListener listener) {
            // No in-flight guard here: each call replaces the field, and parallel requests may
            // finish in any order, so the last response to arrive wins.
            mAddAddressTask1 = new SafeAsyncTask<HomeCategory>() {
                @Override
                public HomeCategory call() throws Exception {
                    return homeService.getCategorySeconddata(productCategoryId);
                }

                @Override
                protected void onException(Exception e) throws RuntimeException {
                }

                @Override
                public void onSuccess(HomeCategory authSuccess) {
                    listener.onSecondFinished(authSuccess);
                }

                @Override
                protected void onFinally() throws RuntimeException {
                    // This can clear a newer task's reference if an older request finishes later.
                    mAddAddressTask1 = null;
                }
            };

            mAddAddressTask1.execute();

    }



}
