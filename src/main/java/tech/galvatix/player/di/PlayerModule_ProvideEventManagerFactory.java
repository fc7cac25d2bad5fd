/*
 * Supplies the EventManager through PlayerModule.provideEventManager, with no dependencies of its
 * own. It is a separate type from ComponentEventManager, and the template params factory takes
 * this one. Each get() calls the module again.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.domain.EventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideEventManager, written like the generated ones beside it. */
public final class PlayerModule_ProvideEventManagerFactory implements Factory<EventManager> {
  private final PlayerModule module;

  public PlayerModule_ProvideEventManagerFactory(PlayerModule module) {
    this.module = module;
  }

  @Override
  public EventManager get() {
    return provideEventManager(module);
  }

  public static PlayerModule_ProvideEventManagerFactory create(PlayerModule module) {
    return new PlayerModule_ProvideEventManagerFactory(module);
  }

  public static EventManager provideEventManager(PlayerModule instance) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideEventManager());
  }
}
