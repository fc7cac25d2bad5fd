/*
 * Supplies the UmaProvider by combining a ComponentEventManager, a UmaInteractorInput, a
 * UmaPlayerVisitorInput and a Gson through NetworkModule.provideProvider. The interactor-input
 * parameter has the type that NetworkModule.provideInteractorInput returns. Any provider behind
 * that parameter is only reached when this factory's get() runs. Each call resolves all four
 * providers and asks the module again; the module's result must not be null.
 */
package tech.galvatix.player.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.uma.UmaProvider;
import tech.galvatix.player.uma.domain.interactor.UmaInteractorInput;
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput;

public final class NetworkModule_ProvideProviderFactory implements Factory<UmaProvider> {
  private final NetworkModule module;

  /**
   * The event manager type also feeds the component controller and the IPipController factories,
   * so its scope decides whether they share one instance.
   */
  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * Resolving this may build a whole chain: context, Gson, DRM types and repository for the
   * interactor, before this factory continues.
   */
  private final javax.inject.Provider<UmaInteractorInput> interactorInputProvider;

  /**
   * Uses the input side of the visitor type, separate from the UmaPlayerProfileVisitor used when
   * building the HTTP client.
   */
  private final javax.inject.Provider<UmaPlayerVisitorInput> visitorInputProvider;

  private final javax.inject.Provider<Gson> gsonProvider;

  public NetworkModule_ProvideProviderFactory(NetworkModule module,
      javax.inject.Provider<ComponentEventManager> componentEventManagerProvider,
      javax.inject.Provider<UmaInteractorInput> interactorInputProvider,
      javax.inject.Provider<UmaPlayerVisitorInput> visitorInputProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.module = module;
    this.componentEventManagerProvider = componentEventManagerProvider;
    this.interactorInputProvider = interactorInputProvider;
    this.visitorInputProvider = visitorInputProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UmaProvider get() {
    // Providers are called in field order, so the event manager is ready before the interactor
    // input and its dependencies are built.
    return provideProvider(module, componentEventManagerProvider.get(), interactorInputProvider.get(), visitorInputProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_ProvideProviderFactory create(NetworkModule module,
      javax.inject.Provider<ComponentEventManager> componentEventManagerProvider,
      javax.inject.Provider<UmaInteractorInput> interactorInputProvider,
      javax.inject.Provider<UmaPlayerVisitorInput> visitorInputProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideProviderFactory(module, componentEventManagerProvider, interactorInputProvider, visitorInputProvider, gsonProvider);
  }

  public static UmaProvider provideProvider(NetworkModule instance,
      ComponentEventManager componentEventManager, UmaInteractorInput interactorInput,
      UmaPlayerVisitorInput visitorInput, Gson gson) {
    // A null UmaProvider is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideProvider(componentEventManager, interactorInput, visitorInput, gson));
  }
}
