/*
 * Obtains the REST API service from the module, which needs no other inputs. Both get and the
 * static method route through a null check that throws NullPointerException.
 */
package com.norlenor.android.norlenor.ui.newLive;

import com.norlenor.android.norlenor.network.services.NewLiveBetRestApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewLiveBetScreenModule_GetRestApiServiceFactory implements Factory<NewLiveBetRestApiService> {
  private final NewLiveBetScreenModule module;

  public NewLiveBetScreenModule_GetRestApiServiceFactory(NewLiveBetScreenModule module) {
    this.module = module;
  }

  @Override
  public NewLiveBetRestApiService get() {
    return getRestApiService(module);
  }

  public static NewLiveBetScreenModule_GetRestApiServiceFactory create(NewLiveBetScreenModule module) {
    return new NewLiveBetScreenModule_GetRestApiServiceFactory(module);
  }

  public static NewLiveBetRestApiService getRestApiService(NewLiveBetScreenModule instance) {
    // A null service from the module stops here instead of propagating into the REST manager.
    return Preconditions.checkNotNull(instance.getRestApiService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
