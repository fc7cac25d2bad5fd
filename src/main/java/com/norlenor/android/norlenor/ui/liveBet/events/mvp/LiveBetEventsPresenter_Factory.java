/*
 * Factory for LiveBetEventsPresenter with no inputs: create() always returns the one static
 * factory instance, and each get() or newInstance() call constructs a separate presenter.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp;

import dagger.internal.Factory;

public final class LiveBetEventsPresenter_Factory implements Factory<LiveBetEventsPresenter> {
  private static final LiveBetEventsPresenter_Factory INSTANCE = new LiveBetEventsPresenter_Factory();

  @Override
  public LiveBetEventsPresenter get() {
    return new LiveBetEventsPresenter();
  }

  public static LiveBetEventsPresenter_Factory create() {
    return INSTANCE;
  }

  public static LiveBetEventsPresenter newInstance() {
    return new LiveBetEventsPresenter();
  }
}
