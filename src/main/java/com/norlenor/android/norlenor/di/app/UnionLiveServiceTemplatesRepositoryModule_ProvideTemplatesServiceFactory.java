/*
 * Builds the TemplatesService on top of the base RestService, the link between the RestService
 * factory and the data source factory. Each get() resolves the RestService provider and then calls
 * the module's provideTemplatesService with it. Neither object is cached by this class.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.network.api.RestService;
import com.pelrora.templates.impl.data.remote.services.TemplatesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceTemplatesRepositoryModule} provides with {@code provideTemplatesService}.
 */
public final class UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesServiceFactory implements Factory<TemplatesService> {
  private final UnionLiveServiceTemplatesRepositoryModule module;

  /**
   * Holds the RestService provider, which supplies the same type the base RestService factory in
   * this package produces.
   */
  private final Provider<RestService> baseRestServiceProvider;

  public UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesServiceFactory(
      UnionLiveServiceTemplatesRepositoryModule module,
      Provider<RestService> baseRestServiceProvider) {
    this.module = module;
    this.baseRestServiceProvider = baseRestServiceProvider;
  }

  @Override
  public TemplatesService get() {
    // The RestService is resolved on every get(), so two services built here share a RestService
    // only if its provider returns the same one.
    return provideTemplatesService(module, baseRestServiceProvider.get());
  }

  public static UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesServiceFactory create(
      UnionLiveServiceTemplatesRepositoryModule module,
      Provider<RestService> baseRestServiceProvider) {
    return new UnionLiveServiceTemplatesRepositoryModule_ProvideTemplatesServiceFactory(module, baseRestServiceProvider);
  }

  public static TemplatesService provideTemplatesService(
      UnionLiveServiceTemplatesRepositoryModule instance, RestService baseRestService) {
    return Preconditions.checkNotNullFromProvides(instance.provideTemplatesService(baseRestService));
  }
}
