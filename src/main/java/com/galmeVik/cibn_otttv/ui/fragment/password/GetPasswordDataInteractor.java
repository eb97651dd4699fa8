/*
 * Contract for sending password-update options and reporting the outcome to a listener.
 */
package com.galmeVik.cibn_otttv.ui.fragment.password;

import java.util.Map;

public interface GetPasswordDataInteractor {
    void findData(Map<String, String> options,OnPasswordFinishedListener onFinishedListener);
}
