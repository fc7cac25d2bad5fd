/*
 * Gives Dagger LiveBetFullEventsModel objects: create() returns one shared factory, and both get()
 * and newInstance() construct a new model with no arguments on each call.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp;

import dagger.internal.Factory;

public final class LiveBetFullEventsModel_Factory implements Factory<LiveBetFullEventsModel> {
  private static final LiveBetFullEventsModel_Factory INSTANCE = new LiveBetFullEventsModel_Factory();

  @Override
  public LiveBetFullEventsModel get() {
    return newInstance();
  }

  public static LiveBetFullEventsModel_Factory create() {
    return INSTANCE;
  }

  public static LiveBetFullEventsModel newInstance() {
    return new LiveBetFullEventsModel();
  }
}
