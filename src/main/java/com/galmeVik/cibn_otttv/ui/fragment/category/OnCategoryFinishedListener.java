package com.galmeVik.cibn_otttv.ui.fragment.category;

import com.galmeVik.cibn_otttv.pojo.HomeCategory;

/**
 * Callbacks from SafeAsyncTask: onFinished or onSecondFinished on success, onError when a request
 * fails.
 */
public interface OnCategoryFinishedListener {
    void onFinished(HomeCategory homeCategory);
    void onSecondFinished(HomeCategory homeCategory);
    void onError(Exception e);
}
