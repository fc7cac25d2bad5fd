/*
 * Wraps the module's getRestApiService so that both get() and the static getRestApiService call it
 * and reject a null result. No provider is involved, so each get() calls the module anew; any
 * reuse of one service instance is up to the module or a caching wrapper.
 */
package com.norlenor.android.norlenor.ui.newLive.di;

import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link NewLiveBetScreenModule} provides with {@code getRestApiService}.
 */
public final class NewLiveBetScreenModule_GetRestApiServiceFactory implements Factory<NewLiveBetRestApiService> {
  private final NewLiveBetScreenModule module;

  public NewLiveBetScreenModule_GetRestApiServiceFactory(NewLiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public NewLiveBetRestApiService get() {
    return getRestApiService(module);
  }

  public static NewLiveBetScreenModule_GetRestApiServiceFactory create(
      NewLiveBetScreenModule module) {
    return new NewLiveBetScreenModule_GetRestApiServiceFactory(module);
  }

  public static NewLiveBetRestApiService getRestApiService(NewLiveBetScreenModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getRestApiService());
  }
}
