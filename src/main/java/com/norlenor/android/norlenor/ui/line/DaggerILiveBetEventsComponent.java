/*
 * Component for the live bet events screen. It delegates every getter (presenter, model, socket
 * manager, live bet socket manager and REST API manager) to a single LiveBetResultsScreenModule.
 * Each getter goes through a static helper that throws if the module returns null. Whether
 * repeated calls share objects is decided by the module's methods, because this class stores
 * nothing but the module.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.ILiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Preconditions;

public final class DaggerILiveBetEventsComponent implements ILiveBetEventsComponent {
  /**
   * Set once in the constructor and never null, since build() supplies a default. All five getters
   * read from this same module.
   */
  private final LiveBetResultsScreenModule liveBetResultsScreenModule;

  private DaggerILiveBetEventsComponent(
      LiveBetResultsScreenModule liveBetResultsScreenModuleParam) {
    this.liveBetResultsScreenModule = liveBetResultsScreenModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILiveBetEventsComponent create() {
    return new Builder().build();
  }

  @Override
  public ILiveBetEventsPresenter getPresenter() {
    // The presenter and model come from separate module methods. Any link between them has to be
    // set up by the module or by the caller.
    return LiveBetResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(liveBetResultsScreenModule);
  }

  @Override
  public ILiveBetEventsModel getModel() {
    return LiveBetResultsScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(liveBetResultsScreenModule);
  }

  @Override
  public ISocketManager getSocketManager() {
    // The general ISocketManager and the screen-specific ILiveBetSocketManager are fetched through
    // separate module methods, so they are obtained independently.
    return LiveBetResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory.provideSocketManager$app_prodRuRelease(liveBetResultsScreenModule);
  }

  @Override
  public ILiveBetSocketManager getLiveBetSocketManager() {
    return LiveBetResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory.getLiveBetSocketManager$app_prodRuRelease(liveBetResultsScreenModule);
  }

  @Override
  public ILiveBetRestApiManager getRestApiManager() {
    // Like the other getters, this throws instead of returning null if the module yields no
    // manager.
    return LiveBetResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory.getRestApiManager$app_prodRuRelease(liveBetResultsScreenModule);
  }

  public static final class Builder {
    private LiveBetResultsScreenModule liveBetResultsScreenModule;

    private Builder() {
    }

    public Builder liveBetResultsScreenModule(
        LiveBetResultsScreenModule liveBetResultsScreenModule) {
      // Rejects a null module immediately with checkNotNull.
      this.liveBetResultsScreenModule = Preconditions.checkNotNull(liveBetResultsScreenModule);
      return this;
    }

    public ILiveBetEventsComponent build() {
      // When no module was supplied, a default-constructed LiveBetResultsScreenModule is used, so
      // create() works without configuration.
      if (liveBetResultsScreenModule == null) {
        this.liveBetResultsScreenModule = new LiveBetResultsScreenModule();
      }
      return new DaggerILiveBetEventsComponent(liveBetResultsScreenModule);
    }
  }
}
