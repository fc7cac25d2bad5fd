/*
 * Provides BasketModel objects. create() returns one shared factory, and get() and newInstance()
 * each build a new model per call.
 */
package com.norlenor.android.norlenor.ui.basket.mvp;

import dagger.internal.Factory;

public final class BasketModel_Factory implements Factory<BasketModel> {
  private static final BasketModel_Factory INSTANCE = new BasketModel_Factory();

  @Override
  public BasketModel get() {
    return new BasketModel();
  }

  public static BasketModel_Factory create() {
    return INSTANCE;
  }

  public static BasketModel newInstance() {
    return new BasketModel();
  }
}
