/*
 * Yields the Function0<AppTheme> made by
 * UnionLiveServiceSettingsRepositoryModule.provideAppThemeProvider. The factory stores only the
 * module. Every get() goes back to that module method, and the function itself is never called
 * here. Its type matches the appThemeProvider input of the settings repository factory.
 */
package com.norlenor.android.norlenor.di.app;

import com.pelrora.settings.api.domain.model.AppTheme;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function0;

/**
 * A {@link Factory} for the binding {@link UnionLiveServiceSettingsRepositoryModule} provides with {@code provideAppThemeProvider}.
 */
public final class UnionLiveServiceSettingsRepositoryModule_ProvideAppThemeProviderFactory implements Factory<Function0<AppTheme>> {
  private final UnionLiveServiceSettingsRepositoryModule module;

  public UnionLiveServiceSettingsRepositoryModule_ProvideAppThemeProviderFactory(
      UnionLiveServiceSettingsRepositoryModule module) {
    this.module = module;
  }

  @Override
  public Function0<AppTheme> get() {
    return provideAppThemeProvider(module);
  }

  public static UnionLiveServiceSettingsRepositoryModule_ProvideAppThemeProviderFactory create(
      UnionLiveServiceSettingsRepositoryModule module) {
    return new UnionLiveServiceSettingsRepositoryModule_ProvideAppThemeProviderFactory(module);
  }

  public static Function0<AppTheme> provideAppThemeProvider(
      UnionLiveServiceSettingsRepositoryModule instance) {
    // A null function from the module raises a NullPointerException at once. A null AppTheme later
    // returned by the function is not caught here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppThemeProvider());
  }
}
