/*
 * Supplies AppLauncher objects to Dagger with no dependencies, using one shared factory kept in a
 * nested holder class.
 */
package com.norlenor.android.norlenor.base.utils.apps;

import dagger.internal.Factory;

public final class AppLauncher_Factory implements Factory<AppLauncher> {
  @Override
  public AppLauncher get() {
    return newInstance();
  }

  public static AppLauncher_Factory create() {
    // The holder class loads on first call, so all callers share one factory.
    return InstanceHolder.INSTANCE;
  }

  public static AppLauncher newInstance() {
    return new AppLauncher();
  }

  private static final class InstanceHolder {
    private static final AppLauncher_Factory INSTANCE = new AppLauncher_Factory();
  }
}
