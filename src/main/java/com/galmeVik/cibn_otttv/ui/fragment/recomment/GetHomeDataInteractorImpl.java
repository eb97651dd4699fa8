/*
 * Loads home screen data through HomeService on background tasks and reports each result to an
 * OnHomeFinishedListener. The one-argument findData fetches the home data. The four-argument one
 * fetches a recommendation page for a channel, page number and page size. Each wraps its service
 * call in a SafeAsyncTask: onSuccess calls onFinished, onException calls onError, and onFinally
 * clears the task field.
 */
package com.galmeVik.cibn_otttv.ui.fragment.recomment;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.libs.util.SafeAsyncTask;
import com.galmeVik.cibn_otttv.pojo.HomeRecommend;
import com.galmeVik.cibn_otttv.pojo.Recommend;

import javax.inject.Inject;

public class GetHomeDataInteractorImpl implements getHomeDataInteractor {
    HomeService homeService;
    @Inject
    public GetHomeDataInteractorImpl(HomeService homeService){
        this.homeService = homeService;
    }
    private SafeAsyncTask<HomeRecommend> mHomeTask;
    private SafeAsyncTask<Recommend> mRecommendTask;

    @Override
    public void findData(final OnHomeFinishedListener listener) {
        // While a home task is still running, a second call is dropped and its listener gets no
        // callback. onFinally resets the field so a later call can start a new task.
        if (mHomeTask == null) {
            mHomeTask = new SafeAsyncTask<HomeRecommend>() {
                public HomeRecommend call() throws Exception {
                    return homeService.getHomedata();
                }

                @Override
                protected void onException(Exception e) throws RuntimeException {
                    e.printStackTrace();
                    listener.onError(e);
                }

                @Override
                public void onSuccess(HomeRecommend result) {
                    listener.onFinished(result);
                }

                @Override
                protected void onFinally() throws RuntimeException {
                    mHomeTask = null;
                }
            };
            mHomeTask.execute();
        }
    }
    @Override
    public void findData(final String channel,final String pageNum,final String pageSize,final OnHomeFinishedListener listener) {

        // Unlike the home request, nothing checks for a running task, so each call starts a new
        // task and replaces the field.
        mRecommendTask = new SafeAsyncTask<Recommend>() {
            public Recommend call() throws Exception {
                return homeService.getHomeRecommenddata(channel,pageNum,pageSize);
            }
            @Override
            protected void onException(Exception e) throws RuntimeException {
                listener.onError(e);
            }
            @Override
            public void onSuccess(Recommend result) {
                listener.onFinished(result);
            }
            @Override
            protected void onFinally() throws RuntimeException {
                mRecommendTask = null;
            }
        };
        mRecommendTask.execute();

    }
}
