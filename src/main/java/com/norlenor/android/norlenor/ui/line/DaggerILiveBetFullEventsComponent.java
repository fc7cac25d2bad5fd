/*
 * Component for the live bet full-event screen. It forwards each request for the presenter, model,
 * general socket manager, full-event socket manager and REST API manager to one
 * LiveBetFullEventResultsScreenModule. Every getter calls a static helper that invokes the module
 * and throws a NullPointerException with a message if the module returns null. The builder accepts
 * an optional module and otherwise constructs a default one, so create() needs no setup.
 */
package com.norlenor.android.norlenor.ui.line;

import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsModel;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.ILiveBetFullEventsPresenter;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.managers.ILiveBetFullEventSocketManager;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Preconditions;

public final class DaggerILiveBetFullEventsComponent implements ILiveBetFullEventsComponent {
  /**
   * Final and fixed at construction, so all getters of one component use the same module for its
   * whole life.
   */
  private final LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

  private DaggerILiveBetFullEventsComponent(
      LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModuleParam) {
    this.liveBetFullEventResultsScreenModule = liveBetFullEventResultsScreenModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ILiveBetFullEventsComponent create() {
    return new Builder().build();
  }

  @Override
  public ILiveBetFullEventsPresenter getPresenter() {
    // Each call re-invokes the module's method. Whether the same presenter comes back depends on
    // the module, since nothing is cached here.
    return LiveBetFullEventResultsScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(liveBetFullEventResultsScreenModule);
  }

  @Override
  public ILiveBetFullEventsModel getModel() {
    return LiveBetFullEventResultsScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(liveBetFullEventResultsScreenModule);
  }

  @Override
  public ISocketManager getSocketManager() {
    // Returns the shared-type ISocketManager, which the module provides separately from the
    // full-event socket manager returned by getLiveBetSocketManager().
    return LiveBetFullEventResultsScreenModule_ProvideSocketManager$app_prodRuReleaseFactory.provideSocketManager$app_prodRuRelease(liveBetFullEventResultsScreenModule);
  }

  @Override
  public ILiveBetFullEventSocketManager getLiveBetSocketManager() {
    // Although the getter is named for the live bet socket manager, it returns the full-event type
    // ILiveBetFullEventSocketManager from the module.
    return LiveBetFullEventResultsScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory.getLiveBetSocketManager$app_prodRuRelease(liveBetFullEventResultsScreenModule);
  }

  @Override
  public ILiveBetFullEventRestApiManager getRestApiManager() {
    // Passes the module through the REST API manager helper, which fails fast on a null result
    // instead of handing null to the caller.
    return LiveBetFullEventResultsScreenModule_GetRestApiManager$app_prodRuReleaseFactory.getRestApiManager$app_prodRuRelease(liveBetFullEventResultsScreenModule);
  }

  public static final class Builder {
    private LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule;

    private Builder() {
    }

    public Builder liveBetFullEventResultsScreenModule(
        LiveBetFullEventResultsScreenModule liveBetFullEventResultsScreenModule) {
      // A null argument throws here, so the module field can only become null by never calling
      // this setter, a case build() handles.
      this.liveBetFullEventResultsScreenModule = Preconditions.checkNotNull(liveBetFullEventResultsScreenModule);
      return this;
    }

    public ILiveBetFullEventsComponent build() {
      // Substitutes a default-constructed module when none was supplied, ensuring the component
      // never holds null.
      if (liveBetFullEventResultsScreenModule == null) {
        this.liveBetFullEventResultsScreenModule = new LiveBetFullEventResultsScreenModule();
      }
      return new DaggerILiveBetFullEventsComponent(liveBetFullEventResultsScreenModule);
    }
  }
}
