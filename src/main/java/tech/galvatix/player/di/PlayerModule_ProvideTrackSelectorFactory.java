/*
 * Supplies the DefaultTrackSelector that PlayerModule.provideTrackSelector creates from a Context.
 * get() resolves the Context anew on each call and passes it, with the module, to the static
 * helper, which calls the module and refuses a null result.
 */
package tech.galvatix.player.di;

import android.content.Context;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideTrackSelector, written like the generated ones beside it. */
public final class PlayerModule_ProvideTrackSelectorFactory implements Factory<DefaultTrackSelector> {
  private final PlayerModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PlayerModule_ProvideTrackSelectorFactory(PlayerModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultTrackSelector get() {
    // The factory keeps no selector, so two get() calls invoke the module twice.
    return provideTrackSelector(module, contextProvider.get());
  }

  public static PlayerModule_ProvideTrackSelectorFactory create(PlayerModule module, javax.inject.Provider<Context> contextProvider) {
    return new PlayerModule_ProvideTrackSelectorFactory(module, contextProvider);
  }

  public static DefaultTrackSelector provideTrackSelector(PlayerModule instance, Context context) {
    // A null selector throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTrackSelector(context));
  }
}
