/*
 * Dagger factory for SuperExpressItemPresenter: create() returns one shared factory instance with
 * no state, while get() and newInstance() each construct a new presenter, so no presenter is
 * cached or reused.
 */
package com.norlenor.android.norlenor.ui.superexpress.superexpress.mvp;

import dagger.internal.Factory;

public final class SuperExpressItemPresenter_Factory implements Factory<SuperExpressItemPresenter> {
  private static final SuperExpressItemPresenter_Factory INSTANCE = new SuperExpressItemPresenter_Factory();

  @Override
  public SuperExpressItemPresenter get() {
    return new SuperExpressItemPresenter();
  }

  public static SuperExpressItemPresenter_Factory create() {
    return INSTANCE;
  }

  public static SuperExpressItemPresenter newInstance() {
    return new SuperExpressItemPresenter();
  }
}
