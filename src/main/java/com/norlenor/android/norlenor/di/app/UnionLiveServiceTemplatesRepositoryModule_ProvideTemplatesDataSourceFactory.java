/*
 * Builds the TemplatesDataSource, the step between TemplatesService and TemplatesRepository in the
 * templates chain. It holds the module and two providers: one for TemplatesService, which itself
 * is built from the RestService, and one for ServerErrorChecker. get() resolves the service first,
 * then the checker, and calls provideTemplatesDataSource with both. The static
 * provideTemplatesDataSource accepts already-resolved values for callers that hold them.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.network.api.ServerErrorChecker;
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSource;
import com.pelrora.templates.impl.data.remote.services.TemplatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceTemplatesRepositoryModule} provides with {@code provideTemplatesDataSource}.
 */
public final class UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesDataSourceFactory implements Factory<TemplatesDataSource> {
  private final UnionLiveServiceTemplatesRepositoryModule module;

  /**
   * Resolving this provider may build the whole RestService and TemplatesService chain, if nothing
   * upstream caches those objects.
   */
  private final Provider<TemplatesService> templatesServiceProvider;

  private final Provider<ServerErrorChecker> serverErrorCheckerProvider;

  public UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesDataSourceFactory(
      UnionLiveServiceTemplatesRepositoryModule module,
      Provider<TemplatesService> templatesServiceProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider) {
    this.module = module;
    this.templatesServiceProvider = templatesServiceProvider;
    this.serverErrorCheckerProvider = serverErrorCheckerProvider;
  }

  @Override
  public TemplatesDataSource get() {
    // Argument order fixes resolution order: TemplatesService is built before ServerErrorChecker.
    // If the service provider throws, the checker is never requested.
    return provideTemplatesDataSource(module, templatesServiceProvider.get(), serverErrorCheckerProvider.get());
  }

  public static UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesDataSourceFactory create(
      UnionLiveServiceTemplatesRepositoryModule module,
      Provider<TemplatesService> templatesServiceProvider,
      Provider<ServerErrorChecker> serverErrorCheckerProvider) {
    return new UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesDataSourceFactory(module, templatesServiceProvider, serverErrorCheckerProvider);
  }

  public static TemplatesDataSource provideTemplatesDataSource(
      UnionLiveServiceTemplatesRepositoryModule instance, TemplatesService templatesService,
      ServerErrorChecker serverErrorChecker) {
    // Only the data source returned by the module is checked for null; its two inputs were already
    // checked by their own factories.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplatesDataSource(templatesService, serverErrorChecker));
  }
}
