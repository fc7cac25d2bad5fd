/*
 * Supplies a LineRestApiService by calling BaseServiceModule.provideLineRestApiService(), either
 * on the module held by this factory or on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.network.services.LineRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseServiceModule_ProvideLineRestApiServiceFactory implements Factory<LineRestApiService> {
  private final BaseServiceModule module;

  public BaseServiceModule_ProvideLineRestApiServiceFactory(BaseServiceModule module) {
    this.module = module;
  }

  @Override
  public LineRestApiService get() {
    // This factory caches nothing, so each get() calls the module method again.
    return provideLineRestApiService(module);
  }

  public static BaseServiceModule_ProvideLineRestApiServiceFactory create(BaseServiceModule module) {
    return new BaseServiceModule_ProvideLineRestApiServiceFactory(module);
  }

  public static LineRestApiService provideLineRestApiService(BaseServiceModule instance) {
    // A null from the module method throws a NullPointerException here, so consumers never receive
    // a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideLineRestApiService());
  }
}
