/*
 * Factory for LiveBetEventsModel with no dependencies: create() hands out one shared factory
 * instance, while get() and newInstance() each build a new model.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp;

import dagger.internal.Factory;

public final class LiveBetEventsModel_Factory implements Factory<LiveBetEventsModel> {
  private static final LiveBetEventsModel_Factory INSTANCE = new LiveBetEventsModel_Factory();

  @Override
  public LiveBetEventsModel get() {
    return new LiveBetEventsModel();
  }

  public static LiveBetEventsModel_Factory create() {
    return INSTANCE;
  }

  public static LiveBetEventsModel newInstance() {
    return new LiveBetEventsModel();
  }
}
