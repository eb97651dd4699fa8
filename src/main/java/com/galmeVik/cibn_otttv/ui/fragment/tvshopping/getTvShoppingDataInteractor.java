package com.galmeVik.cibn_otttv.ui.fragment.tvshopping;

/**
 * Loads the list of live TV-shopping channels and reports it to the listener.
 */
public interface getTvShoppingDataInteractor {
    /**
     * The result is delivered only through listener, never as a return value.
     */
    void findData(OnTvShoppingFinishedListener listener);
}
