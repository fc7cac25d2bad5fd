/*
 * Supplies LiveBetFragmentModel objects to Dagger. get and newInstance each build a fresh model
 * with the no-argument constructor, while create returns one factory that all callers share.
 */
package com.norlenor.android.norlenor.ui.liveBet.sport.mvp;

import dagger.internal.Factory;

public final class LiveBetFragmentModel_Factory implements Factory<LiveBetFragmentModel> {
  @Override
  public LiveBetFragmentModel get() {
    return newInstance();
  }

  public static LiveBetFragmentModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveBetFragmentModel newInstance() {
    return new LiveBetFragmentModel();
  }

  /**
   * The holder class delays building the shared factory until create first reads INSTANCE, and JVM
   * class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final LiveBetFragmentModel_Factory INSTANCE = new LiveBetFragmentModel_Factory();
  }
}
