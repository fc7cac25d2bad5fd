/*
 * Dagger component for the live results screen. The Builder takes a LiveResultsScreenModule, or
 * makes a default one, and the component keeps that module for its whole lifetime. The presenter
 * and model are built fresh on each call. The socket managers and the REST API manager come from
 * the module through static factory helpers, which reject a null result. Nothing is cached here,
 * so whether repeated calls share objects depends on the module.
 */
package com.norlenor.android.norlenor.ui.liveResults;

import com.norlenor.android.norlenor.ui.liveResults.mvp.LiveResultsFragmentModel;
import com.norlenor.android.norlenor.ui.liveResults.mvp.LiveResultsFragmentPresenter;
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsRestApiManager;
import com.norlenor.android.norlenor.ui.liveResults.mvp.managers.ILiveResultsSocketManager;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Preconditions;

public final class DaggerILiveResultsScreenComponent implements ILiveResultsScreenComponent {
  private final LiveResultsScreenModule liveResultsScreenModule;

  private DaggerILiveResultsScreenComponent(LiveResultsScreenModule liveResultsScreenModuleParam) {
    this.liveResultsScreenModule = liveResultsScreenModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shorthand for builder().build() when the default module is enough.
   */
  public static ILiveResultsScreenComponent create() {
    return new Builder().build();
  }

  /**
   * Not routed through the module: this builds a new presenter on each call.
   */
  @Override
  public LiveResultsFragmentPresenter providePresenter() {
    return new LiveResultsFragmentPresenter();
  }

  @Override
  public LiveResultsFragmentModel provideModel() {
    return new LiveResultsFragmentModel();
  }

  @Override
  public ISocketManager getSocketManager() {
    return LiveResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory.provideSocketManager$app_prodRuRelease(liveResultsScreenModule);
  }

  @Override
  public ILiveResultsSocketManager getLiveResultsSocketManager() {
    return LiveResultsScreenModule_GetLiveResultsSocketManager$app_prodRuReleaseFactory.getLiveResultsSocketManager$app_prodRuRelease(liveResultsScreenModule);
  }

  @Override
  public ILiveResultsRestApiManager getRestApiManager() {
    return LiveResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory.getRestApiManager$app_prodRuRelease(liveResultsScreenModule);
  }

  public static final class Builder {
    private LiveResultsScreenModule liveResultsScreenModule;

    private Builder() {
    }

    public Builder liveResultsScreenModule(LiveResultsScreenModule liveResultsScreenModule) {
      this.liveResultsScreenModule = Preconditions.checkNotNull(liveResultsScreenModule);
      return this;
    }

    public ILiveResultsScreenComponent build() {
      // Leaving the module unset is allowed and a default LiveResultsScreenModule is made instead,
      // whereas passing null to liveResultsScreenModule() throws.
      if (liveResultsScreenModule == null) {

        this.liveResultsScreenModule = new LiveResultsScreenModule();
      }
      return new DaggerILiveResultsScreenComponent(liveResultsScreenModule);
    }
  }
}
