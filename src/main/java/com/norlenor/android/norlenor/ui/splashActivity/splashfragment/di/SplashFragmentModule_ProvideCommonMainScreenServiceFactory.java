/*
 * Provides MainScreenService by calling the module's provideCommonMainScreenService on its static
 * INSTANCE. No module object or other dependency is passed in, so the factory holds no fields.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di;

import com.norlenor.android.norlenor.network.services.MainScreenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link SplashFragmentModule} provides with {@code provideCommonMainScreenService}.
 */
public final class SplashFragmentModule_ProvideCommonMainScreenServiceFactory implements Factory<MainScreenService> {
  @Override
  public MainScreenService get() {
    return provideCommonMainScreenService();
  }

  public static SplashFragmentModule_ProvideCommonMainScreenServiceFactory create() {
    // The holder class creates the factory on first use, so every create call returns the same
    // instance.
    return InstanceHolder.INSTANCE;
  }

  public static MainScreenService provideCommonMainScreenService() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SplashFragmentModule.INSTANCE.provideCommonMainScreenService());
  }

  private static final class InstanceHolder {
    private static final SplashFragmentModule_ProvideCommonMainScreenServiceFactory INSTANCE = new SplashFragmentModule_ProvideCommonMainScreenServiceFactory();
  }
}
