package com.galmeVik.cibn_otttv;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);
    public static final String APPLICATION_ID = "com.galmeVik.cibn_otttv";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "wandoujia_app";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "1.1.2.a.20160629_beta";
}
