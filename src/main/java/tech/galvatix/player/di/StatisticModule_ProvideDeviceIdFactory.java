/*
 * Supplies the String device id by resolving a Context and PlayerPreferences from their providers
 * and passing them to StatisticModule.provideDeviceId. get() delegates to the static
 * provideDeviceId, which wraps the module call in a non-null check. Nothing is stored between
 * calls, so each get() reruns the module method unless whoever holds this factory caches the
 * result.
 */
package tech.galvatix.player.di;

import android.content.Context;
import tech.galvatix.player.common.domain.PlayerPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for StatisticModule.provideDeviceId, written like the generated ones beside it. */
public final class StatisticModule_ProvideDeviceIdFactory implements Factory<String> {
  private final StatisticModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<PlayerPreferences> playerPreferencesProvider;

  public StatisticModule_ProvideDeviceIdFactory(StatisticModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PlayerPreferences> playerPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.playerPreferencesProvider = playerPreferencesProvider;
  }

  @Override
  public String get() {
    return provideDeviceId(module, contextProvider.get(), playerPreferencesProvider.get());
  }

  public static StatisticModule_ProvideDeviceIdFactory create(StatisticModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<PlayerPreferences> playerPreferencesProvider) {
    return new StatisticModule_ProvideDeviceIdFactory(module, contextProvider, playerPreferencesProvider);
  }

  public static String provideDeviceId(StatisticModule instance, Context context, PlayerPreferences playerPreferences) {
    // A null device id from the module fails here with NullPointerException instead of reaching
    // the consumers that take this String.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceId(context, playerPreferences));
  }
}
