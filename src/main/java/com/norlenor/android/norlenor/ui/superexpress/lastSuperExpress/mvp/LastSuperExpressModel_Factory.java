/*
 * Dagger factory for LastSuperExpressModel: create() hands out one shared factory that holds no
 * state, while get() and newInstance() both construct a new model on every call.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp;

import dagger.internal.Factory;

public final class LastSuperExpressModel_Factory implements Factory<LastSuperExpressModel> {
  private static final LastSuperExpressModel_Factory INSTANCE = new LastSuperExpressModel_Factory();

  @Override
  public LastSuperExpressModel get() {
    return new LastSuperExpressModel();
  }

  public static LastSuperExpressModel_Factory create() {
    return INSTANCE;
  }

  public static LastSuperExpressModel newInstance() {
    return new LastSuperExpressModel();
  }
}
