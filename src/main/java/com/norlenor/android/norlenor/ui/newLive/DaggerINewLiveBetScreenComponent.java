/*
 * Builds the live-bet screen's object graph from one NewLiveBetScreenModule, which every getter
 * calls into. The presenter comes from the model, the model combines a REST manager and a live-bet
 * socket manager, and that socket manager wraps a socket manager built from socket requests.
 * Nothing is scoped or cached: each getter call rebuilds its whole chain. As a result, a presenter
 * and a model fetched separately never share objects. The builder falls back to a default module
 * when none is given.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.base.utils.tutorialController.ITutorialController;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewLiveBetEventsPresenter;
import com.norlenor.android.norlenor.ui.newLive.mvp.INewsLiveBetEventsModel;
import com.norlenor.android.norlenor.ui.socket.ISocketManager;

import dagger.internal.Preconditions;

public final class DaggerINewLiveBetScreenComponent implements INewLiveBetScreenComponent {
  /**
   * The only state the component holds; every provider method reads from this one module.
   */
  private final NewLiveBetScreenModule newLiveBetScreenModule;

  private DaggerINewLiveBetScreenComponent(NewLiveBetScreenModule newLiveBetScreenModuleParam) {
    this.newLiveBetScreenModule = newLiveBetScreenModuleParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static INewLiveBetScreenComponent create() {
    return new Builder().build();
  }

  @Override
  public INewLiveBetEventsPresenter getPresenter() {
    // The presenter is built on top of a new model from getModel, so it does not share that model
    // with anyone who calls getModel separately.
    return NewLiveBetScreenModule_ProvidePresenter$app_prodRuReleaseFactory.providePresenter$app_prodRuRelease(newLiveBetScreenModule, getModel());
  }

  @Override
  public INewsLiveBetEventsModel getModel() {
    // Each call builds a new REST manager, from a new REST service, and a new socket chain. The
    // REST manager is requested before the socket manager, following argument order.
    return NewLiveBetScreenModule_ProvideModel$app_prodRuReleaseFactory.provideModel$app_prodRuRelease(newLiveBetScreenModule, getRestApiManager(), getLiveBetSocketManager());
  }

  @Override
  public ISocketManager getSocketManager() {
    // Socket requests are created inline for each call. Two socket managers from this component
    // therefore never share a requests object.
    return NewLiveBetScreenModule_ProvideSocketManager$app_prodRuReleaseFactory.provideSocketManager$app_prodRuRelease(newLiveBetScreenModule, NewLiveBetScreenModule_ProvideSocketRequestsFactory.provideSocketRequests(newLiveBetScreenModule));
  }

  @Override
  public ILiveBetSocketManager getLiveBetSocketManager() {
    // Delegates to getSocketManager, so every live-bet socket manager wraps its own new socket
    // manager.
    return NewLiveBetScreenModule_GetLiveBetSocketManager$app_prodRuReleaseFactory.getLiveBetSocketManager$app_prodRuRelease(newLiveBetScreenModule, getSocketManager());
  }

  @Override
  public INewLiveBetRestApiManager getRestApiManager() {
    return NewLiveBetScreenModule_GetRestApiManager$app_prodRuReleaseFactory.getRestApiManager$app_prodRuRelease(newLiveBetScreenModule, NewLiveBetScreenModule_GetRestApiServiceFactory.getRestApiService(newLiveBetScreenModule));
  }

  @Override
  public ITutorialController getTutorialController() {
    // The module supplies the context, activity and view group directly. Unlike the other getters,
    // these results pass through without a null check, so whatever the module returns reaches
    // provideTutorialController as is.
    return newLiveBetScreenModule.provideTutorialController(newLiveBetScreenModule.provideContext(), newLiveBetScreenModule.provideActivity(), newLiveBetScreenModule.provideViewGroup());
  }

  public static final class Builder {
    private NewLiveBetScreenModule newLiveBetScreenModule;

    private Builder() {
    }

    public Builder newLiveBetScreenModule(NewLiveBetScreenModule newLiveBetScreenModule) {
      // A null module fails at once with NullPointerException instead of leaving the builder half
      // set.
      this.newLiveBetScreenModule = Preconditions.checkNotNull(newLiveBetScreenModule);
      return this;
    }

    public INewLiveBetScreenComponent build() {
      // When no module was supplied, a default is created with the module's no-argument
      // constructor. A custom module must therefore be passed in before build is called.
      if (newLiveBetScreenModule == null) {
        this.newLiveBetScreenModule = new NewLiveBetScreenModule();
      }
      return new DaggerINewLiveBetScreenComponent(newLiveBetScreenModule);
    }
  }
}
