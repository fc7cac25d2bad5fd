/*
 * Supplies LiveBetFragmentPresenter objects to Dagger. get and newInstance each build a fresh
 * presenter with the no-argument constructor, while create returns one factory that all callers
 * share.
 */
package com.norlenor.android.norlenor.ui.liveBet.sport.mvp;

import dagger.internal.Factory;

public final class LiveBetFragmentPresenter_Factory implements Factory<LiveBetFragmentPresenter> {
  @Override
  public LiveBetFragmentPresenter get() {
    return newInstance();
  }

  public static LiveBetFragmentPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveBetFragmentPresenter newInstance() {
    return new LiveBetFragmentPresenter();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final LiveBetFragmentPresenter_Factory INSTANCE = new LiveBetFragmentPresenter_Factory();
  }
}
