/*
 * Supplies the PlayerPreferences object that PlayerModule.providePlayerPreference builds from a
 * Context. get() resolves the Context from its provider on each call and forwards it, with the
 * module, to the static helper, which calls the module and checks the result.
 */
package tech.galvatix.player.di;

import android.content.Context;
import tech.galvatix.player.common.domain.PlayerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.providePlayerPreference, written like the generated ones beside it. */
public final class PlayerModule_ProvidePlayerPreferenceFactory implements Factory<PlayerPreferences> {
  private final PlayerModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PlayerModule_ProvidePlayerPreferenceFactory(PlayerModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlayerPreferences get() {
    // The factory holds no cached preferences object; each get() invokes the module again with a
    // freshly resolved Context.
    return providePlayerPreference(module, contextProvider.get());
  }

  public static PlayerModule_ProvidePlayerPreferenceFactory create(PlayerModule module, javax.inject.Provider<Context> contextProvider) {
    return new PlayerModule_ProvidePlayerPreferenceFactory(module, contextProvider);
  }

  public static PlayerPreferences providePlayerPreference(PlayerModule instance, Context context) {
    // Null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerPreference(context));
  }
}
