/*
 * Contract for finding items, with the result reported through an OnFinishedListener.
 */
package com.galmeVik.cibn_otttv.interactors;

import com.galmeVik.cibn_otttv.ui.main.OnFinishedListener;

public interface FindItemsInteractor {

    void findItems(OnFinishedListener listener);

}
