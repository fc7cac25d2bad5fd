/*
 * Produces the TemplatesRepository, the end of the templates chain. The module wraps a
 * TemplatesDataSource taken from a provider. Each get() resolves that provider once and passes the
 * data source to provideTemplatesRepository. Neither the data source nor the repository is kept,
 * so repeated get() calls can rebuild the full chain.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.templates.api.domain.repositories.TemplatesRepository;
import com.pelrora.templates.impl.data.remote.datasources.TemplatesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceTemplatesRepositoryModule} provides with {@code provideTemplatesRepository}.
 */
public final class UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesRepositoryFactory implements Factory<TemplatesRepository> {
  private final UnionLiveServiceTemplatesRepositoryModule module;

  /**
   * Named in the singular, unlike the factory that produces TemplatesDataSource; the name does not
   * affect how the dependency is wired.
   */
  private final Provider<TemplatesDataSource> templateDataSourceProvider;

  public UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesRepositoryFactory(
      UnionLiveServiceTemplatesRepositoryModule module,
      Provider<TemplatesDataSource> templateDataSourceProvider) {
    this.module = module;
    this.templateDataSourceProvider = templateDataSourceProvider;
  }

  @Override
  public TemplatesRepository get() {
    // Resolving the data source here pulls in its TemplatesService and ServerErrorChecker first,
    // so a failure anywhere up the chain surfaces from this call.
    return provideTemplatesRepository(module, templateDataSourceProvider.get());
  }

  public static UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesRepositoryFactory create(
      UnionLiveServiceTemplatesRepositoryModule module,
      Provider<TemplatesDataSource> templateDataSourceProvider) {
    return new UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesRepositoryFactory(module, templateDataSourceProvider);
  }

  public static TemplatesRepository provideTemplatesRepository(
      UnionLiveServiceTemplatesRepositoryModule instance, TemplatesDataSource templateDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplatesRepository(templateDataSource));
  }
}
