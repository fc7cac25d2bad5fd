package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers;

import dagger.internal.Factory;

/**
 * Stateless factory; INSTANCE is shared, yet each get() makes a new LiveBetSocketManager, which
 * takes its ISocketManager from a component of its own.
 */
public final class LiveBetSocketManager_Factory implements Factory<LiveBetSocketManager> {
  private static final LiveBetSocketManager_Factory INSTANCE = new LiveBetSocketManager_Factory();

  @Override
  public LiveBetSocketManager get() {
    return newInstance();
  }

  public static LiveBetSocketManager_Factory create() {
    return INSTANCE;
  }

  public static LiveBetSocketManager newInstance() {
    return new LiveBetSocketManager();
  }
}
