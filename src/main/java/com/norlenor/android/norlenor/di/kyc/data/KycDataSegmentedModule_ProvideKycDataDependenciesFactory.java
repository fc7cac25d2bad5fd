/*
 * Turns the two KYC user data source providers into the KycDataDependencies built by
 * KycDataSegmentedModule. get() wraps each provider in a Lazy, so neither source is created until
 * the dependencies first ask for it. It then passes both Lazies and the module to the static
 * provideKycDataDependencies, which the data component also calls directly. A null result from the
 * module raises NullPointerException.
 */
package com.norlenor.android.norlenor.di.kyc.data;

import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.data.api.UserDetailsKycDataSource;
import com.tortavan.modules.features.kyc.data.api.UserInfoKycDataSource;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KycDataSegmentedModule_ProvideKycDataDependenciesFactory implements Factory<KycDataDependencies> {
  private final KycDataSegmentedModule module;

  private final Provider<UserDetailsKycDataSource> userDetailsKycDataSourceProvider;

  private final Provider<UserInfoKycDataSource> userInfoKycDataSourceProvider;

  public KycDataSegmentedModule_ProvideKycDataDependenciesFactory(KycDataSegmentedModule module,
      Provider<UserDetailsKycDataSource> userDetailsKycDataSourceProvider,
      Provider<UserInfoKycDataSource> userInfoKycDataSourceProvider) {
    this.module = module;
    this.userDetailsKycDataSourceProvider = userDetailsKycDataSourceProvider;
    this.userInfoKycDataSourceProvider = userInfoKycDataSourceProvider;
  }

  @Override
  public KycDataDependencies get() {
    // A new pair of Lazy wrappers is made for each get() call, so two calls do not share cached
    // sources through these wrappers.
    return provideKycDataDependencies(module, DoubleCheck.lazy(userDetailsKycDataSourceProvider), DoubleCheck.lazy(userInfoKycDataSourceProvider));
  }

  public static KycDataSegmentedModule_ProvideKycDataDependenciesFactory create(
      KycDataSegmentedModule module,
      Provider<UserDetailsKycDataSource> userDetailsKycDataSourceProvider,
      Provider<UserInfoKycDataSource> userInfoKycDataSourceProvider) {
    return new KycDataSegmentedModule_ProvideKycDataDependenciesFactory(module, userDetailsKycDataSourceProvider, userInfoKycDataSourceProvider);
  }

  /**
   * The argument order follows the module method, with the user details source first and the user
   * info source second; the two Lazy types differ, so swapping them would not compile.
   */
  public static KycDataDependencies provideKycDataDependencies(KycDataSegmentedModule instance,
      Lazy<UserDetailsKycDataSource> userDetailsKycDataSource,
      Lazy<UserInfoKycDataSource> userInfoKycDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideKycDataDependencies(userDetailsKycDataSource, userInfoKycDataSource));
  }
}
