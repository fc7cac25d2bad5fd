/*
 * Exposes the module's provideService as a Factory with no other inputs. Both get() and the
 * component go through the static provideService, so each request asks the module again.
 */
package com.norlenor.android.norlenor.ui.information.liveHelp.mvp;

import com.norlenor.android.norlenor.network.services.LiveHelpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LiveHelpModule_ProvideServiceFactory implements Factory<LiveHelpService> {
  private final LiveHelpModule module;

  public LiveHelpModule_ProvideServiceFactory(LiveHelpModule module) {
    this.module = module;
  }

  @Override
  public LiveHelpService get() {
    return provideService(module);
  }

  public static LiveHelpModule_ProvideServiceFactory create(LiveHelpModule module) {
    return new LiveHelpModule_ProvideServiceFactory(module);
  }

  public static LiveHelpService provideService(LiveHelpModule instance) {
    // A null service from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
