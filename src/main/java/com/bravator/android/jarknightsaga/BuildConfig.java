package com.bravator.android.jarknightsaga;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.bravator.android.knightsaga";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "ccidandr";
    public static final int VERSION_CODE = 101502;
    public static final String VERSION_NAME = "1.0.1.5.0.2";
}
