package com.dormevel.app;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dormevel.app";
    public static final String BUILD_TYPE = "release";
    public static final String BASE_URL = "https://id.membership.example";
    public static final int VERSION_CODE = 3321002;
    public static final String VERSION_NAME = "3.32.1";
}
