/*
 * Declares a lookup keyed by user id whose Address result goes to the listener instead of being
 * returned.
 */
package com.galmeVik.cibn_otttv.ui.fragment.address;

public interface GetAddressDataInteractor {

    void findData(String uid, OnAddressFinishedListener listener);

}
