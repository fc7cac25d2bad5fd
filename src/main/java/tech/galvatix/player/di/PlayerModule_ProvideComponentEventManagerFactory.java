/*
 * Supplies the ComponentEventManager with no inputs, through
 * PlayerModule.provideComponentEventManager. The advert presenter, caption error listener and
 * ExoPlayer factories all take this type, so whether they share one manager depends on the scope
 * the component gives this binding.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.components.controller.ComponentEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideComponentEventManager, written like the generated ones beside it. */
public final class PlayerModule_ProvideComponentEventManagerFactory implements Factory<ComponentEventManager> {
  private final PlayerModule module;

  public PlayerModule_ProvideComponentEventManagerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public ComponentEventManager get() {
    return provideComponentEventManager(module);
  }

  public static PlayerModule_ProvideComponentEventManagerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideComponentEventManagerFactory(module);
  }

  public static ComponentEventManager provideComponentEventManager(PlayerModule instance) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideComponentEventManager());
  }
}
