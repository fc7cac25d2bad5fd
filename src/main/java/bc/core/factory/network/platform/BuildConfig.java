package bc.core.factory.network.platform;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "bc.core.factory.network.platform";
  public static final String BUILD_TYPE = "release";
  public static final String BUILD_TASK_NUMBER = "BUILD_TASK_NUMBER_ENVIRONMENT";
  public static final String FLAVOR = "prodRu";
}
