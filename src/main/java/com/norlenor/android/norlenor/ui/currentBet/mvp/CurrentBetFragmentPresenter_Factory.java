/*
 * Supplies CurrentBetFragmentPresenter objects: create returns one shared static factory, and get
 * and newInstance each build a separate presenter with the no-argument constructor, so no
 * presenter is reused between calls.
 */
package com.norlenor.android.norlenor.ui.currentBet.mvp;

import dagger.internal.Factory;

public final class CurrentBetFragmentPresenter_Factory implements Factory<CurrentBetFragmentPresenter> {
  private static final CurrentBetFragmentPresenter_Factory INSTANCE = new CurrentBetFragmentPresenter_Factory();

  @Override
  public CurrentBetFragmentPresenter get() {
    return new CurrentBetFragmentPresenter();
  }

  public static CurrentBetFragmentPresenter_Factory create() {
    return INSTANCE;
  }

  public static CurrentBetFragmentPresenter newInstance() {
    return new CurrentBetFragmentPresenter();
  }
}
