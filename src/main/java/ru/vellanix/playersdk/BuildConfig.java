package ru.vellanix.playersdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "ru.vellanix.playersdk";
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_NAME = "PlayerSDK";
    public static final String LIBRARY_VERSION_NAME = "1.2.2";
}
