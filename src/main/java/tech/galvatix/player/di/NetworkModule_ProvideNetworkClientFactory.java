/*
 * Supplies a NetworkClient from NetworkModule.provideNetworkClient, given a Context and an
 * OkHttpClient that are both resolved when get() runs.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import tech.galvatix.player.uma.data.repository.NetworkClient;

public final class NetworkModule_ProvideNetworkClientFactory implements Factory<NetworkClient> {
  private final NetworkModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Same type that NetworkModule.provideHttpClient produces. It is fetched on every get(), so the
   * client passed on depends on that binding's scope.
   */
  private final javax.inject.Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideNetworkClientFactory(NetworkModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public NetworkClient get() {
    // Context is resolved before the HTTP client, each time this runs; the factory caches neither
    // value nor the resulting NetworkClient.
    return provideNetworkClient(module, contextProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideNetworkClientFactory create(NetworkModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideNetworkClientFactory(module, contextProvider, okHttpClientProvider);
  }

  public static NetworkClient provideNetworkClient(NetworkModule instance, Context context,
      OkHttpClient okHttpClient) {
    // A null NetworkClient from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkClient(context, okHttpClient));
  }
}
