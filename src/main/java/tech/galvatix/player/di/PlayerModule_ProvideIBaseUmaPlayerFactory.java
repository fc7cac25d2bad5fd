/*
 * Exposes an IPlayerController by passing the UmaPlayerController through
 * PlayerModule.provideIBaseUmaPlayer. get() resolves the controller from its provider each time
 * and delegates to the static helper, which also guards against a null return.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController;
import tech.galvatix.player.pub.view.IPlayerController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideIBaseUmaPlayer, written like the generated ones beside it. */
public final class PlayerModule_ProvideIBaseUmaPlayerFactory implements Factory<IPlayerController> {
  private final PlayerModule module;

  private final javax.inject.Provider<UmaPlayerController> umaPlayerProvider;

  public PlayerModule_ProvideIBaseUmaPlayerFactory(PlayerModule module, javax.inject.Provider<UmaPlayerController> umaPlayerProvider) {
    this.module = module;
    this.umaPlayerProvider = umaPlayerProvider;
  }

  @Override
  public IPlayerController get() {
    // The module decides which IPlayerController to return; this factory only forwards the
    // resolved controller to it.
    return provideIBaseUmaPlayer(module, umaPlayerProvider.get());
  }

  public static PlayerModule_ProvideIBaseUmaPlayerFactory create(PlayerModule module, javax.inject.Provider<UmaPlayerController> umaPlayerProvider) {
    return new PlayerModule_ProvideIBaseUmaPlayerFactory(module, umaPlayerProvider);
  }

  public static IPlayerController provideIBaseUmaPlayer(PlayerModule instance, UmaPlayerController umaPlayer) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIBaseUmaPlayer(umaPlayer));
  }
}
