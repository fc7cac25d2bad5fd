/*
 * Builds the KYC UI graph from two outside parts: NetworkDependencies for the connection and
 * server error checkers, and KycDataDependencies for the KYC data repository. The Builder needs
 * both before build(), which pairs them with a fresh KycUiSegmentedModule. The component wires a
 * single chain in which the ident selection API from the module, two mappers, both checkers and
 * the repository all feed RuIdentSelectionDataSource. getIdentSelectionDependencies passes that
 * source to the module lazily, so the source is not created until it is first requested.
 */
package com.norlenor.android.norlenor.di.kyc.ui;

import com.tortavan.modules.celebrity.networkapi.data.NetworkConnectionChecker;
import com.tortavan.modules.celebrity.networkapi.data.ServerErrorChecker;
import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies;
import com.tortavan.modules.features.kyc.data.api.KycDataDependencies;
import com.tortavan.modules.features.kyc.data.api.KycDataRepository;
import com.tortavan.modules.features.kyc.ui.api.RuIdentSelectionDataSource;
import com.tortavan.modules.features.kyc.ui.api.RuIdentSelectionDataSource_Factory;
import com.tortavan.modules.features.kyc.ui.api.mapper.IdentSelectionDataMapper_Factory;
import com.tortavan.modules.features.kyc.ui.api.mapper.SetIdentDataMapper_Factory;
import com.tortavan.modules.features.kyc.ui.api.rest.IdentSelectionApi;
import com.tortavan.modules.features.kyc.ui.identification.selection.api.IdentSelectionDependencies;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerKycUiComponent {
  private DaggerKycUiComponent() {
  }

  public static KycUiComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Keeps the module for each getIdentSelectionDependencies call; the provider fields are set once
   * in initialize and are only read after that.
   */
  private static final class KycUiComponentImpl implements KycUiComponent {
    private final KycUiSegmentedModule kycUiSegmentedModule;

    private final KycUiComponentImpl kycUiComponentImpl = this;

    private Provider<IdentSelectionApi> provideIdentSelectionApiProvider;

    private Provider<NetworkConnectionChecker> getNetworkConnectionCheckerProvider;

    private Provider<ServerErrorChecker> getServerErrorCheckerProvider;

    private Provider<KycDataRepository> getKycDataRepositoryProvider;

    private Provider<RuIdentSelectionDataSource> ruIdentSelectionDataSourceProvider;

    private KycUiComponentImpl(KycUiSegmentedModule kycUiSegmentedModuleParam,
        NetworkDependencies networkDependenciesParam,
        KycDataDependencies kycDataDependenciesParam) {
      this.kycUiSegmentedModule = kycUiSegmentedModuleParam;
      initialize(kycUiSegmentedModuleParam, networkDependenciesParam, kycDataDependenciesParam);
    }

    /**
     * The four input providers are assigned first because the data source factory captures their
     * references when it is created; assigning them afterwards would leave that factory holding
     * null.
     */
    private void initialize(final KycUiSegmentedModule kycUiSegmentedModuleParam,
        final NetworkDependencies networkDependenciesParam,
        final KycDataDependencies kycDataDependenciesParam) {
      this.provideIdentSelectionApiProvider = KycUiSegmentedModule_ProvideIdentSelectionApiFactory.create(kycUiSegmentedModuleParam);
      this.getNetworkConnectionCheckerProvider = new GetNetworkConnectionCheckerProvider(networkDependenciesParam);
      this.getServerErrorCheckerProvider = new GetServerErrorCheckerProvider(networkDependenciesParam);
      this.getKycDataRepositoryProvider = new GetKycDataRepositoryProvider(kycDataDependenciesParam);
      this.ruIdentSelectionDataSourceProvider = RuIdentSelectionDataSource_Factory.create(provideIdentSelectionApiProvider, IdentSelectionDataMapper_Factory.create(), SetIdentDataMapper_Factory.create(), getNetworkConnectionCheckerProvider, getServerErrorCheckerProvider, getKycDataRepositoryProvider);
    }

    @Override
    public IdentSelectionDependencies getIdentSelectionDependencies() {
      // Each call builds a new Lazy, so the data source is created on the first use of the
      // returned dependencies and cached only inside that Lazy.
      return KycUiSegmentedModule_ProvideIdentSelectionDependenciesFactory.provideIdentSelectionDependencies(kycUiSegmentedModule, DoubleCheck.lazy(ruIdentSelectionDataSourceProvider));
    }

    /**
     * Adapts the network dependencies into a Provider that reads the checker afresh on every get()
     * and throws NullPointerException if the dependency method returns null.
     */
    private static final class GetServerErrorCheckerProvider implements Provider<ServerErrorChecker> {
      private final NetworkDependencies networkDependencies;

      GetServerErrorCheckerProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public ServerErrorChecker get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.getServerErrorChecker());
      }
    }

    /**
     * Follows the same pattern as the server error adapter, for the connection checker, and caches
     * no value.
     */
    private static final class GetNetworkConnectionCheckerProvider implements Provider<NetworkConnectionChecker> {
      private final NetworkDependencies networkDependencies;

      GetNetworkConnectionCheckerProvider(NetworkDependencies networkDependencies) {
        this.networkDependencies = networkDependencies;
      }

      @Override
      public NetworkConnectionChecker get() {
        return Preconditions.checkNotNullFromComponent(networkDependencies.getNetworkConnectionChecker());
      }
    }

    /**
     * Reads the repository from the data dependencies on each get(); a null answer raises
     * NullPointerException, so a KycDataDependencies implementation must not return null here.
     */
    private static final class GetKycDataRepositoryProvider implements Provider<KycDataRepository> {
      private final KycDataDependencies kycDataDependencies;

      GetKycDataRepositoryProvider(KycDataDependencies kycDataDependencies) {
        this.kycDataDependencies = kycDataDependencies;
      }

      @Override
      public KycDataRepository get() {
        return Preconditions.checkNotNullFromComponent(kycDataDependencies.getKycDataRepository());
      }
    }
  }

  private static final class Builder implements KycUiComponent.Builder {
    private NetworkDependencies networkDependencies;

    private KycDataDependencies kycDataDependencies;

    @Override
    public Builder setDependencies(NetworkDependencies networkDependencies) {
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    /**
     * Overloads the network setter, and Java picks the overload by argument type; each overload
     * rejects null at once with a NullPointerException.
     */
    @Override
    public Builder setDependencies(KycDataDependencies kycDataDependencies) {
      this.kycDataDependencies = Preconditions.checkNotNull(kycDataDependencies);
      return this;
    }

    @Override
    public KycUiComponent build() {
      // Both checks run before anything is built, so a missing setter call fails here with
      // IllegalStateException rather than later, when a provider is used.
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      Preconditions.checkBuilderRequirement(kycDataDependencies, KycDataDependencies.class);
      return new KycUiComponentImpl(new KycUiSegmentedModule(), networkDependencies, kycDataDependencies);
    }
  }
}
