/*
 * Creates AppsFlyerModel instances through one shared factory object: create() always returns the
 * same INSTANCE, while get() and newInstance() build a new model on each call.
 */
package com.norlenor.android.norlenor.base.utils.appsFlyer.repository;

import dagger.internal.Factory;

public final class AppsFlyerModel_Factory implements Factory<AppsFlyerModel> {
  private static final AppsFlyerModel_Factory INSTANCE = new AppsFlyerModel_Factory();

  @Override
  public AppsFlyerModel get() {
    return newInstance();
  }

  public static AppsFlyerModel_Factory create() {
    return INSTANCE;
  }

  public static AppsFlyerModel newInstance() {
    return new AppsFlyerModel();
  }
}
