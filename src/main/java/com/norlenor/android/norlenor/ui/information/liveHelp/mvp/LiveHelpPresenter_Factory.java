/*
 * Constructs LiveHelpPresenter directly around an ILiveHelpModel. get() fetches a model from the
 * stored provider on each call, and newInstance accepts a ready model. The component in this
 * package builds presenters through the module instead.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveHelpPresenter_Factory implements Factory<LiveHelpPresenter> {
  private final Provider<ILiveHelpModel> modelProvider;

  public LiveHelpPresenter_Factory(Provider<ILiveHelpModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveHelpPresenter get() {
    return new LiveHelpPresenter(modelProvider.get());
  }

  public static LiveHelpPresenter_Factory create(Provider<ILiveHelpModel> modelProvider) {
    return new LiveHelpPresenter_Factory(modelProvider);
  }

  public static LiveHelpPresenter newInstance(ILiveHelpModel model) {
    return new LiveHelpPresenter(model);
  }
}
