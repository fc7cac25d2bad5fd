/*
 * Turns the module's presenter method into a Factory. get() pulls a model from the stored provider
 * and passes it, with the module, to the static provideLiveHelpPresenter, which
 * DaggerILiveHelpComponent also calls directly with a model from its own getModel.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveHelpModule_ProvideLiveHelpPresenterFactory implements Factory<ILiveHelpPresenter> {
  private final LiveHelpModule module;

  private final Provider<ILiveHelpModel> modelProvider;

  public LiveHelpModule_ProvideLiveHelpPresenterFactory(LiveHelpModule module,
      Provider<ILiveHelpModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ILiveHelpPresenter get() {
    return provideLiveHelpPresenter(module, modelProvider.get());
  }

  public static LiveHelpModule_ProvideLiveHelpPresenterFactory create(LiveHelpModule module,
      Provider<ILiveHelpModel> modelProvider) {
    return new LiveHelpModule_ProvideLiveHelpPresenterFactory(module, modelProvider);
  }

  public static ILiveHelpPresenter provideLiveHelpPresenter(LiveHelpModule instance,
      ILiveHelpModel model) {
    // A null presenter from the module fails here with a NullPointerException carrying this
    // message, so it never reaches a caller.
    return Preconditions.checkNotNull(instance.provideLiveHelpPresenter(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
