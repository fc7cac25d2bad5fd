/*
 * Supplies AdvertRepository to the Dagger graph. get asks the OkHttp client provider for a client
 * on every call and hands it to the module. The static provideAdvertRepository lets other code
 * take the same path without a factory instance.
 */
package tech.galvatix.player.di;

import okhttp3.OkHttpClient;
import tech.galvatix.player.components.advert.data.repository.AdvertRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for AdvertisementModule.provideAdvertRepository, written like the generated ones beside it. */
public final class AdvertisementModule_ProvideAdvertRepositoryFactory implements Factory<AdvertRepository> {
  private final AdvertisementModule module;

  /**
   * Resolved at each get, not at construction.
   */
  private final javax.inject.Provider<OkHttpClient> httpClientProvider;

  public AdvertisementModule_ProvideAdvertRepositoryFactory(AdvertisementModule module, javax.inject.Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public AdvertRepository get() {
    return provideAdvertRepository(module, httpClientProvider.get());
  }

  public static AdvertisementModule_ProvideAdvertRepositoryFactory create(AdvertisementModule module, javax.inject.Provider<OkHttpClient> httpClientProvider) {
    return new AdvertisementModule_ProvideAdvertRepositoryFactory(module, httpClientProvider);
  }

  public static AdvertRepository provideAdvertRepository(AdvertisementModule instance, OkHttpClient httpClient) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAdvertRepository(httpClient));
  }
}
