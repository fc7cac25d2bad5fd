/*
 * Sets the picture-in-picture controller, the player controller and the MobileComponentController
 * on a FlatterHolder. The three providers are kept from construction. Each injectMembers call
 * reads one value from each provider and hands it to the holder's setters, in that order. The
 * static inject methods each wrap one setter, so a caller with a ready value can set that member
 * alone.
 */
package tech.galvatix.player.pub;

import dagger.MembersInjector;

import javax.inject.Provider;

import tech.galvatix.player.components.controller.MobileComponentController;
import tech.galvatix.player.pub.view.IPipController;
import tech.galvatix.player.pub.view.IPlayerController;

public final class FlatterHolder_MembersInjector implements MembersInjector<FlatterHolder> {
  private final Provider<IPipController> pipControllerProvider;

  private final Provider<IPlayerController> playerControllerProvider;

  private final Provider<MobileComponentController> componentControllerProvider;

  /**
   * No null checks here; a missing provider fails only when injectMembers calls get on it.
   */
  public FlatterHolder_MembersInjector(Provider<IPipController> pipControllerProvider,
      Provider<IPlayerController> playerControllerProvider,
      Provider<MobileComponentController> componentControllerProvider) {
    this.pipControllerProvider = pipControllerProvider;
    this.playerControllerProvider = playerControllerProvider;
    this.componentControllerProvider = componentControllerProvider;
  }

  public static MembersInjector<FlatterHolder> create(
      Provider<IPipController> pipControllerProvider,
      Provider<IPlayerController> playerControllerProvider,
      Provider<MobileComponentController> componentControllerProvider) {
    return new FlatterHolder_MembersInjector(pipControllerProvider, playerControllerProvider, componentControllerProvider);
  }

  @Override
  public void injectMembers(FlatterHolder instance) {
    injectSetPipController(instance, pipControllerProvider.get());
    injectSetPlayerController(instance, playerControllerProvider.get());
    // The $app_prodRuRelease suffix is part of the setter's JVM name, which Kotlin gives to
    // internal members, so this injector must sit in the same module as FlatterHolder.
    injectSetComponentController$app_prodRuRelease(instance, componentControllerProvider.get());
  }

  /**
   * Single-member entry point; it neither reads a provider nor touches the other two members.
   */
  public static void injectSetPipController(FlatterHolder instance,
      IPipController pipController) {
    instance.setPipController(pipController);
  }

  public static void injectSetPlayerController(FlatterHolder instance,
      IPlayerController playerController) {
    instance.setPlayerController(playerController);
  }

  /**
   * Reaches the internal Kotlin setter by its suffixed JVM name; renaming the Kotlin module
   * changes that name, and this call must change with it.
   */
  public static void injectSetComponentController$app_prodRuRelease(FlatterHolder instance,
      MobileComponentController componentController) {
    instance.setComponentController$app_prodRuRelease(componentController);
  }
}
