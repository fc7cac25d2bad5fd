/*
 * Supplies BoughtBetFragmentPresenter through Dagger's Factory interface. create() hands back the
 * single shared factory, and get() and newInstance() each construct a separate presenter on every
 * call.
 */
package com.norlenor.android.norlenor.ui.basket.bought.mvp;

import dagger.internal.Factory;

public final class BoughtBetFragmentPresenter_Factory implements Factory<BoughtBetFragmentPresenter> {
  private static final BoughtBetFragmentPresenter_Factory INSTANCE = new BoughtBetFragmentPresenter_Factory();

  @Override
  public BoughtBetFragmentPresenter get() {
    return new BoughtBetFragmentPresenter();
  }

  public static BoughtBetFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static BoughtBetFragmentPresenter newInstance() {
    return new BoughtBetFragmentPresenter();
  }
}
