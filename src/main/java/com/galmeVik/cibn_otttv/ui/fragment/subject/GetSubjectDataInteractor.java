/*
 * Contract for the two asynchronous loads, each reporting to an OnSubjectFinishedListener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.subject;

public interface GetSubjectDataInteractor {

    void findData(String id, OnSubjectFinishedListener listener);


    void findData(String id, String index, String size, OnSubjectFinishedListener listener);
}
