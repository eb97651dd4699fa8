/*
 * Declares four login requests that return nothing and report their results through the
 * OnLoginFinishedListener they are given.
 */
package com.galmeVik.cibn_otttv.ui.login.login;

public interface GetLoginDataInteractor {
	//根据手机号或用户名取数据
    void findData(String username,String password,OnLoginFinishedListener listener);
    //根据第三方取数据
    void findData(String nikename,String token,String image,OnLoginFinishedListener listener);
    
    /**
     * Logs in with a phone number and a code, and reports the result like the other logins.
     */
    void findDataFast(String phone,String code,final OnLoginFinishedListener listener);
    
    /**
     * Asks for a code for the phone, and the answer comes back as text.
     */
    void findDataFastSms(String phone,final OnLoginFinishedListener listener);
}
