/*
 * Supplies ILiveHelpModel instances for Dagger. It asks its provider for a LiveHelpModel, passes
 * it through the module's provideModel, and returns the result under the interface type.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp;

import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.ILiveHelpModel;
import com.norlenor.android.norlenor.ui.information.liveHelp.mvp.LiveHelpModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveHelpModule_ProvideModelFactory implements Factory<ILiveHelpModel> {
  private final LiveHelpModule module;

  private final Provider<LiveHelpModel> modelProvider;

  public LiveHelpModule_ProvideModelFactory(LiveHelpModule module,
      Provider<LiveHelpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ILiveHelpModel get() {
    // The module and the model provider are fixed at construction, and only the model is fetched
    // on each get call.
    return provideModel(module, modelProvider.get());
  }

  public static LiveHelpModule_ProvideModelFactory create(LiveHelpModule module,
      Provider<LiveHelpModel> modelProvider) {
    return new LiveHelpModule_ProvideModelFactory(module, modelProvider);
  }

  public static ILiveHelpModel provideModel(LiveHelpModule instance, LiveHelpModel model) {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideModel(model));
  }
}
