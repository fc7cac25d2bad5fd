/*
 * Supplies UmaInteractorInput by resolving a Context, a Gson, a String[] of DRM types and a
 * RepositoryNetwork, then handing them to NetworkModule.provideInteractorInput. The String[] and
 * RepositoryNetwork parameters are the same types that NetworkModule's getDrmTypes and
 * provideRepository produce. Nothing is resolved until get(), and a null result from the module is
 * refused.
 */
package tech.galvatix.player.di;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.uma.data.repository.RepositoryNetwork;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;

public final class NetworkModule_ProvideInteractorInputFactory implements Factory<UmaInteractorInput> {
  private final NetworkModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  /**
   * Bound by the plain String[] type, so it takes whatever String[] the graph offers.
   */
  private final javax.inject.Provider<String[]> drmTypesProvider;

  /**
   * Resolving the repository may itself trigger further construction, and it happens on every
   * get().
   */
  private final javax.inject.Provider<RepositoryNetwork> repositoryProvider;

  public NetworkModule_ProvideInteractorInputFactory(NetworkModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<String[]> drmTypesProvider,
      javax.inject.Provider<RepositoryNetwork> repositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.drmTypesProvider = drmTypesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UmaInteractorInput get() {
    // The four providers are called left to right on every call, and their results go to the
    // module in the order of its parameter list. Swapping arguments of the same type would compile
    // silently, but no two parameters here share a type.
    return provideInteractorInput(module, contextProvider.get(), gsonProvider.get(), drmTypesProvider.get(), repositoryProvider.get());
  }

  public static NetworkModule_ProvideInteractorInputFactory create(NetworkModule module,
      javax.inject.Provider<Context> contextProvider, javax.inject.Provider<Gson> gsonProvider,
      javax.inject.Provider<String[]> drmTypesProvider,
      javax.inject.Provider<RepositoryNetwork> repositoryProvider) {
    return new NetworkModule_ProvideInteractorInputFactory(module, contextProvider, gsonProvider, drmTypesProvider, repositoryProvider);
  }

  public static UmaInteractorInput provideInteractorInput(NetworkModule instance, Context context,
      Gson gson, String[] drmTypes, RepositoryNetwork repository) {
    // If the module returns null, a NullPointerException is thrown rather than a null interactor
    // input being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideInteractorInput(context, gson, drmTypes, repository));
  }
}
