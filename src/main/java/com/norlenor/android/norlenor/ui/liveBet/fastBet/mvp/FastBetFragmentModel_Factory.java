/*
 * Supplies FastBetFragmentModel objects to Dagger: one shared factory instance is handed out by
 * create(), and each get() call builds a new model without arguments.
 */
package com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp;

import dagger.internal.Factory;

public final class FastBetFragmentModel_Factory implements Factory<FastBetFragmentModel> {
  private static final FastBetFragmentModel_Factory INSTANCE = new FastBetFragmentModel_Factory();

  @Override
  public FastBetFragmentModel get() {
    return newInstance();
  }

  public static FastBetFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static FastBetFragmentModel newInstance() {
    return new FastBetFragmentModel();
  }
}
