/*
 * Yields a MainScreenService by calling PopularScreenModule.provideMainScreenService, which takes
 * no other inputs, so the module is the only state held.
 */
package com.norlenor.android.norlenor.ui.popular.mvp;

import com.norlenor.android.norlenor.network.services.MainScreenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code provideMainScreenService}.
 */
public final class PopularScreenModule_ProvideMainScreenServiceFactory implements Factory<MainScreenService> {
  private final PopularScreenModule module;

  public PopularScreenModule_ProvideMainScreenServiceFactory(PopularScreenModule module) {
    this.module = module;
  }

  @Override
  public MainScreenService get() {
    // Calls the module on every get(); nothing is cached here.
    return provideMainScreenService(module);
  }

  public static PopularScreenModule_ProvideMainScreenServiceFactory create(
      PopularScreenModule module) {
    return new PopularScreenModule_ProvideMainScreenServiceFactory(module);
  }

  public static MainScreenService provideMainScreenService(PopularScreenModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainScreenService());
  }
}
