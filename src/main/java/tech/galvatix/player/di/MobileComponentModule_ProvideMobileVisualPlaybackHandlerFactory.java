/*
 * Supplies a MobileVisualPlaybackHandler by calling the module's no-argument provides method on
 * every get(); create and the constructor only store the module.
 */
package tech.galvatix.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler;

public final class MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory implements Factory<MobileVisualPlaybackHandler> {
  private final MobileComponentModule module;

  public MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory(
      MobileComponentModule module) {
    this.module = module;
  }

  @Override
  public MobileVisualPlaybackHandler get() {
    return provideMobileVisualPlaybackHandler(module);
  }

  public static MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory create(
      MobileComponentModule module) {
    return new MobileComponentModule_ProvideMobileVisualPlaybackHandlerFactory(module);
  }

  public static MobileVisualPlaybackHandler provideMobileVisualPlaybackHandler(
      MobileComponentModule instance) {
    // If the module returns null, a NullPointerException is thrown here instead of a null handler
    // being handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileVisualPlaybackHandler());
  }
}
