package com.galmeVik.cibn_otttv.ui.fragment.subject;

import com.galmeVik.cibn_otttv.pojo.Topics;
import com.galmeVik.cibn_otttv.pojo.TopicsProduct;

import retrofit.RetrofitError;

/**
 * Receives the two results of GetSubjectDataInteractor, told apart by overload on the result type,
 * and the failure of either request.
 */
public interface OnSubjectFinishedListener {

    void onFinished(Topics topics);

    void onFinished(TopicsProduct topicsProduct);

    void onError(RetrofitError error);
}
