/*
 * Contract for uploading an avatar file for an id and reporting the outcome to the listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import retrofit.mime.TypedFile;

public interface GetHomeMyInfoDataInteractor {
    void findData(String id, TypedFile file, OnMyInfoFinishedListener listener);
}
