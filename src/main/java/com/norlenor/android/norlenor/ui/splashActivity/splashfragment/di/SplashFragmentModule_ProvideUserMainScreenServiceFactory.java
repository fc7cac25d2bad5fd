/*
 * Supplies the MainScreenService that SplashFragmentModule's provideUserMainScreenService returns.
 * It does this through one shared factory instance that holds no state. Both get() and the static
 * provideUserMainScreenService call the module's singleton INSTANCE, and both reject a null
 * result.
 */
package com.norlenor.android.norlenor.ui.splashActivity.splashfragment.di;

import com.norlenor.android.norlenor.network.services.MainScreenService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link SplashFragmentModule} provides with {@code provideUserMainScreenService}.
 */
public final class SplashFragmentModule_ProvideUserMainScreenServiceFactory implements Factory<MainScreenService> {
  @Override
  public MainScreenService get() {
    return provideUserMainScreenService();
  }

  public static SplashFragmentModule_ProvideUserMainScreenServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainScreenService provideUserMainScreenService() {
    // checkNotNullFromProvides throws if the module method returns null, so a caller receives
    // either a service or an exception.
    return Preconditions.checkNotNullFromProvides(SplashFragmentModule.INSTANCE.provideUserMainScreenService());
  }

  private static final class InstanceHolder {
    private static final SplashFragmentModule_ProvideUserMainScreenServiceFactory INSTANCE = new SplashFragmentModule_ProvideUserMainScreenServiceFactory();
  }
}
