package com.galmeVik.cibn_otttv.ui.fragment.search;

import com.galmeVik.cibn_otttv.api.HomeService;
import com.galmeVik.cibn_otttv.pojo.SearchRank;
import com.galmeVik.cibn_otttv.pojo.Serach;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Issues search and ranking requests directly through HomeService callbacks.
 */
public class GetSearchDataInteractorImpl implements GetSearchDataInteractor {
    HomeService homeService;
    @Inject
    public GetSearchDataInteractorImpl(HomeService homeService){
        this.homeService = homeService;
    }
    @Override
    public void findData(String  keyword,String pageNum , String pageSize, final OnSerachFinishedListener listener) {
        // The Retrofit callback form runs the request asynchronously, and the listener is called
        // on success and on failure.
        homeService.getSearchdata(keyword,pageNum,pageSize,new Callback<Serach>() {
            @Override
            public void success(Serach search, Response response) {

                listener.OnFinished(search);
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                listener.onError(retrofitError);
            }
        });
    }
    @Override
    public void findData(final OnSerachFinishedListener listener) {
        // The ranking request works the same way: success goes to OnRankFinished, and failure to
        // onError.
        homeService.getSearchRankdata(new Callback<SearchRank>() {
            @Override
            public void success(SearchRank searchRank, Response response) {
                listener.OnRankFinished(searchRank);

            }

            @Override
            public void failure(RetrofitError retrofitError) {
                listener.onError(retrofitError);
            }
        });


    }
}
