/*
 * Supplies SummaryBetFragmentModel objects to Dagger through its Factory interface, and both get()
 * and newInstance() build a fresh model with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.summaryBet.mvp;

import dagger.internal.Factory;

public final class SummaryBetFragmentModel_Factory implements Factory<SummaryBetFragmentModel> {
  /**
   * Holds no state, so create() hands every caller this one shared factory.
   */
  private static final SummaryBetFragmentModel_Factory INSTANCE = new SummaryBetFragmentModel_Factory();

  @Override
  public SummaryBetFragmentModel get() {
    return new SummaryBetFragmentModel();
  }

  public static SummaryBetFragmentModel_Factory create() {
    return INSTANCE;
  }

  public static SummaryBetFragmentModel newInstance() {
    return new SummaryBetFragmentModel();
  }
}
