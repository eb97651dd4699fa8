/*
 * Lifecycle hooks plus setData, which pairs an id with a Retrofit TypedFile file body.
 */
package com.galmeVik.cibn_otttv.ui.fragment.myinfo;

import retrofit.mime.TypedFile;

public interface MyInfoPresenter {
    public void initialize();
    public void onResume();
    public void onPause();
    public void setData(String id, TypedFile typedFile);

}
