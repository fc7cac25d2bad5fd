/*
 * Builds UserDetailsKycDataSource from an AuthRestApiService and an
 * AccountReplenishmentSystemResponseMapper that arrive through providers. create() stores the
 * providers, and get() resolves them and passes the results to newInstance().
 */
package com.tortavan.modules.features.kyc.data.api;

import com.tortavan.modules.features.kyc.data.api.mapper.AccountReplenishmentSystemResponseMapper;
import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsKycDataSource_Factory implements Factory<UserDetailsKycDataSource> {
  private final Provider<AuthRestApiService> authApiProvider;

  private final Provider<AccountReplenishmentSystemResponseMapper> dataMapperProvider;

  public UserDetailsKycDataSource_Factory(Provider<AuthRestApiService> authApiProvider,
      Provider<AccountReplenishmentSystemResponseMapper> dataMapperProvider) {
    this.authApiProvider = authApiProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public UserDetailsKycDataSource get() {
    // Both providers are resolved on every call, in parameter order, and a new data source is
    // built each time; the factory holds no instance.
    return newInstance(authApiProvider.get(), dataMapperProvider.get());
  }

  public static UserDetailsKycDataSource_Factory create(
      Provider<AuthRestApiService> authApiProvider,
      Provider<AccountReplenishmentSystemResponseMapper> dataMapperProvider) {
    return new UserDetailsKycDataSource_Factory(authApiProvider, dataMapperProvider);
  }

  /**
   * Use this when both dependencies are already at hand; it passes them unchanged to the
   * constructor.
   */
  public static UserDetailsKycDataSource newInstance(AuthRestApiService authApi,
      AccountReplenishmentSystemResponseMapper dataMapper) {
    return new UserDetailsKycDataSource(authApi, dataMapper);
  }
}
