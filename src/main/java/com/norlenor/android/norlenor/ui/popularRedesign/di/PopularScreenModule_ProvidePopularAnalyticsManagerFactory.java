/*
 * Supplies the IPopularAnalyticsManager binding by passing a PopularAnalyticsManagerImpl from the
 * stored provider to PopularScreenModule.providePopularAnalyticsManager. create and the
 * constructor only store their arguments, and the static method runs the same module call without
 * needing a factory instance.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.di;

import com.norlenor.android.norlenor.ui.popularRedesign.analytics.PopularAnalyticsManagerImpl;
import com.pelrora.popular.analytics.IPopularAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code providePopularAnalyticsManager}.
 */
public final class PopularScreenModule_ProvidePopularAnalyticsManagerFactory implements Factory<IPopularAnalyticsManager> {
  private final PopularScreenModule module;

  private final Provider<PopularAnalyticsManagerImpl> managerProvider;

  public PopularScreenModule_ProvidePopularAnalyticsManagerFactory(PopularScreenModule module,
      Provider<PopularAnalyticsManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public IPopularAnalyticsManager get() {
    // No instance is kept between calls, so each get() asks managerProvider again; whether one
    // manager is shared depends on that provider's scope.
    return providePopularAnalyticsManager(module, managerProvider.get());
  }

  public static PopularScreenModule_ProvidePopularAnalyticsManagerFactory create(
      PopularScreenModule module, Provider<PopularAnalyticsManagerImpl> managerProvider) {
    return new PopularScreenModule_ProvidePopularAnalyticsManagerFactory(module, managerProvider);
  }

  public static IPopularAnalyticsManager providePopularAnalyticsManager(
      PopularScreenModule instance, PopularAnalyticsManagerImpl manager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException instead of
    // passing null on.
    return Preconditions.checkNotNullFromProvides(instance.providePopularAnalyticsManager(manager));
  }
}
