package com.galmeVik.cibn_otttv.ui.fragment.subject;

import com.galmeVik.cibn_otttv.pojo.Topics;
import com.galmeVik.cibn_otttv.pojo.TopicsProduct;

/**
 * Receives the two results of GetSubjectDataInteractor, told apart by overload on the result type.
 */
public interface OnSubjectFinishedListener {

    void onFinished(Topics topics);

    void onFinished(TopicsProduct topicsProduct);
}
