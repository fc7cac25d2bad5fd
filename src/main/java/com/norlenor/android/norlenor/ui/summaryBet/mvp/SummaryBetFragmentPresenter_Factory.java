/*
 * Supplies SummaryBetFragmentPresenter objects to Dagger through its Factory interface, and both
 * get() and newInstance() build a new presenter with the no-argument constructor.
 */
package com.norlenor.android.norlenor.ui.summaryBet.mvp;

import dagger.internal.Factory;

public final class SummaryBetFragmentPresenter_Factory implements Factory<SummaryBetFragmentPresenter> {
  /**
   * Keeps no per-call state, so this single instance is returned by every create() call.
   */
  private static final SummaryBetFragmentPresenter_Factory INSTANCE = new SummaryBetFragmentPresenter_Factory();

  @Override
  public SummaryBetFragmentPresenter get() {
    return new SummaryBetFragmentPresenter();
  }

  public static SummaryBetFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static SummaryBetFragmentPresenter newInstance() {
    return new SummaryBetFragmentPresenter();
  }
}
