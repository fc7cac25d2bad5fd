/*
 * Builds LiveHelpModel objects around a LiveHelpService. get() pulls a service from the stored
 * provider on every call and passes it to the constructor, while newInstance takes a service
 * directly and needs no provider.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp;

import com.norlenor.android.norlenor.network.services.LiveHelpService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveHelpModel_Factory implements Factory<LiveHelpModel> {
  private final Provider<LiveHelpService> serviceProvider;

  public LiveHelpModel_Factory(Provider<LiveHelpService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LiveHelpModel get() {
    return new LiveHelpModel(serviceProvider.get());
  }

  public static LiveHelpModel_Factory create(Provider<LiveHelpService> serviceProvider) {
    return new LiveHelpModel_Factory(serviceProvider);
  }

  public static LiveHelpModel newInstance(LiveHelpService service) {
    return new LiveHelpModel(service);
  }
}
