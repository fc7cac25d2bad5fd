/*
 * Dagger factory that turns AppModule's context binding into a Provider. Each get() pulls the
 * application from its provider, passes it to the module method and rejects a null result. The
 * factory keeps no result, so every call reaches the module again.
 */
package com.norlenor.android.norlenor.di.app;

import android.content.Context;

import com.norlenor.android.norlenor.ui.TortaVanApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link AppModule} provides with {@code provideApplicationContext}.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  private final Provider<TortaVanApp> applicationProvider;

  public AppModule_ProvideApplicationContextFactory(AppModule module,
      Provider<TortaVanApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    // The application provider is resolved on every call, before the module method runs.
    return provideApplicationContext(module, applicationProvider.get());
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module,
      Provider<TortaVanApp> applicationProvider) {
    return new AppModule_ProvideApplicationContextFactory(module, applicationProvider);
  }

  public static Context provideApplicationContext(AppModule instance, TortaVanApp application) {
    // checkNotNullFromProvides throws rather than pass a null on, since the module method carries
    // no nullable mark.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext(application));
  }
}
