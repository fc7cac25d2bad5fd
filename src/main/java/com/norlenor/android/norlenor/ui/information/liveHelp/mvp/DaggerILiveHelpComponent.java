/*
 * Wires the live-help MVP pieces through a LiveHelpModule. getModel asks the module for a service
 * and then for a model built on it, and getPresenter hands the result of a fresh getModel call to
 * the module's presenter method. The component caches nothing, so each call goes back to the
 * module.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp;

import dagger.internal.Preconditions;

public final class DaggerILiveHelpComponent implements ILiveHelpComponent {
  private final LiveHelpModule liveHelpModule;

  private DaggerILiveHelpComponent(Builder builder) {
    this.liveHelpModule = builder.liveHelpModule;

  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILiveHelpComponent create() {
    return new Builder().build();
  }

  @Override
  public ILiveHelpPresenter getPresenter() {
    return LiveHelpModule_ProvideLiveHelpPresenterFactory.provideLiveHelpPresenter(liveHelpModule, getModel());
  }

  @Override
  public ILiveHelpModel getModel() {
    return LiveHelpModule_ProvideModelFactory.provideModel(liveHelpModule, LiveHelpModule_ProvideServiceFactory.provideService(liveHelpModule));
  }

  public static final class Builder {
    private LiveHelpModule liveHelpModule;

    private Builder() {
    }

    public Builder liveHelpModule(LiveHelpModule liveHelpModule) {
      this.liveHelpModule = Preconditions.checkNotNull(liveHelpModule);
      return this;
    }

    public ILiveHelpComponent build() {
      // An unset module falls back to a default LiveHelpModule, which lets create() skip the
      // builder entirely.
      if (liveHelpModule == null) {
        this.liveHelpModule = new LiveHelpModule();
      }
      return new DaggerILiveHelpComponent(this);
    }
  }
}
