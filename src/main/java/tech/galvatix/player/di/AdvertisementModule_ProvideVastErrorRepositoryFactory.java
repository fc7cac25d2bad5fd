/*
 * Supplies VastErrorRepository by handing the OkHttp client from its provider to the module
 * method. AdvertisementModule_ProvideAdvertRepositoryFactory takes the same client type, and both
 * resolve their client only when get is called.
 */
package tech.galvatix.player.di;

import okhttp3.OkHttpClient;
import tech.galvatix.player.components.advert.data.repository.VastErrorRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for AdvertisementModule.provideVastErrorRepository, written like the generated ones beside it. */
public final class AdvertisementModule_ProvideVastErrorRepositoryFactory implements Factory<VastErrorRepository> {
  private final AdvertisementModule module;

  private final javax.inject.Provider<OkHttpClient> httpClientProvider;

  public AdvertisementModule_ProvideVastErrorRepositoryFactory(AdvertisementModule module, javax.inject.Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public VastErrorRepository get() {
    // Each call resolves the client provider anew before asking the module, so whether
    // repositories share one client depends on that provider.
    return provideVastErrorRepository(module, httpClientProvider.get());
  }

  public static AdvertisementModule_ProvideVastErrorRepositoryFactory create(AdvertisementModule module, javax.inject.Provider<OkHttpClient> httpClientProvider) {
    return new AdvertisementModule_ProvideVastErrorRepositoryFactory(module, httpClientProvider);
  }

  public static VastErrorRepository provideVastErrorRepository(AdvertisementModule instance, OkHttpClient httpClient) {
    // A null from the module throws NullPointerException instead of entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideVastErrorRepository(httpClient));
  }
}
