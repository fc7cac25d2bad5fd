/*
 * Produces the ExoPlayerErrorCallback by passing an UmaProvider to
 * PlayerModule.provideExoPlayerErrorCallback. The callback is the last argument the ExoPlayer
 * factory resolves, so a failure to build the UmaProvider stops the player from being created. The
 * constructor only stores providers; the UmaProvider is fetched on each get().
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback;
import tech.galvatix.player.uma.UmaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideExoPlayerErrorCallback, written like the generated ones beside it. */
public final class PlayerModule_ProvideExoPlayerErrorCallbackFactory implements Factory<ExoPlayerErrorCallback> {
  private final PlayerModule module;

  private final javax.inject.Provider<UmaProvider> umaProviderProvider;

  public PlayerModule_ProvideExoPlayerErrorCallbackFactory(PlayerModule module, javax.inject.Provider<UmaProvider> umaProviderProvider) {
    this.module = module;
    this.umaProviderProvider = umaProviderProvider;
  }

  @Override
  public ExoPlayerErrorCallback get() {
    // The UmaProvider is fetched fresh on each call; this class keeps neither it nor the callback.
    return provideExoPlayerErrorCallback(module, umaProviderProvider.get());
  }

  public static PlayerModule_ProvideExoPlayerErrorCallbackFactory create(PlayerModule module, javax.inject.Provider<UmaProvider> umaProviderProvider) {
    return new PlayerModule_ProvideExoPlayerErrorCallbackFactory(module, umaProviderProvider);
  }

  public static ExoPlayerErrorCallback provideExoPlayerErrorCallback(PlayerModule instance, UmaProvider umaProvider) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideExoPlayerErrorCallback(umaProvider));
  }
}
