/*
 * Supplies a VisualPlaybackHandler by resolving a MobileVisualPlaybackHandler and passing it to
 * MobileComponentModule.provideVisualPlaybackHandler. A request for the general handler type
 * therefore always goes through the mobile type first.
 */
package tech.galvatix.player.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler;
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler;

public final class MobileComponentModule_ProvideVisualPlaybackHandlerFactory implements Factory<VisualPlaybackHandler> {
  private final MobileComponentModule module;

  /**
   * Called once per get(); the factory keeps no reference to the handler it receives.
   */
  private final javax.inject.Provider<MobileVisualPlaybackHandler> mobileVisualPlaybackHandlerProvider;

  public MobileComponentModule_ProvideVisualPlaybackHandlerFactory(MobileComponentModule module,
      javax.inject.Provider<MobileVisualPlaybackHandler> mobileVisualPlaybackHandlerProvider) {
    this.module = module;
    this.mobileVisualPlaybackHandlerProvider = mobileVisualPlaybackHandlerProvider;
  }

  @Override
  public VisualPlaybackHandler get() {
    // Each call asks the mobile provider again, so whether repeated requests share one handler
    // depends on that provider and on the module.
    return provideVisualPlaybackHandler(module, mobileVisualPlaybackHandlerProvider.get());
  }

  public static MobileComponentModule_ProvideVisualPlaybackHandlerFactory create(
      MobileComponentModule module,
      javax.inject.Provider<MobileVisualPlaybackHandler> mobileVisualPlaybackHandlerProvider) {
    return new MobileComponentModule_ProvideVisualPlaybackHandlerFactory(module, mobileVisualPlaybackHandlerProvider);
  }

  public static VisualPlaybackHandler provideVisualPlaybackHandler(MobileComponentModule instance,
      MobileVisualPlaybackHandler mobileVisualPlaybackHandler) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideVisualPlaybackHandler(mobileVisualPlaybackHandler));
  }
}
