/*
 * Supplies an OkHttpClient from NetworkModule.provideHttpClient, using a UmaPlayerProfileVisitor
 * resolved when get() runs.
 */
package tech.galvatix.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import tech.galvatix.player.uma.model.visitor.UmaPlayerProfileVisitor;

public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The visitor is fetched afresh on every get() and is not kept by the factory.
   */
  private final javax.inject.Provider<UmaPlayerProfileVisitor> visitorProvider;

  public NetworkModule_ProvideHttpClientFactory(NetworkModule module,
      javax.inject.Provider<UmaPlayerProfileVisitor> visitorProvider) {
    this.module = module;
    this.visitorProvider = visitorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call invokes the module again, so whether clients are shared is decided by the module
    // or by how the graph wraps this factory.
    return provideHttpClient(module, visitorProvider.get());
  }

  public static NetworkModule_ProvideHttpClientFactory create(NetworkModule module,
      javax.inject.Provider<UmaPlayerProfileVisitor> visitorProvider) {
    return new NetworkModule_ProvideHttpClientFactory(module, visitorProvider);
  }

  public static OkHttpClient provideHttpClient(NetworkModule instance,
      UmaPlayerProfileVisitor visitor) {
    // A null client from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(visitor));
  }
}
