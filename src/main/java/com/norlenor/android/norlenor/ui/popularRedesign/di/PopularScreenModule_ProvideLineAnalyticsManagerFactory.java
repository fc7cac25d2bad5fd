/*
 * Supplies the ILine2AnalyticsManager binding by passing a Line2AnalyticsManagerImpl from the
 * stored provider to PopularScreenModule.provideLineAnalyticsManager. create and the constructor
 * only store their arguments, and the static method runs the same module call without needing a
 * factory instance.
 */
package com.norlenor.android.norlenor.ui.popularRedesign.di;

import com.norlenor.android.norlenor.ui.line2.analytics.Line2AnalyticsManagerImpl;
import com.pelrora.line.analytics.ILine2AnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the binding {@link PopularScreenModule} provides with {@code provideLineAnalyticsManager}.
 */
public final class PopularScreenModule_ProvideLineAnalyticsManagerFactory implements Factory<ILine2AnalyticsManager> {
  private final PopularScreenModule module;

  private final Provider<Line2AnalyticsManagerImpl> managerProvider;

  public PopularScreenModule_ProvideLineAnalyticsManagerFactory(PopularScreenModule module,
      Provider<Line2AnalyticsManagerImpl> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public ILine2AnalyticsManager get() {
    // Each get() asks managerProvider afresh and keeps no result, so sharing one manager depends
    // on that provider's scope.
    return provideLineAnalyticsManager(module, managerProvider.get());
  }

  public static PopularScreenModule_ProvideLineAnalyticsManagerFactory create(
      PopularScreenModule module, Provider<Line2AnalyticsManagerImpl> managerProvider) {
    return new PopularScreenModule_ProvideLineAnalyticsManagerFactory(module, managerProvider);
  }

  public static ILine2AnalyticsManager provideLineAnalyticsManager(PopularScreenModule instance,
      Line2AnalyticsManagerImpl manager) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideLineAnalyticsManager(manager));
  }
}
