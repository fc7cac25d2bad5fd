/*
 * Assembles a StatisticHolder from five inputs: a Context, the String device id, an OkHttpClient,
 * a PlaybackParamsHolder and a TemplateParamsHolder. The constructor only stores the providers,
 * and nothing is resolved until get(). get() then fetches all five and forwards them to
 * StatisticModule.provideStatisticHolder through the static helper. Because the device id arrives
 * through a plain String provider, the module receives whichever String binding was passed to
 * create() in that position.
 */
package tech.galvatix.player.di;

import android.content.Context;
import okhttp3.OkHttpClient;
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder;
import tech.galvatix.player.components.statistic.StatisticHolder;
import tech.galvatix.player.components.templateparam.TemplateParamsHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for StatisticModule.provideStatisticHolder, written like the generated ones beside it. */
public final class StatisticModule_ProvideStatisticHolderFactory implements Factory<StatisticHolder> {
  private final StatisticModule module;

  private final javax.inject.Provider<Context> contextProvider;

  /**
   * Typed only as String, so nothing in this class tells a device id apart from any other String
   * provider, and the caller of create() must pass the right one.
   */
  private final javax.inject.Provider<String> deviceIdProvider;

  private final javax.inject.Provider<OkHttpClient> httpClientProvider;

  private final javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider;

  private final javax.inject.Provider<TemplateParamsHolder> templateParamsHolderProvider;

  public StatisticModule_ProvideStatisticHolderFactory(StatisticModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> deviceIdProvider, javax.inject.Provider<OkHttpClient> httpClientProvider, javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider, javax.inject.Provider<TemplateParamsHolder> templateParamsHolderProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.httpClientProvider = httpClientProvider;
    this.playbackParamsHolderProvider = playbackParamsHolderProvider;
    this.templateParamsHolderProvider = templateParamsHolderProvider;
  }

  @Override
  public StatisticHolder get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order; if one
    // throws, the later ones are never asked.
    return provideStatisticHolder(module, contextProvider.get(), deviceIdProvider.get(), httpClientProvider.get(), playbackParamsHolderProvider.get(), templateParamsHolderProvider.get());
  }

  public static StatisticModule_ProvideStatisticHolderFactory create(StatisticModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<String> deviceIdProvider, javax.inject.Provider<OkHttpClient> httpClientProvider, javax.inject.Provider<PlaybackParamsHolder> playbackParamsHolderProvider, javax.inject.Provider<TemplateParamsHolder> templateParamsHolderProvider) {
    return new StatisticModule_ProvideStatisticHolderFactory(module, contextProvider, deviceIdProvider, httpClientProvider, playbackParamsHolderProvider, templateParamsHolderProvider);
  }

  public static StatisticHolder provideStatisticHolder(StatisticModule instance, Context context, String deviceId, OkHttpClient httpClient, PlaybackParamsHolder playbackParamsHolder, TemplateParamsHolder templateParamsHolder) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticHolder(context, deviceId, httpClient, playbackParamsHolder, templateParamsHolder));
  }
}
