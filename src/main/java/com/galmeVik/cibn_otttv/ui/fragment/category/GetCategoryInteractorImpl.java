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

                @Override
                protected void onException(Exception e) throws RuntimeException {
                    listener.onError(e);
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
            // finish in any order, so only the task still in the field, the last one started,
            // passes its answer on.
            mAddAddressTask1 = new SafeAsyncTask<HomeCategory>() {
                @Override
                public HomeCategory call() throws Exception {
                    return homeService.getCategorySeconddata(productCategoryId);
                }

                @Override
                protected void onException(Exception e) throws RuntimeException {
                    listener.onError(e);
                }

                @Override
                public void onSuccess(HomeCategory authSuccess) {
                    if (mAddAddressTask1 == this) {
                        listener.onSecondFinished(authSuccess);
                    }
                }

                @Override
                protected void onFinally() throws RuntimeException {
                    // An older request that finishes later leaves a newer task's reference alone.
                    if (mAddAddressTask1 == this) {
                        mAddAddressTask1 = null;
                    }
                }
            };

            mAddAddressTask1.execute();

    }



}
