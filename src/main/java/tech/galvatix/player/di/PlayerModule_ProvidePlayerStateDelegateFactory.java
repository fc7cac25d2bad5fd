/*
 * Supplies the PlayerStateDelegate built by PlayerModule.providePlayerStateDelegate. With no
 * dependencies besides the module, get() simply forwards to the static helper, which checks the
 * result for null.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.presentation.presenter.PlayerStateDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.providePlayerStateDelegate, written like the generated ones beside it. */
public final class PlayerModule_ProvidePlayerStateDelegateFactory implements Factory<PlayerStateDelegate> {
  private final PlayerModule module;

  public PlayerModule_ProvidePlayerStateDelegateFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public PlayerStateDelegate get() {
    // Each call runs the module method again, because this factory does not keep the delegate it
    // returned.
    return providePlayerStateDelegate(module);
  }

  public static PlayerModule_ProvidePlayerStateDelegateFactory create(PlayerModule module) {
    return new PlayerModule_ProvidePlayerStateDelegateFactory(module);
  }

  public static PlayerStateDelegate providePlayerStateDelegate(PlayerModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerStateDelegate());
  }
}
