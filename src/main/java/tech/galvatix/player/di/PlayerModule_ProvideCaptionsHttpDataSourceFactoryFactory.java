/*
 * Produces the CaptionsHttpDataSourceFactory by passing a user agent String to
 * PlayerModule.provideCaptionsHttpDataSourceFactory. The default HTTP data source factory also
 * takes a String provider. Caption requests and media requests therefore get their user agent from
 * whichever String binding the component supplies to each. The result is consumed by the content
 * params factory.
 */
package tech.galvatix.player.di;

import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideCaptionsHttpDataSourceFactory, written like the generated ones beside it. */
public final class PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory implements Factory<CaptionsHttpDataSourceFactory> {
  private final PlayerModule module;

  private final javax.inject.Provider<String> userAgentProvider;

  public PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory(PlayerModule module, javax.inject.Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public CaptionsHttpDataSourceFactory get() {
    return provideCaptionsHttpDataSourceFactory(module, userAgentProvider.get());
  }

  public static PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory create(PlayerModule module, javax.inject.Provider<String> userAgentProvider) {
    return new PlayerModule_ProvideCaptionsHttpDataSourceFactoryFactory(module, userAgentProvider);
  }

  public static CaptionsHttpDataSourceFactory provideCaptionsHttpDataSourceFactory(PlayerModule instance, String userAgent) {
    // The user agent is passed as is; only the returned factory is null-checked.
    return Preconditions.checkNotNullFromProvides(instance.provideCaptionsHttpDataSourceFactory(userAgent));
  }
}
