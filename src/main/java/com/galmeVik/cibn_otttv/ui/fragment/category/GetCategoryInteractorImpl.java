/*
 * Runs each category request on a SafeAsyncTask that calls HomeService and reports to the listener
 * it was created with. Top-level fetches run one at a time: while mCategoryTask is non-null,
 * findData does nothing, and onFinally clears the field so the next call can start. Second-level
 * fetches always start a new task. Identity checks against the field let only the most recent task
 * deliver its result.
 */
package com.galmeVik.cibn_otttv.ui.fragment.category;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.libs.util.SafeAsyncTask;
import com.galmeVik.cibn_otttv.pojo.HomeCategory;

import javax.inject.Inject;

/**
 * 分类的一级和二级数据
 */
public class GetCategoryInteractorImpl implements GetCategoryInteractor {

    /**
     * Non-null only while a top-level fetch is running, so it serves as the in-flight flag.
     */
    private SafeAsyncTask<HomeCategory> mCategoryTask;
    private SafeAsyncTask<HomeCategory>   mSecondCategoryTask;

    HomeService homeService;

    @Inject
    public GetCategoryInteractorImpl(HomeService homeService) {
        this.homeService = homeService;
    }

    @Override
    public void findData(final OnCategoryFinishedListener listener) {

        // A call made during a running fetch starts nothing, and its listener is not called; the
        // running task reports only to its own listener.
        if (mCategoryTask == null) {
            mCategoryTask = new SafeAsyncTask<HomeCategory>() {
                @Override
                public HomeCategory call() throws Exception {
                    return homeService.getCategorydata();
                }

                @Override
                protected void onException(Exception e) throws RuntimeException {
                    listener.onError(e);
                }

                @Override
                public void onSuccess(HomeCategory result) {
                    listener.onFinished(result);
                }

                @Override
                protected void onFinally() throws RuntimeException {
                    // Clearing the field here lets the next findData start a fresh request.
                    mCategoryTask = null;
                }
            };

            mCategoryTask.execute();
        }
    }

    @Override
    public void findSecondData(final String productCategoryId,final OnCategoryFinishedListener listener) {
            // No in-flight guard here: each call replaces the field, and parallel requests may
            // finish in any order, so only the task still in the field, the last one started,
            // passes its answer on.
            mSecondCategoryTask = new SafeAsyncTask<HomeCategory>() {
                @Override
                public HomeCategory call() throws Exception {
                    return homeService.getCategorySeconddata(productCategoryId);
                }

                @Override
                protected void onException(Exception e) throws RuntimeException {
                    // Errors are passed on even from a superseded task, whereas onSuccess first
                    // checks that the task is still current.
                    listener.onError(e);
                }

                @Override
                public void onSuccess(HomeCategory result) {
                    // For example, a request for A is followed by a request for B; if A returns
                    // after B has started, the field already holds B's task, so A's result is
                    // dropped.
                    if (mSecondCategoryTask == this) {
                        listener.onSecondFinished(result);
                    }
                }

                @Override
                protected void onFinally() throws RuntimeException {
                    // An older request that finishes later leaves a newer task's reference alone.
                    if (mSecondCategoryTask == this) {
                        mSecondCategoryTask = null;
                    }
                }
            };

            mSecondCategoryTask.execute();

    }



}
