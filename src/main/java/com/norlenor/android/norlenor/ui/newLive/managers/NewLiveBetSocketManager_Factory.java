/*
 * Builds a NewLiveBetSocketManager around the ISocketManager its provider returns. Every get()
 * pulls a socket manager and passes it to newInstance, which calls the constructor, so this class
 * never reuses a manager. Only the provider decides whether the managers share one socket manager.
 */
package com.norlenor.android.norlenor.ui.newLive.managers;

import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link NewLiveBetSocketManager}.
 */
public final class NewLiveBetSocketManager_Factory implements Factory<NewLiveBetSocketManager> {
  private final Provider<ISocketManager> socketManagerProvider;

  public NewLiveBetSocketManager_Factory(Provider<ISocketManager> socketManagerProvider) {
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public NewLiveBetSocketManager get() {
    return newInstance(socketManagerProvider.get());
  }

  public static NewLiveBetSocketManager_Factory create(
      Provider<ISocketManager> socketManagerProvider) {
    return new NewLiveBetSocketManager_Factory(socketManagerProvider);
  }

  public static NewLiveBetSocketManager newInstance(ISocketManager socketManager) {
    return new NewLiveBetSocketManager(socketManager);
  }
}
