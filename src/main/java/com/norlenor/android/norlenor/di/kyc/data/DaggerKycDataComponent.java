/*
 * Builds the KYC data graph. A Builder collects the network dependencies, then build() creates a
 * fresh KycDataSegmentedModule and a component that wires its provider chains once, at
 * construction. The REST service provider feeds both user data sources, each paired with its own
 * mapper. getKycDataDependencies hands those sources to the module lazily, so neither source is
 * created until the returned dependencies ask for it.
 */
package com.norlenor.android.norlenor.di.kyc.data;

import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.data.api.UserDetailsKycDataSource;
import com.tortavan.modules.features.kyc.data.api.UserDetailsKycDataSource_Factory;
import com.tortavan.modules.features.kyc.data.api.UserInfoKycDataSource;
import com.tortavan.modules.features.kyc.data.api.UserInfoKycDataSource_Factory;
import com.tortavan.modules.features.kyc.data.api.mapper.AccountReplenishmentSystemResponseMapper_Factory;
import com.tortavan.modules.features.kyc.data.api.mapper.UserInfoMapper_Factory;
import com.norlenor.android.norlenor.network.services.AuthRestApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerKycDataComponent {
  private DaggerKycDataComponent() {
  }

  public static KycDataComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the module for later getKycDataDependencies calls; the provider fields are set only in
   * initialize and are only read after that.
   */
  private static final class KycDataComponentImpl implements KycDataComponent {
    private final KycDataSegmentedModule kycDataSegmentedModule;

    private final KycDataComponentImpl kycDataComponentImpl = this;

    private Provider<AuthRestApiService> provideAuthRestApiServiceProvider;

    private Provider<UserDetailsKycDataSource> userDetailsKycDataSourceProvider;

    private Provider<UserInfoKycDataSource> userInfoKycDataSourceProvider;

    private KycDataComponentImpl(KycDataSegmentedModule kycDataSegmentedModuleParam,
        NetworkDependencies networkDependenciesParam) {
      this.kycDataSegmentedModule = kycDataSegmentedModuleParam;
      initialize(kycDataSegmentedModuleParam, networkDependenciesParam);
    }

    /**
     * The REST service provider must be assigned before the two data source factories capture it,
     * or both would hold null.
     */
    private void initialize(final KycDataSegmentedModule kycDataSegmentedModuleParam,
        final NetworkDependencies networkDependenciesParam) {
      this.provideAuthRestApiServiceProvider = KycDataSegmentedModule_ProvideAuthRestApiServiceFactory.create(kycDataSegmentedModuleParam);
      this.userDetailsKycDataSourceProvider = UserDetailsKycDataSource_Factory.create(provideAuthRestApiServiceProvider, AccountReplenishmentSystemResponseMapper_Factory.create());
      this.userInfoKycDataSourceProvider = UserInfoKycDataSource_Factory.create(provideAuthRestApiServiceProvider, UserInfoMapper_Factory.create());
    }

    @Override
    public KycDataDependencies getKycDataDependencies() {
      // Each call wraps the providers in new Lazy instances, so a source is resolved at most once
      // per Lazy, and those Lazies are not shared between calls.
      return KycDataSegmentedModule_ProvideKycDataDependenciesFactory.provideKycDataDependencies(kycDataSegmentedModule, DoubleCheck.lazy(userDetailsKycDataSourceProvider), DoubleCheck.lazy(userInfoKycDataSourceProvider));
    }
  }

  private static final class Builder implements KycDataComponent.Builder {
    private NetworkDependencies networkDependencies;

    @Override
    public Builder setDependencies(NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    @Override
    public KycDataComponent build() {
      // build() throws IllegalStateException if setDependencies was never called, while
      // setDependencies itself rejects null with a NullPointerException.
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      return new KycDataComponentImpl(new KycDataSegmentedModule(), networkDependencies);
    }
  }
}
