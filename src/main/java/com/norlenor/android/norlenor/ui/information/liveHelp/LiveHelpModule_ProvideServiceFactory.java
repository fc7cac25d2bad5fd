/*
 * Supplies a LiveHelpService for Dagger. It reads a boolean flag from its provider and passes it
 * to the module's provideService, which returns the service for that flag.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp;

import com.norlenor.android.norlenor.network.services.LiveHelpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveHelpModule_ProvideServiceFactory implements Factory<LiveHelpService> {
  private final LiveHelpModule module;

  private final Provider<Boolean> withSpecificParamsProvider;

  public LiveHelpModule_ProvideServiceFactory(LiveHelpModule module,
      Provider<Boolean> withSpecificParamsProvider) {
    this.module = module;
    this.withSpecificParamsProvider = withSpecificParamsProvider;
  }

  @Override
  public LiveHelpService get() {
    // The provider yields a boxed Boolean while provideService takes a primitive. A null from the
    // provider would therefore throw on unboxing before the module is ever called.
    return provideService(module, withSpecificParamsProvider.get());
  }

  public static LiveHelpModule_ProvideServiceFactory create(LiveHelpModule module,
      Provider<Boolean> withSpecificParamsProvider) {
    return new LiveHelpModule_ProvideServiceFactory(module, withSpecificParamsProvider);
  }

  public static LiveHelpService provideService(LiveHelpModule instance,
      boolean withSpecificParams) {
    // A null service from the module throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideService(withSpecificParams));
  }
}
