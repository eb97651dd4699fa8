/*
 * Gives Dagger a LoginInfo, read from a file named auth in the app's private files directory if
 * that file exists, or a new empty instance if it does not.
 */
package com.galmeVik.cibn_otttv.modules;

import android.app.Application;

import com.galmeVik.cibn_otttv.pojo.LoginInfo;
import com.galmeVik.cibn_otttv.utils.CibnUtils;

import dagger.Module;
import dagger.Provides;

import java.io.File;

@Module
public class UserInfoModule {

    @Provides
    public LoginInfo provideLoginInfo(File mLoginBeanFile) {
        LoginInfo mloginInfo = new LoginInfo();
        // If the file is missing, the freshly constructed LoginInfo is returned. If the stored
        // object is not a LoginInfo, the cast throws a ClassCastException.
        if (mLoginBeanFile.exists()) {
            mloginInfo = (LoginInfo) CibnUtils.deserialize(mLoginBeanFile.getAbsolutePath());
        }
        return mloginInfo;
    }

    @Provides
    public File provideFile(Application app) {
        // The path sits under the context's getFilesDir(), so it is private to the app.
        return new File(app.getApplicationContext().getFilesDir(), "auth");
    }

}
