/*
 * Callback through which the interactor reports the LoginInfo returned by a save.
 */
package com.galmeVik.cibn_otttv.ui.fragment.account.updatainfo;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;

public interface OnInfoFinishedListener {
    void onFinished(LoginInfo loginInfo);
}
