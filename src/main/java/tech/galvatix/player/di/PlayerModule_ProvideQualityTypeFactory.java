/*
 * Supplies the Integer that PlayerModule.provideQualityType computes from a Context. get()
 * resolves the Context each time and forwards it, with the module, to the static helper.
 */
package tech.galvatix.player.di;

import android.content.Context;

import dagger.internal.Factory;

/** Dagger factory for PlayerModule.provideQualityType, written like the generated ones beside it. */
public final class PlayerModule_ProvideQualityTypeFactory implements Factory<Integer> {
  private final PlayerModule module;

  private final javax.inject.Provider<Context> contextProvider;

  public PlayerModule_ProvideQualityTypeFactory(PlayerModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    return provideQualityType(module, contextProvider.get());
  }

  public static PlayerModule_ProvideQualityTypeFactory create(PlayerModule module, javax.inject.Provider<Context> contextProvider) {
    return new PlayerModule_ProvideQualityTypeFactory(module, contextProvider);
  }

  public static Integer provideQualityType(PlayerModule instance, Context context) {
    // Unlike the other factories here, the result is returned without checkNotNullFromProvides, so
    // a null Integer from the module reaches callers as null.
    return instance.provideQualityType(context);
  }
}
