/*
 * Builds UserInfoKycDataSource from an AuthRestApiService and a UserInfoMapper. create() stores
 * the two providers, get() resolves them, and newInstance() calls the constructor.
 */
package com.tortavan.modules.features.kyc.data.api;

import com.tortavan.modules.features.kyc.data.api.mapper.UserInfoMapper;
import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoKycDataSource_Factory implements Factory<UserInfoKycDataSource> {
  private final Provider<AuthRestApiService> userApiProvider;

  private final Provider<UserInfoMapper> dataMapperProvider;

  public UserInfoKycDataSource_Factory(Provider<AuthRestApiService> userApiProvider,
      Provider<UserInfoMapper> dataMapperProvider) {
    this.userApiProvider = userApiProvider;
    this.dataMapperProvider = dataMapperProvider;
  }

  @Override
  public UserInfoKycDataSource get() {
    // Resolves the api provider first and the mapper provider second on each call; an exception
    // from either stops construction, and each successful call yields a new data source.
    return newInstance(userApiProvider.get(), dataMapperProvider.get());
  }

  public static UserInfoKycDataSource_Factory create(Provider<AuthRestApiService> userApiProvider,
      Provider<UserInfoMapper> dataMapperProvider) {
    return new UserInfoKycDataSource_Factory(userApiProvider, dataMapperProvider);
  }

  public static UserInfoKycDataSource newInstance(AuthRestApiService userApi,
      UserInfoMapper dataMapper) {
    return new UserInfoKycDataSource(userApi, dataMapper);
  }
}
