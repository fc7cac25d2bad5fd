/*
 * Gives out the Function0<Boolean> that UnionLiveServiceSettingsRepositoryModule makes with
 * provideIsBetNumberProvider. get() goes straight to the module each time. The result fills the
 * Boolean-function input of the settings repository factory, which is the first argument it
 * passes.
 */
package com.norlenor.android.norlenor.di.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceSettingsRepositoryModule} provides with {@code provideIsBetNumberProvider}.
 */
public final class UnionLiveServiceSettingsRepositoryModule_ProvideIsBetNumberProviderFactory implements Factory<Function0<Boolean>> {
  private final UnionLiveServiceSettingsRepositoryModule module;

  public UnionLiveServiceSettingsRepositoryModule_ProvideIsBetNumberProviderFactory(
      UnionLiveServiceSettingsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function0<Boolean> get() {
    return provideIsBetNumberProvider(module);
  }

  public static UnionLiveServiceSettingsRepositoryModule_ProvideIsBetNumberProviderFactory create(
      UnionLiveServiceSettingsRepositoryModule module) {
    return new UnionLiveServiceSettingsRepositoryModule_ProvideIsBetNumberProviderFactory(module);
  }

  public static Function0<Boolean> provideIsBetNumberProvider(
      UnionLiveServiceSettingsRepositoryModule instance) {
    // The Boolean is boxed, so the function may return null; this check covers only the function
    // reference, not its result.
    return Preconditions.checkNotNullFromProvides(instance.provideIsBetNumberProvider());
  }
}
