/*
 * Hands out the Function0<KfDisplayType> from
 * UnionLiveServiceSettingsRepositoryModule.provideKfDisplayTypeProvider, calling the module on
 * each get() and keeping nothing else. The settings repository factory takes this dependency as
 * Function0<? extends KfDisplayType>, so a function of exactly KfDisplayType fits that slot too.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.settings.api.domain.model.KfDisplayType;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceSettingsRepositoryModule} provides with {@code provideKfDisplayTypeProvider}.
 */
public final class UnionLiveServiceSettingsRepositoryModule_ProvideKfDisplayTypeProviderFactory implements Factory<Function0<KfDisplayType>> {
  private final UnionLiveServiceSettingsRepositoryModule module;

  public UnionLiveServiceSettingsRepositoryModule_ProvideKfDisplayTypeProviderFactory(
      UnionLiveServiceSettingsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function0<KfDisplayType> get() {
    return provideKfDisplayTypeProvider(module);
  }

  public static UnionLiveServiceSettingsRepositoryModule_ProvideKfDisplayTypeProviderFactory create(
      UnionLiveServiceSettingsRepositoryModule module) {
    return new UnionLiveServiceSettingsRepositoryModule_ProvideKfDisplayTypeProviderFactory(module);
  }

  public static Function0<KfDisplayType> provideKfDisplayTypeProvider(
      UnionLiveServiceSettingsRepositoryModule instance) {
    // A null function from the module throws a NullPointerException here instead of reaching the
    // settings repository.
    return Preconditions.checkNotNullFromProvides(instance.provideKfDisplayTypeProvider());
  }
}
