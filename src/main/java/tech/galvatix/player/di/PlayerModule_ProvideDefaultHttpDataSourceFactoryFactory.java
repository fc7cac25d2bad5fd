/*
 * Builds ExoPlayer's DefaultHttpDataSource.Factory by passing a user agent String to
 * PlayerModule.provideDefaultHttpDataSourceFactory. The result feeds the content params factory.
 * The captions data source factory takes its String from the same kind of provider. No instance is
 * kept, so every get() yields whatever the module returns for the user agent it is given.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideDefaultHttpDataSourceFactory, written like the generated ones beside it. */
public final class PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory implements Factory<DefaultHttpDataSource.Factory> {
  private final PlayerModule module;

  private final javax.inject.Provider<String> userAgentProvider;

  public PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory(PlayerModule module, javax.inject.Provider<String> userAgentProvider) {
    this.module = module;
    this.userAgentProvider = userAgentProvider;
  }

  @Override
  public DefaultHttpDataSource.Factory get() {
    return provideDefaultHttpDataSourceFactory(module, userAgentProvider.get());
  }

  public static PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory create(PlayerModule module, javax.inject.Provider<String> userAgentProvider) {
    return new PlayerModule_ProvideDefaultHttpDataSourceFactoryFactory(module, userAgentProvider);
  }

  public static DefaultHttpDataSource.Factory provideDefaultHttpDataSourceFactory(PlayerModule instance, String userAgent) {
    // A null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultHttpDataSourceFactory(userAgent));
  }
}
