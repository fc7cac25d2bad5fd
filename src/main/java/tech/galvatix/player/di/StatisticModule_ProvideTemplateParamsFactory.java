/*
 * Produces TemplateParams by feeding a Context and the String device id into
 * StatisticModule.provideTemplateParams. get() resolves both providers on each call and goes
 * through the static helper, which rejects a null result.
 */
package tech.galvatix.player.di;

import android.content.Context;
import tech.galvatix.player.components.templateparam.TemplateParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for StatisticModule.provideTemplateParams, written like the generated ones beside it. */
public final class StatisticModule_ProvideTemplateParamsFactory implements Factory<TemplateParams> {
  private final StatisticModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * A bare String provider, as in the StatisticHolder factory, so create() callers must supply the
   * device-id binding and not some other String.
   */
  private final javax.inject.Provider<String> deviceIdProvider;

  public StatisticModule_ProvideTemplateParamsFactory(StatisticModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> deviceIdProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public TemplateParams get() {
    return provideTemplateParams(module, contextProvider.get(), deviceIdProvider.get());
  }

  public static StatisticModule_ProvideTemplateParamsFactory create(StatisticModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> deviceIdProvider) {
    return new StatisticModule_ProvideTemplateParamsFactory(module, contextProvider, deviceIdProvider);
  }

  public static TemplateParams provideTemplateParams(StatisticModule instance, Context context, String deviceId) {
    // A NullPointerException here means the module returned null, and there is no fallback value.
    return Preconditions.checkNotNullFromProvides(instance.provideTemplateParams(context, deviceId));
  }
}
