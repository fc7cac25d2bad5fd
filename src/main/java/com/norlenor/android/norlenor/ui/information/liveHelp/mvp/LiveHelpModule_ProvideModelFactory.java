/*
 * Turns the module's model method into a Factory. get() pulls a LiveHelpService from the stored
 * provider and passes it, with the module, to the static provideModel, the same method
 * DaggerILiveHelpComponent calls with a service from the service factory.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp;

import com.norlenor.android.norlenor.network.services.LiveHelpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveHelpModule_ProvideModelFactory implements Factory<ILiveHelpModel> {
  private final LiveHelpModule module;

  private final Provider<LiveHelpService> serviceProvider;

  public LiveHelpModule_ProvideModelFactory(LiveHelpModule module,
      Provider<LiveHelpService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ILiveHelpModel get() {
    return provideModel(module, serviceProvider.get());
  }

  public static LiveHelpModule_ProvideModelFactory create(LiveHelpModule module,
      Provider<LiveHelpService> serviceProvider) {
    return new LiveHelpModule_ProvideModelFactory(module, serviceProvider);
  }

  public static ILiveHelpModel provideModel(LiveHelpModule instance, LiveHelpService service) {
    // A null model from the module fails here with a NullPointerException carrying this message,
    // so callers never receive null.
    return Preconditions.checkNotNull(instance.provideModel(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
