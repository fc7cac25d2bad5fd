/*
 * Builds NewLiveBetEventsModel instances from two providers, one for the REST API manager and one
 * for the socket manager. Each get call takes a value from both providers and passes them to the
 * model constructor through newInstance. Nothing is cached here, so whether the managers are
 * shared depends on the providers.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetSocketManager;
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewLiveBetEventsModel_Factory implements Factory<NewLiveBetEventsModel> {
  private final Provider<INewLiveBetRestApiManager> restApiManagerProvider;

  private final Provider<ILiveBetSocketManager> socketManagerProvider;

  public NewLiveBetEventsModel_Factory(
      Provider<INewLiveBetRestApiManager> restApiManagerProvider,
      Provider<ILiveBetSocketManager> socketManagerProvider) {
    this.restApiManagerProvider = restApiManagerProvider;
    this.socketManagerProvider = socketManagerProvider;
  }

  @Override
  public NewLiveBetEventsModel get() {
    // Java evaluates arguments left to right, so the REST manager provider is always asked before
    // the socket manager provider.
    return newInstance(restApiManagerProvider.get(), socketManagerProvider.get());
  }

  public static NewLiveBetEventsModel_Factory create(
      Provider<INewLiveBetRestApiManager> restApiManagerProvider,
      Provider<ILiveBetSocketManager> socketManagerProvider) {
    return new NewLiveBetEventsModel_Factory(restApiManagerProvider, socketManagerProvider);
  }

  /**
   * Static route for callers that already hold both managers and need no providers.
   */
  public static NewLiveBetEventsModel newInstance(
      INewLiveBetRestApiManager restApiManager, ILiveBetSocketManager socketManager) {
    return new NewLiveBetEventsModel(restApiManager, socketManager);
  }
}
