/*
 * Contract for fetching product detail by id, reporting back through a listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.web;

public interface GetWebDataInteractor {
    public void findData(String topicsId, OnWebFinishedListener listener);
}
