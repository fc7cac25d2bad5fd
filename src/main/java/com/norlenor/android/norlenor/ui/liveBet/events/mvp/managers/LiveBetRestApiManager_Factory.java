package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers;

import com.norlenor.android.norlenor.network.services.FavoritesRestApiService;
import com.norlenor.android.norlenor.network.services.LiveBetRestApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LiveBetRestApiManager from two LiveBetRestApiService providers and one
 * FavoritesRestApiService provider.
 */
public final class LiveBetRestApiManager_Factory implements Factory<LiveBetRestApiManager> {
  private final Provider<LiveBetRestApiService> serviceProvider;

  private final Provider<FavoritesRestApiService> favoritesServiceProvider;

  /**
   * This has the same type as serviceProvider. Only the argument position tells them apart, so
   * keep the order when changing the constructor.
   */
  private final Provider<LiveBetRestApiService> eventServiceProvider;

  public LiveBetRestApiManager_Factory(
      Provider<LiveBetRestApiService> serviceProvider,
      Provider<FavoritesRestApiService> favoritesServiceProvider,
      Provider<LiveBetRestApiService> eventServiceProvider) {
    this.serviceProvider = serviceProvider;
    this.favoritesServiceProvider = favoritesServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public LiveBetRestApiManager get() {
    // Arguments go in constructor order: service, favorites service, event service. Swapping the
    // first and third still compiles but passes the wrong service.
    return new LiveBetRestApiManager(serviceProvider.get(), favoritesServiceProvider.get(), eventServiceProvider.get());
  }

  public static LiveBetRestApiManager_Factory create(
      Provider<LiveBetRestApiService> serviceProvider,
      Provider<FavoritesRestApiService> favoritesServiceProvider,
      Provider<LiveBetRestApiService> eventServiceProvider) {
    return new LiveBetRestApiManager_Factory(serviceProvider, favoritesServiceProvider, eventServiceProvider);
  }

  /** Proxies {@link LiveBetRestApiManager#LiveBetRestApiManager(LiveBetRestApiService, FavoritesRestApiService, LiveBetRestApiService)}. */
  public static LiveBetRestApiManager newInstance(
      LiveBetRestApiService service, FavoritesRestApiService favoritesService, LiveBetRestApiService eventService) {
    // Builds the manager directly, without providers, in the same argument order as get().
    return new LiveBetRestApiManager(service, favoritesService, eventService);
  }
}
