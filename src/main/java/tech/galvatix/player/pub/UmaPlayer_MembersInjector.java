/*
 * Gives a UmaPlayer its player controller, component controller, fragment lifecycle listener and
 * ComponentEventManager. The injector keeps one provider per member. Each injectMembers call
 * fetches one value from every provider and passes it to the player's setter, in the order player
 * controller, component controller, listener, event manager. Each static inject method performs
 * exactly one of those sets with a value the caller already holds, without touching a provider.
 */
package tech.galvatix.player.pub;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controller.MobileComponentController;
import tech.galvatix.player.pub.view.IPlayerController;

public final class UmaPlayer_MembersInjector implements MembersInjector<UmaPlayer> {
  private final Provider<IPlayerController> playerControllerProvider;

  private final Provider<MobileComponentController> componentControllerProvider;

  private final Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider;

  private final Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * Providers are stored as given and not checked; a null one throws a NullPointerException only
   * once injectMembers calls get on it.
   */
  public UmaPlayer_MembersInjector(Provider<IPlayerController> playerControllerProvider,
      Provider<MobileComponentController> componentControllerProvider,
      Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.componentControllerProvider = componentControllerProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  /**
   * Same as the constructor, but returns the MembersInjector interface type, so callers need not
   * name this class.
   */
  public static MembersInjector<UmaPlayer> create(
      Provider<IPlayerController> playerControllerProvider,
      Provider<MobileComponentController> componentControllerProvider,
      Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    return new UmaPlayer_MembersInjector(playerControllerProvider, componentControllerProvider, lifecycleListenerProvider, componentEventManagerProvider);
  }

  @Override
  public void injectMembers(UmaPlayer instance) {
    // Only the player controller setter has a plain name; the other three carry the
    // $app_prodRuRelease suffix, which Kotlin gives to internal members, and so are reachable
    // only from this module.
    injectSetPlayerController(instance, playerControllerProvider.get());
    injectSetComponentController$app_prodRuRelease(instance, componentControllerProvider.get());
    injectSetLifecycleListener$app_prodRuRelease(instance, lifecycleListenerProvider.get());
    injectSetComponentEventManager$app_prodRuRelease(instance, componentEventManagerProvider.get());
  }

  /**
   * Passes the value straight to the player's setter; any check on the value is left to that
   * setter.
   */
  public static void injectSetPlayerController(UmaPlayer instance,
      IPlayerController playerController) {
    instance.setPlayerController(playerController);
  }

  public static void injectSetComponentController$app_prodRuRelease(UmaPlayer instance,
      MobileComponentController componentController) {
    instance.setComponentController$app_prodRuRelease(componentController);
  }

  public static void injectSetLifecycleListener$app_prodRuRelease(UmaPlayer instance,
      UmaFragmentLifecycleListener lifecycleListener) {
    instance.setLifecycleListener$app_prodRuRelease(lifecycleListener);
  }

  /**
   * Like the other suffixed wrappers, its name mirrors the setter's JVM name, so renaming the
   * Kotlin module changes both.
   */
  public static void injectSetComponentEventManager$app_prodRuRelease(UmaPlayer instance,
      ComponentEventManager componentEventManager) {
    instance.setComponentEventManager$app_prodRuRelease(componentEventManager);
  }
}
