/*
 * Dagger factory for UserRemoteSourceImpl, which takes no dependencies; create returns the shared
 * holder instance and get returns a new source per call.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.remote;

import dagger.internal.Factory;

/**
 * A {@link Factory} for {@link UserRemoteSourceImpl}.
 */
public final class UserRemoteSourceImpl_Factory implements Factory<UserRemoteSourceImpl> {
  @Override
  public UserRemoteSourceImpl get() {
    return newInstance();
  }

  public static UserRemoteSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserRemoteSourceImpl newInstance() {
    return new UserRemoteSourceImpl();
  }

  /**
   * Loaded only when create first runs, which is when INSTANCE is made.
   */
  private static final class InstanceHolder {
    private static final UserRemoteSourceImpl_Factory INSTANCE = new UserRemoteSourceImpl_Factory();
  }
}
