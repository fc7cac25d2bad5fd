/*
 * Provides BasketPresenter objects. create() returns the single static factory, and get() and
 * newInstance() construct a new presenter on every call.
 */
package com.norlenor.android.norlenor.ui.basket.mvp;

import dagger.internal.Factory;

public final class BasketPresenter_Factory implements Factory<BasketPresenter> {
  private static final BasketPresenter_Factory INSTANCE = new BasketPresenter_Factory();

  @Override
  public BasketPresenter get() {
    return new BasketPresenter();
  }

  public static BasketPresenter_Factory create() {
    return INSTANCE;
  }

  public static BasketPresenter newInstance() {
    return new BasketPresenter();
  }
}
