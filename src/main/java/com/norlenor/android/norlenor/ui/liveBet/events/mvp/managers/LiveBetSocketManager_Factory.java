package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LiveBetSocketManager around the ISocketManager that its provider supplies.
 */
public final class LiveBetSocketManager_Factory implements Factory<LiveBetSocketManager> {
  private final Provider<ISocketManager> socketManagerProvider;

  public LiveBetSocketManager_Factory(Provider<ISocketManager> socketManagerProvider) {
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public LiveBetSocketManager get() {
    // A new LiveBetSocketManager is made on each get(); whether the ISocketManager underneath is
    // shared depends on how its provider is scoped.
    return new LiveBetSocketManager(socketManagerProvider.get());
  }

  public static LiveBetSocketManager_Factory create(Provider<ISocketManager> socketManagerProvider) {
    return new LiveBetSocketManager_Factory(socketManagerProvider);
  }

  /** Proxies {@link LiveBetSocketManager#LiveBetSocketManager(ISocketManager)}. */
  public static LiveBetSocketManager newInstance(ISocketManager socketManager) {
    return new LiveBetSocketManager(socketManager);
  }
}
