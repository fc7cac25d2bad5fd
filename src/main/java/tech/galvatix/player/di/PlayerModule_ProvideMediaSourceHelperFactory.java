/*
 * Produces the MediaSourceHelper from PlayerModule.provideMediaSourceHelper, feeding it a
 * user-agent String, ContentParams, the UmaExoPlayerListener, the UmaErrorHandlingPolicy and a
 * DefaultBandwidthMeter. Each input is held as a provider and resolved only inside get(), so
 * building this factory does not build the listener or the policy. get() reads all five providers
 * in parameter order and hands the values, with the module, to the static helper. The helper calls
 * the module method and refuses a null result.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener;
import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy;
import tech.galvatix.player.common.domain.content.ContentParams;
import tech.galvatix.player.common.domain.content.MediaSourceHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideMediaSourceHelper, written like the generated ones beside it. */
public final class PlayerModule_ProvideMediaSourceHelperFactory implements Factory<MediaSourceHelper> {
  private final PlayerModule module;

  /**
   * The user agent is injected as a bare String provider, and its value is passed through
   * unchanged to the module.
   */
  private final javax.inject.Provider<String> userAgentProvider;

  private final javax.inject.Provider<ContentParams> contentParamsProvider;

  private final javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider;

  private final javax.inject.Provider<UmaErrorHandlingPolicy> umaErrorHandlingPolicyProvider;

  private final javax.inject.Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  public PlayerModule_ProvideMediaSourceHelperFactory(PlayerModule module, javax.inject.Provider<String> userAgentProvider, javax.inject.Provider<ContentParams> contentParamsProvider, javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider, javax.inject.Provider<UmaErrorHandlingPolicy> umaErrorHandlingPolicyProvider, javax.inject.Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
    this.contentParamsProvider = contentParamsProvider;
    this.umaExoPlayerListenerProvider = umaExoPlayerListenerProvider;
    this.umaErrorHandlingPolicyProvider = umaErrorHandlingPolicyProvider;
    this.defaultBandwidthMeterProvider = defaultBandwidthMeterProvider;
  }

  @Override
  public MediaSourceHelper get() {
    // Every call resolves all five dependencies again before the module runs, because this factory
    // keeps no value between calls. A provider that throws stops the chain before the later
    // providers and the module.
    return provideMediaSourceHelper(module, userAgentProvider.get(), contentParamsProvider.get(), umaExoPlayerListenerProvider.get(), umaErrorHandlingPolicyProvider.get(), defaultBandwidthMeterProvider.get());
  }

  /**
   * create passes the providers straight to the constructor without reading them.
   */
  public static PlayerModule_ProvideMediaSourceHelperFactory create(PlayerModule module, javax.inject.Provider<String> userAgentProvider, javax.inject.Provider<ContentParams> contentParamsProvider, javax.inject.Provider<UmaExoPlayerListener> umaExoPlayerListenerProvider, javax.inject.Provider<UmaErrorHandlingPolicy> umaErrorHandlingPolicyProvider, javax.inject.Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider) {
    return new PlayerModule_ProvideMediaSourceHelperFactory(module, userAgentProvider, contentParamsProvider, umaExoPlayerListenerProvider, umaErrorHandlingPolicyProvider, defaultBandwidthMeterProvider);
  }

  public static MediaSourceHelper provideMediaSourceHelper(PlayerModule instance, String userAgent, ContentParams contentParams, UmaExoPlayerListener umaExoPlayerListener, UmaErrorHandlingPolicy umaErrorHandlingPolicy, DefaultBandwidthMeter defaultBandwidthMeter) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaSourceHelper(userAgent, contentParams, umaExoPlayerListener, umaErrorHandlingPolicy, defaultBandwidthMeter));
  }
}
