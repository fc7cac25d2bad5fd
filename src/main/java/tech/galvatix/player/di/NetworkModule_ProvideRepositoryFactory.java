/*
 * Supplies the RepositoryNetwork by calling NetworkModule.provideRepository with a NetworkClient
 * and a Gson, both resolved on each get(); a null result is rejected.
 */
package tech.galvatix.player.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.uma.data.repository.NetworkClient;
import tech.galvatix.player.uma.data.repository.RepositoryNetwork;

public final class NetworkModule_ProvideRepositoryFactory implements Factory<RepositoryNetwork> {
  private final NetworkModule module;

  /**
   * NetworkClient is the type NetworkModule.provideNetworkClient produces, so resolving it here
   * may also resolve a Context and an OkHttpClient.
   */
  private final javax.inject.Provider<NetworkClient> clientProvider;

  /**
   * Gson is fetched from its own binding on every call; the factory does not keep it.
   */
  private final javax.inject.Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRepositoryFactory(NetworkModule module,
      javax.inject.Provider<NetworkClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RepositoryNetwork get() {
    // Client first, then Gson, on every call. The factory never caches the repository it returns.
    return provideRepository(module, clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideRepositoryFactory create(NetworkModule module,
      javax.inject.Provider<NetworkClient> clientProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRepositoryFactory(module, clientProvider, gsonProvider);
  }

  public static RepositoryNetwork provideRepository(NetworkModule instance, NetworkClient client,
      Gson gson) {
    // If the module returns null, the repository is not handed out; a NullPointerException is
    // thrown instead.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(client, gson));
  }
}
