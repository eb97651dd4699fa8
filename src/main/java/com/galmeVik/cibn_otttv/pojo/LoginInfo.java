/*
 * Serializable user record of public string fields. It holds a session string alongside profile
 * data such as mobile, nickname, gender and image.
 */
package com.galmeVik.cibn_otttv.pojo;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    public String id;
    public String mobile;
    public String nickname;
    public String gender;
    public String flag;
    public String isnormal;

    public String image;
    public String session;

}
