/*
 * Produces the INewLiveBetRestApiManager binding by handing a NewLiveBetRestApiManager from its
 * provider to the module's getRestApiManager. get() asks the provider for a manager each time and
 * passes it through the static helper. That helper rejects a null result from the module with a
 * NullPointerException. The static form lets a caller that already holds both the module and a
 * manager run the same checked call without a provider.
 */
package com.norlenor.android.norlenor.ui.newLive.di;

import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager;
import com.norlenor.android.norlenor.ui.newLive.managers.NewLiveBetRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link NewLiveBetScreenModule} provides with {@code getRestApiManager}.
 */
public final class NewLiveBetScreenModule_GetRestApiManagerFactory implements Factory<INewLiveBetRestApiManager> {
  private final NewLiveBetScreenModule module;

  private final Provider<NewLiveBetRestApiManager> newLiveBetRestApiManagerProvider;

  public NewLiveBetScreenModule_GetRestApiManagerFactory(NewLiveBetScreenModule module,
      Provider<NewLiveBetRestApiManager> newLiveBetRestApiManagerProvider) {
    this.module = module;
    this.newLiveBetRestApiManagerProvider = newLiveBetRestApiManagerProvider;
  }

  @Override
  public INewLiveBetRestApiManager get() {
    return getRestApiManager(module, newLiveBetRestApiManagerProvider.get());
  }

  public static NewLiveBetScreenModule_GetRestApiManagerFactory create(
      NewLiveBetScreenModule module,
      Provider<NewLiveBetRestApiManager> newLiveBetRestApiManagerProvider) {
    return new NewLiveBetScreenModule_GetRestApiManagerFactory(module, newLiveBetRestApiManagerProvider);
  }

  public static INewLiveBetRestApiManager getRestApiManager(NewLiveBetScreenModule instance,
      NewLiveBetRestApiManager newLiveBetRestApiManager) {
    // checkNotNullFromProvides throws if the module returns null, so a null result surfaces at
    // lookup rather than later, at first use.
    return Preconditions.checkNotNullFromProvides(instance.getRestApiManager(newLiveBetRestApiManager));
  }
}
