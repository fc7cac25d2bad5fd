/*
 * Supplies an AnalyticsEventsLogger by calling AnalyticsModule.provideAnalyticsEventLogger(),
 * either on the held module through get() or on a module passed to the static method.
 */
package com.norlenor.android.norlenor.di.app;

import com.norlenor.android.norlenor.base.utils.analitycs.AnalyticsEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_ProvideAnalyticsEventLoggerFactory implements Factory<AnalyticsEventsLogger> {
  private final AnalyticsModule module;

  public AnalyticsModule_ProvideAnalyticsEventLoggerFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsEventsLogger get() {
    // No logger is cached here, so each get() calls the module method again.
    return provideAnalyticsEventLogger(module);
  }

  public static AnalyticsModule_ProvideAnalyticsEventLoggerFactory create(AnalyticsModule module) {
    return new AnalyticsModule_ProvideAnalyticsEventLoggerFactory(module);
  }

  public static AnalyticsEventsLogger provideAnalyticsEventLogger(AnalyticsModule instance) {
    // If the module method returns null, this throws a NullPointerException, so injection sites
    // never receive a null logger.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsEventLogger());
  }
}
