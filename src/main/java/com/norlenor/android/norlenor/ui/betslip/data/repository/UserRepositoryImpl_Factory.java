/*
 * Builds UserRepositoryImpl objects for Dagger around a single UserRemoteSource taken from a
 * Provider.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository;

import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.UserRemoteSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<UserRemoteSource> userRemoteSourceProvider;

  public UserRepositoryImpl_Factory(Provider<UserRemoteSource> userRemoteSourceProvider) {
    this.userRemoteSourceProvider = userRemoteSourceProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // The remote source is fetched anew on each get(), and a new repository wraps it every time.
    return newInstance(userRemoteSourceProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<UserRemoteSource> userRemoteSourceProvider) {
    return new UserRepositoryImpl_Factory(userRemoteSourceProvider);
  }

  /**
   * Direct construction path for callers that already hold a UserRemoteSource and need no
   * provider.
   */
  public static UserRepositoryImpl newInstance(UserRemoteSource userRemoteSource) {
    return new UserRepositoryImpl(userRemoteSource);
  }
}
