/*
 * Supplies an IBetClickAnalyticsManager to Dagger by asking BetClickAnalyticsProvideModule for
 * one. create() wraps a module instance in a new factory, and get() routes through the static
 * bindBetClickAnalyticaManager. Code that already holds a module can call that static method
 * directly, without a factory object.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for the binding {@link BetClickAnalyticsProvideModule} provides with {@code bindBetClickAnalyticaManager}.
 */
public final class BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory implements Factory<IBetClickAnalyticsManager> {
  private final BetClickAnalyticsProvideModule module;

  public BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory(
      BetClickAnalyticsProvideModule module) {
    this.module = module;
  }

  @Override
  public IBetClickAnalyticsManager get() {
    // Nothing is cached here, so every get() calls the module method again.
    return bindBetClickAnalyticaManager(module);
  }

  public static BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory create(
      BetClickAnalyticsProvideModule module) {
    return new BetClickAnalyticsProvideModule_BindBetClickAnalyticaManagerFactory(module);
  }

  public static IBetClickAnalyticsManager bindBetClickAnalyticaManager(
      BetClickAnalyticsProvideModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing manager fails at
    // injection rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.bindBetClickAnalyticaManager());
  }
}
