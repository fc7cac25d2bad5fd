package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers;

import dagger.internal.Factory;

/**
 * Stateless factory; INSTANCE is shared, yet each get() makes a new LiveBetRestApiManager, which
 * creates its own services.
 */
public final class LiveBetRestApiManager_Factory implements Factory<LiveBetRestApiManager> {
  private static final LiveBetRestApiManager_Factory INSTANCE = new LiveBetRestApiManager_Factory();

  @Override
  public LiveBetRestApiManager get() {
    return newInstance();
  }

  public static LiveBetRestApiManager_Factory create() {
    return INSTANCE;
  }

  public static LiveBetRestApiManager newInstance() {
    return new LiveBetRestApiManager();
  }
}
