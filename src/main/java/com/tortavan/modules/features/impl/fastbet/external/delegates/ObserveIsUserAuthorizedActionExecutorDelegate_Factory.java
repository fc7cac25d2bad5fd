/*
 * Creates ObserveIsUserAuthorizedActionExecutorDelegate instances that depend on both a
 * UserInfoRepository and a FastBetRepository. The constructor or create() captures the two
 * providers once. Each get() resolves both and passes them to newInstance(), user-info repository
 * first, matching the delegate constructor's parameter order.
 */
package com.tortavan.modules.features.impl.fastbet.external.delegates;

import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;
import com.tortavan.modules.features.fastbet.data.FastBetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveIsUserAuthorizedActionExecutorDelegate_Factory implements Factory<ObserveIsUserAuthorizedActionExecutorDelegate> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<FastBetRepository> fastBetRepositoryProvider;

  public ObserveIsUserAuthorizedActionExecutorDelegate_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.fastBetRepositoryProvider = fastBetRepositoryProvider;
  }

  @Override
  public ObserveIsUserAuthorizedActionExecutorDelegate get() {
    // The user-info provider is queried before the fast-bet provider; if either provider throws,
    // no delegate is created.
    return newInstance(userInfoRepositoryProvider.get(), fastBetRepositoryProvider.get());
  }

  public static ObserveIsUserAuthorizedActionExecutorDelegate_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<FastBetRepository> fastBetRepositoryProvider) {
    return new ObserveIsUserAuthorizedActionExecutorDelegate_Factory(userInfoRepositoryProvider, fastBetRepositoryProvider);
  }

  /**
   * Use when both repositories are already at hand; no provider is involved.
   */
  public static ObserveIsUserAuthorizedActionExecutorDelegate newInstance(
      UserInfoRepository userInfoRepository, FastBetRepository fastBetRepository) {
    return new ObserveIsUserAuthorizedActionExecutorDelegate(userInfoRepository, fastBetRepository);
  }
}
