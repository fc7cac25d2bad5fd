/*
 * Supplies SymbRepository instances built from a single NetworkDependencies object. A caller gets
 * a Builder from builder() and must pass the dependencies with setNetworkDependencies() before
 * build(), then reads repositories from the returned component. The component caches nothing, so
 * each getSymbRepository() call assembles a new repository, service and mapper.
 */
package com.tortavan.modules.features.impl.symb.di;

import com.tortavan.modules.celebrity.networkapi.di.NetworkDependencies;
import com.tortavan.modules.features.api.symb.data.SymbRepository;
import com.tortavan.modules.features.impl.symb.data.SymbRepositoryImpl;
import com.tortavan.modules.features.impl.symb.data.SymbService;
import com.tortavan.modules.features.impl.symb.mapper.SymbEntityToDomainMapper;

import dagger.internal.Preconditions;

public final class DaggerSymbComponent {
  private DaggerSymbComponent() {
  }

  public static SymbComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements SymbComponent.Builder {
    private NetworkDependencies networkDependencies;

    @Override
    public Builder setNetworkDependencies(NetworkDependencies networkDependencies) {
      // Null is rejected here with a NullPointerException, so the builder never stores null.
      this.networkDependencies = Preconditions.checkNotNull(networkDependencies);
      return this;
    }

    @Override
    public SymbComponent build() {
      // Throws IllegalStateException when build() runs before setNetworkDependencies(), so a
      // component is never created without its dependencies.
      Preconditions.checkBuilderRequirement(networkDependencies, NetworkDependencies.class);
      return new SymbComponentImpl(networkDependencies);
    }
  }

  private static final class SymbComponentImpl implements SymbComponent {
    private final NetworkDependencies networkDependencies;

    private final SymbComponentImpl symbComponentImpl = this;

    private SymbComponentImpl(NetworkDependencies networkDependenciesParam) {
      this.networkDependencies = networkDependenciesParam;
    }

    private SymbService symbService() {
      // Creates a new SymbService on each call from the ServiceGenerator in NetworkDependencies; a
      // null generator fails here with a NullPointerException.
      return SymbDataModule_Companion_ProvideSymbServiceFactory.provideSymbService(Preconditions.checkNotNullFromComponent(networkDependencies.getServiceGenerator()));
    }

    private SymbRepositoryImpl symbRepositoryImpl() {
      // The connection checker, error checker and api info from NetworkDependencies are each
      // null-checked before the constructor runs, while the mapper is created directly because it
      // takes no arguments.
      return new SymbRepositoryImpl(symbService(), Preconditions.checkNotNullFromComponent(networkDependencies.getNetworkConnectionChecker()), Preconditions.checkNotNullFromComponent(networkDependencies.getServerErrorChecker()), new SymbEntityToDomainMapper(), Preconditions.checkNotNullFromComponent(networkDependencies.getApiInfoProvider()));
    }

    @Override
    public SymbRepository getSymbRepository() {
      return symbRepositoryImpl();
    }
  }
}
