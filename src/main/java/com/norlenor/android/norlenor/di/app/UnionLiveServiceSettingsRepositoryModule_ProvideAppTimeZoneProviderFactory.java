/*
 * Yields the Function0<AppTimeZone> that UnionLiveServiceSettingsRepositoryModule builds. get()
 * delegates to provideAppTimeZoneProvider each time and stores nothing but the module. The
 * function goes to the settings repository factory's appTimeZoneProvider slot, which has the same
 * type.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.settings.api.domain.model.AppTimeZone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceSettingsRepositoryModule} provides with {@code provideAppTimeZoneProvider}.
 */
public final class UnionLiveServiceSettingsRepositoryModule_ProvideAppTimeZoneProviderFactory implements Factory<Function0<AppTimeZone>> {
  private final UnionLiveServiceSettingsRepositoryModule module;

  public UnionLiveServiceSettingsRepositoryModule_ProvideAppTimeZoneProviderFactory(
      UnionLiveServiceSettingsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function0<AppTimeZone> get() {
    return provideAppTimeZoneProvider(module);
  }

  public static UnionLiveServiceSettingsRepositoryModule_ProvideAppTimeZoneProviderFactory create(
      UnionLiveServiceSettingsRepositoryModule module) {
    return new UnionLiveServiceSettingsRepositoryModule_ProvideAppTimeZoneProviderFactory(module);
  }

  public static Function0<AppTimeZone> provideAppTimeZoneProvider(
      UnionLiveServiceSettingsRepositoryModule instance) {
    // Checks only that the module returned a function. The time zone is read only when some
    // consumer invokes that function, so this call has no effect on which zone is in force.
    return Preconditions.checkNotNullFromProvides(instance.provideAppTimeZoneProvider());
  }
}
