/*
 * Supplies the Handler built by PlayerModule.provideHandler through Dagger's Factory interface;
 * the module method takes no inputs, so get() only forwards to the static helper.
 */
package tech.galvatix.player.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideHandler, written like the generated ones beside it. */
public final class PlayerModule_ProvideHandlerFactory implements Factory<Handler> {
  private final PlayerModule module;

  public PlayerModule_ProvideHandlerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideHandler(module);
  }

  public static PlayerModule_ProvideHandlerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideHandlerFactory(module);
  }

  public static Handler provideHandler(PlayerModule instance) {
    // A null Handler from the module becomes a NullPointerException here rather than a null
    // injection.
    return Preconditions.checkNotNullFromProvides(instance.provideHandler());
  }
}
