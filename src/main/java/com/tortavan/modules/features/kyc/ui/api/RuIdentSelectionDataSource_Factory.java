/*
 * Assembles RuIdentSelectionDataSource from six dependencies: an IdentSelectionApi, an
 * IdentSelectionDataMapper and a SetIdentDataMapper, the network connection and server error
 * checkers, and a KycDataRepository. Providers are stored at construction and resolved only inside
 * get(), which passes the results to newInstance(). newInstance() is the single constructor call
 * and can be used directly when the dependencies are already built. No instance is cached, so each
 * get() produces a separate data source.
 */
package com.tortavan.modules.features.kyc.ui.api;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.tortavan.modules.features.kyc.data.api.KycDataRepository;
import com.tortavan.modules.features.kyc.ui.api.mapper.IdentSelectionDataMapper;
import com.tortavan.modules.features.kyc.ui.api.mapper.SetIdentDataMapper;
import com.tortavan.modules.features.kyc.ui.api.rest.IdentSelectionApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuIdentSelectionDataSource_Factory implements Factory<RuIdentSelectionDataSource> {
  private final Provider<IdentSelectionApi> apiProvider;

  private final Provider<IdentSelectionDataMapper> identSelectionMapperProvider;

  private final Provider<SetIdentDataMapper> setIdentMapperProvider;

  private final Provider<NetworkConnectionChecker> networkConnectionCheckerProvider;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  private final Provider<KycDataRepository> kycDataProvider;

  /**
   * Stores the providers without checking them; a null provider is not caught here and would raise
   * a NullPointerException later in get().
   */
  public RuIdentSelectionDataSource_Factory(Provider<IdentSelectionApi> apiProvider,
      Provider<IdentSelectionDataMapper> identSelectionMapperProvider,
      Provider<SetIdentDataMapper> setIdentMapperProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<KycDataRepository> kycDataProvider) {
    this.apiProvider = apiProvider;
    this.identSelectionMapperProvider = identSelectionMapperProvider;
    this.setIdentMapperProvider = setIdentMapperProvider;
    this.networkConnectionCheckerProvider = networkConnectionCheckerProvider;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
    this.kycDataProvider = kycDataProvider;
  }

  @Override
  public RuIdentSelectionDataSource get() {
    // All six providers are resolved left to right before the constructor runs, so if a later one
    // such as kycDataProvider fails, the earlier ones have already been resolved. Every successful
    // call builds a new data source.
    return newInstance(apiProvider.get(), identSelectionMapperProvider.get(), setIdentMapperProvider.get(), networkConnectionCheckerProvider.get(), serverErrorCheckerProvider.get(), kycDataProvider.get());
  }

  public static RuIdentSelectionDataSource_Factory create(Provider<IdentSelectionApi> apiProvider,
      Provider<IdentSelectionDataMapper> identSelectionMapperProvider,
      Provider<SetIdentDataMapper> setIdentMapperProvider,
      Provider<NetworkConnectionChecker> networkConnectionCheckerProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider,
      Provider<KycDataRepository> kycDataProvider) {
    return new RuIdentSelectionDataSource_Factory(apiProvider, identSelectionMapperProvider, setIdentMapperProvider, networkConnectionCheckerProvider, serverErrorCheckerProvider, kycDataProvider);
  }

  /**
   * Parameter order matches the RuIdentSelectionDataSource constructor; create() and get() both
   * follow the same order.
   */
  public static RuIdentSelectionDataSource newInstance(IdentSelectionApi api,
      IdentSelectionDataMapper identSelectionMapper, SetIdentDataMapper setIdentMapper,
      NetworkConnectionChecker networkConnectionChecker, ServerErrorChecker serverErrorChecker,
      KycDataRepository kycData) {
    return new RuIdentSelectionDataSource(api, identSelectionMapper, setIdentMapper, networkConnectionChecker, serverErrorChecker, kycData);
  }
}
