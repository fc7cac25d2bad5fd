/*
 * Supplies BoughtBetFragmentModel through Dagger's Factory interface. create() always returns the
 * one static factory, while get() and newInstance() each construct a new model on every call.
 */
package com.norlenor.android.norlenor.ui.basket.bought.mvp;

import dagger.internal.Factory;

public final class BoughtBetFragmentModel_Factory implements Factory<BoughtBetFragmentModel> {
  private static final BoughtBetFragmentModel_Factory INSTANCE = new BoughtBetFragmentModel_Factory();

  @Override
  public BoughtBetFragmentModel get() {
    return new BoughtBetFragmentModel();
  }

  public static BoughtBetFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static BoughtBetFragmentModel newInstance() {
    return new BoughtBetFragmentModel();
  }
}
