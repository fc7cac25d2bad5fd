/*
 * Produces the RestService at the root of the templates chain. RestService feeds TemplatesService,
 * then TemplatesDataSource, then TemplatesRepository, each through its own factory in this
 * package. get() calls UnionLiveServiceTemplatesRepositoryModule.provideBaseRestService every time
 * and caches nothing.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.network.api.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceTemplatesRepositoryModule} provides with {@code provideBaseRestService}.
 */
public final class UnionLiveServiceTemplatesRepositoryModule_ProvideBaseRestServiceFactory implements Factory<RestService> {
  private final UnionLiveServiceTemplatesRepositoryModule module;

  public UnionLiveServiceTemplatesRepositoryModule_ProvideBaseRestServiceFactory(
      UnionLiveServiceTemplatesRepositoryModule module) {
    this.module = module;
  }

  @Override
  public RestService get() {
    return provideBaseRestService(module);
  }

  public static UnionLiveServiceTemplatesRepositoryModule_ProvideBaseRestServiceFactory create(
      UnionLiveServiceTemplatesRepositoryModule module) {
    return new UnionLiveServiceTemplatesRepositoryModule_ProvideBaseRestServiceFactory(module);
  }

  public static RestService provideBaseRestService(
      UnionLiveServiceTemplatesRepositoryModule instance) {
    // A null RestService from the module fails here with a NullPointerException, before any
    // templates service can be built on it.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseRestService());
  }
}
