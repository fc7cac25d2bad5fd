/*
 * Dagger factory for LastSuperExpressPresenter: create() returns one shared factory instance with
 * no state, while get() and newInstance() each construct a new presenter, so no presenter is
 * cached or reused.
 */
package com.norlenor.android.norlenor.ui.superexpress.lastSuperExpress.mvp;

import dagger.internal.Factory;

public final class LastSuperExpressPresenter_Factory implements Factory<LastSuperExpressPresenter> {
  private static final LastSuperExpressPresenter_Factory INSTANCE = new LastSuperExpressPresenter_Factory();

  @Override
  public LastSuperExpressPresenter get() {
    return new LastSuperExpressPresenter();
  }

  public static LastSuperExpressPresenter_Factory create() {
    return INSTANCE;
  }

  public static LastSuperExpressPresenter newInstance() {
    return new LastSuperExpressPresenter();
  }
}
