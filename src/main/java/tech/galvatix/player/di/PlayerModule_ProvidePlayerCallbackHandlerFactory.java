/*
 * Supplies the PlayerCallbackHandler made by PlayerModule.providePlayerCallbackHandler. It has no
 * dependencies besides the module, so get() just calls the static helper. The helper runs the
 * module method and checks the result for null.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.data.repository.PlayerCallbackHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.providePlayerCallbackHandler, written like the generated ones beside it. */
public final class PlayerModule_ProvidePlayerCallbackHandlerFactory implements Factory<PlayerCallbackHandler> {
  private final PlayerModule module;

  public PlayerModule_ProvidePlayerCallbackHandlerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public PlayerCallbackHandler get() {
    return providePlayerCallbackHandler(module);
  }

  public static PlayerModule_ProvidePlayerCallbackHandlerFactory create(PlayerModule module) {
    return new PlayerModule_ProvidePlayerCallbackHandlerFactory(module);
  }

  public static PlayerCallbackHandler providePlayerCallbackHandler(PlayerModule instance) {
    // A null return surfaces as a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerCallbackHandler());
  }
}
