/*
 * Produces the live-bet REST manager by passing a NewLiveBetRestApiService to the module's
 * getRestApiManager method. The service comes from a provider on each get, or is passed in
 * directly through the static form that the component uses. A null manager from the module is
 * rejected with a NullPointerException.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService;
import com.norlenor.android.norlenor.ui.newLive.managers.INewLiveBetRestApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewLiveBetScreenModule_GetRestApiManager$app_prodRuReleaseFactory implements Factory<INewLiveBetRestApiManager> {
  private final NewLiveBetScreenModule module;

  private final Provider<NewLiveBetRestApiService> serviceProvider;

  public NewLiveBetScreenModule_GetRestApiManager$app_prodRuReleaseFactory(NewLiveBetScreenModule module,
      Provider<NewLiveBetRestApiService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public INewLiveBetRestApiManager get() {
    // The service provider is called once per get, so each manager is paired with the service
    // returned at that moment.
    return getRestApiManager$app_prodRuRelease(module, serviceProvider.get());
  }

  public static NewLiveBetScreenModule_GetRestApiManager$app_prodRuReleaseFactory create(
      NewLiveBetScreenModule module, Provider<NewLiveBetRestApiService> serviceProvider) {
    return new NewLiveBetScreenModule_GetRestApiManager$app_prodRuReleaseFactory(module, serviceProvider);
  }

  public static INewLiveBetRestApiManager getRestApiManager$app_prodRuRelease(
      NewLiveBetScreenModule instance, NewLiveBetRestApiService service) {
    // Fails with NullPointerException and this message if the module yields no manager, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.getRestApiManager$app_prodRuRelease(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
