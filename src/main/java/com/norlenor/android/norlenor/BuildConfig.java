package com.norlenor.android.norlenor;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "ru.tortavan.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodRu";

  public static final int VERSION_CODE = 163;

  public static final String VERSION_NAME = "1.2.163.4";

  public static final boolean STUB_NETWORK_CALLS = false;
}
