/*
 * Creates ObserveUserInfoMakeFastBetActionExecutorDelegate objects, each given the
 * UserInfoRepository resolved from a stored Provider. create() binds a Provider into a new
 * factory, get() resolves and constructs on demand, and newInstance() constructs from a supplied
 * repository.
 */
package com.tortavan.modules.features.fastbet.bl.delegates;

import com.tortavan.modules.celebrity.userinfo.data.api.UserInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveUserInfoMakeFastBetActionExecutorDelegate_Factory implements Factory<ObserveUserInfoMakeFastBetActionExecutorDelegate> {
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public ObserveUserInfoMakeFastBetActionExecutorDelegate_Factory(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  @Override
  public ObserveUserInfoMakeFastBetActionExecutorDelegate get() {
    // No result is cached, so every call builds a new delegate around whatever instance the
    // Provider returns at that moment.
    return newInstance(userInfoRepositoryProvider.get());
  }

  public static ObserveUserInfoMakeFastBetActionExecutorDelegate_Factory create(
      Provider<UserInfoRepository> userInfoRepositoryProvider) {
    return new ObserveUserInfoMakeFastBetActionExecutorDelegate_Factory(userInfoRepositoryProvider);
  }

  public static ObserveUserInfoMakeFastBetActionExecutorDelegate newInstance(
      UserInfoRepository userInfoRepository) {
    return new ObserveUserInfoMakeFastBetActionExecutorDelegate(userInfoRepository);
  }
}
