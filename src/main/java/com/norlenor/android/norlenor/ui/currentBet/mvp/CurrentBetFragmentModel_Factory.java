/*
 * Hands out CurrentBetFragmentModel objects: create always returns the one static factory, while
 * get and newInstance each build a new model, so the factory itself holds no per-model state.
 */
package com.norlenor.android.norlenor.ui.currentBet.mvp;

import dagger.internal.Factory;

public final class CurrentBetFragmentModel_Factory implements Factory<CurrentBetFragmentModel> {
  private static final CurrentBetFragmentModel_Factory INSTANCE = new CurrentBetFragmentModel_Factory();

  @Override
  public CurrentBetFragmentModel get() {
    return new CurrentBetFragmentModel();
  }

  public static CurrentBetFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static CurrentBetFragmentModel newInstance() {
    return new CurrentBetFragmentModel();
  }
}
