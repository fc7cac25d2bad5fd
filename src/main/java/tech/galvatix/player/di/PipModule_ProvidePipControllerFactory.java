/*
 * Supplies an IPipController by passing a ComponentEventManager, resolved when get() runs, to
 * PipModule.providePipController.
 */
package tech.galvatix.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.pub.view.IPipController;

public final class PipModule_ProvidePipControllerFactory implements Factory<IPipController> {
  private final PipModule module;

  /**
   * The only dependency of this controller. It is called again on each get(), so sharing depends
   * on the event manager's binding scope.
   */
  private final javax.inject.Provider<ComponentEventManager> componentEventManagerProvider;

  public PipModule_ProvidePipControllerFactory(PipModule module,
      javax.inject.Provider<ComponentEventManager> componentEventManagerProvider) {
    this.module = module;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  @Override
  public IPipController get() {
    // Every call reaches the module anew; this factory keeps no IPipController between calls.
    return providePipController(module, componentEventManagerProvider.get());
  }

  public static PipModule_ProvidePipControllerFactory create(PipModule module,
      javax.inject.Provider<ComponentEventManager> componentEventManagerProvider) {
    return new PipModule_ProvidePipControllerFactory(module, componentEventManagerProvider);
  }

  public static IPipController providePipController(PipModule instance,
      ComponentEventManager componentEventManager) {
    // A null controller from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePipController(componentEventManager));
  }
}
