/*
 * Supplies the ILiveBetRestApiManager interface. It resolves a LiveBetRestApiManager from its
 * provider, passes that to ApiManagerModule.getRestApiManager(), and returns whatever that method
 * gives back under the interface type. The static method does the same step for a caller that
 * already has both the module and the manager.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.ILiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers.LiveBetRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiManagerModule_GetRestApiManagerFactory implements Factory<ILiveBetRestApiManager> {
  private final ApiManagerModule module;

  private final Provider<LiveBetRestApiManager> liveBetRestApiManagerProvider;

  public ApiManagerModule_GetRestApiManagerFactory(ApiManagerModule module,
      Provider<LiveBetRestApiManager> liveBetRestApiManagerProvider) {
    this.module = module;
    this.liveBetRestApiManagerProvider = liveBetRestApiManagerProvider;
  }

  @Override
  public ILiveBetRestApiManager get() {
    // The concrete manager is resolved before the module call on every get(). Unless the provider
    // reuses an instance, each request builds a new manager.
    return getRestApiManager(module, liveBetRestApiManagerProvider.get());
  }

  public static ApiManagerModule_GetRestApiManagerFactory create(ApiManagerModule module,
      Provider<LiveBetRestApiManager> liveBetRestApiManagerProvider) {
    return new ApiManagerModule_GetRestApiManagerFactory(module, liveBetRestApiManagerProvider);
  }

  public static ILiveBetRestApiManager getRestApiManager(ApiManagerModule instance,
      LiveBetRestApiManager liveBetRestApiManager) {
    // If the module method returns null, this throws a NullPointerException and the interface
    // binding is never left null.
    return Preconditions.checkNotNullFromProvides(instance.getRestApiManager(liveBetRestApiManager));
  }
}
