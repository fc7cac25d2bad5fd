/*
 * Provides LiveBetFullEventsPresenter objects to Dagger: create() always hands back the same
 * factory, and every get() or newInstance() call builds a separate presenter with no arguments.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp;

import dagger.internal.Factory;

public final class LiveBetFullEventsPresenter_Factory implements Factory<LiveBetFullEventsPresenter> {
  private static final LiveBetFullEventsPresenter_Factory INSTANCE = new LiveBetFullEventsPresenter_Factory();

  @Override
  public LiveBetFullEventsPresenter get() {
    return newInstance();
  }

  public static LiveBetFullEventsPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveBetFullEventsPresenter newInstance() {
    return new LiveBetFullEventsPresenter();
  }
}
