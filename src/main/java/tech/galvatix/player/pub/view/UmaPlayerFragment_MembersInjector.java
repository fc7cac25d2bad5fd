/*
 * Equips a UmaPlayerFragment with player and picture-in-picture controllers, a
 * MobileComponentController, a fragment lifecycle listener and a ComponentEventManager. Five
 * providers are stored at construction. Each injectMembers call reads one value from every
 * provider and passes it to the matching fragment setter, in that order. The static inject methods
 * each set one member from a value the caller supplies, with no provider involved. The two
 * controller setters have plain names, while the last three are reached through suffixed JVM
 * names.
 */
package tech.galvatix.player.pub.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener;
import tech.galvatix.player.components.controller.ComponentEventManager;
import tech.galvatix.player.components.controller.MobileComponentController;

/**
 * Holds no state beyond the five final providers, so one instance can inject any number of
 * fragments.
 */
public final class UmaPlayerFragment_MembersInjector implements MembersInjector<UmaPlayerFragment> {
  private final Provider<IPlayerController> playerControllerProvider;

  private final Provider<IPipController> pipControllerProvider;

  private final Provider<MobileComponentController> componentControllerProvider;

  private final Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider;

  private final Provider<ComponentEventManager> componentEventManagerProvider;

  /**
   * The constructor does not check the providers; a null one is noticed only when injectMembers
   * calls get on it.
   */
  public UmaPlayerFragment_MembersInjector(Provider<IPlayerController> playerControllerProvider,
      Provider<IPipController> pipControllerProvider,
      Provider<MobileComponentController> componentControllerProvider,
      Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    this.playerControllerProvider = playerControllerProvider;
    this.pipControllerProvider = pipControllerProvider;
    this.componentControllerProvider = componentControllerProvider;
    this.lifecycleListenerProvider = lifecycleListenerProvider;
    this.componentEventManagerProvider = componentEventManagerProvider;
  }

  public static MembersInjector<UmaPlayerFragment> create(
      Provider<IPlayerController> playerControllerProvider,
      Provider<IPipController> pipControllerProvider,
      Provider<MobileComponentController> componentControllerProvider,
      Provider<UmaFragmentLifecycleListener> lifecycleListenerProvider,
      Provider<ComponentEventManager> componentEventManagerProvider) {
    return new UmaPlayerFragment_MembersInjector(playerControllerProvider, pipControllerProvider, componentControllerProvider, lifecycleListenerProvider, componentEventManagerProvider);
  }

  /**
   * Fetches and sets the values one after another, so if a provider throws, the members after it
   * are not set while the earlier ones stay set on the fragment.
   */
  @Override
  public void injectMembers(UmaPlayerFragment instance) {
    injectSetPlayerController(instance, playerControllerProvider.get());
    injectSetPipController(instance, pipControllerProvider.get());
    injectSetComponentController$app_prodRuRelease(instance, componentControllerProvider.get());
    injectSetLifecycleListener$app_prodRuRelease(instance, lifecycleListenerProvider.get());
    injectSetComponentEventManager$app_prodRuRelease(instance, componentEventManagerProvider.get());
  }

  public static void injectSetPlayerController(UmaPlayerFragment instance,
      IPlayerController playerController) {
    instance.setPlayerController(playerController);
  }

  public static void injectSetPipController(UmaPlayerFragment instance,
      IPipController pipController) {
    instance.setPipController(pipController);
  }

  /**
   * The $app_prodRuRelease suffix is the JVM name Kotlin gives an internal setter; it ties this
   * injector to the module that holds the fragment.
   */
  public static void injectSetComponentController$app_prodRuRelease(UmaPlayerFragment instance,
      MobileComponentController componentController) {
    instance.setComponentController$app_prodRuRelease(componentController);
  }

  /**
   * Hands the lifecycle listener to the fragment's internal setter, named with the same module
   * suffix as the component-controller setter.
   */
  public static void injectSetLifecycleListener$app_prodRuRelease(UmaPlayerFragment instance,
      UmaFragmentLifecycleListener lifecycleListener) {
    instance.setLifecycleListener$app_prodRuRelease(lifecycleListener);
  }

  public static void injectSetComponentEventManager$app_prodRuRelease(
      UmaPlayerFragment instance, ComponentEventManager componentEventManager) {
    instance.setComponentEventManager$app_prodRuRelease(componentEventManager);
  }
}
