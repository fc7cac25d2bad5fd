/*
 * Supplies the UmaFragmentLifecycleListener that PlayerModule.provideUmaFragmentLifecycleListener
 * builds around the ComponentEventManager. get() resolves the event manager from its provider on
 * each call and passes it, with the module, to the static helper. The helper calls the module and
 * throws a NullPointerException on a null result.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener;
import tech.galvatix.player.components.controller.ComponentEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideUmaFragmentLifecycleListener, written like the generated ones beside it. */
public final class PlayerModule_ProvideUmaFragmentLifecycleListenerFactory implements Factory<UmaFragmentLifecycleListener> {
  private final PlayerModule module;

  /**
   * The ComponentEventManager type is also an input of the presenter and listener factories in
   * this package, so all three receive whatever this binding resolves to.
   */
  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  public PlayerModule_ProvideUmaFragmentLifecycleListenerFactory(PlayerModule module, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider) {
    this.module = module;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  @Override
  public UmaFragmentLifecycleListener get() {
    return provideUmaFragmentLifecycleListener(module, componentEventManagerProvider.get());
  }

  public static PlayerModule_ProvideUmaFragmentLifecycleListenerFactory create(PlayerModule module, javax.inject.Provider<ComponentEventManager> componentEventManagerProvider) {
    return new PlayerModule_ProvideUmaFragmentLifecycleListenerFactory(module, componentEventManagerProvider);
  }

  public static UmaFragmentLifecycleListener provideUmaFragmentLifecycleListener(PlayerModule instance, ComponentEventManager componentEventManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideUmaFragmentLifecycleListener(componentEventManager));
  }
}
