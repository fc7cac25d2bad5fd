/*
 * Builds the DefaultDataSourceFactory returned by PlayerModule.provideHttpDataSourceFactory, which
 * combines a Context, a DefaultBandwidthMeter and a DefaultHttpDataSource.Factory. The three
 * inputs arrive as providers, so nothing is resolved when this factory is constructed. Each get()
 * asks every provider for a value and hands the values to the static helper, which calls the
 * module and checks the result. The factory keeps no result of its own, so repeated get() calls
 * run the module method again.
 */
package tech.galvatix.player.di;

import android.content.Context;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideHttpDataSourceFactory, written like the generated ones beside it. */
public final class PlayerModule_ProvideHttpDataSourceFactoryFactory implements Factory<DefaultDataSourceFactory> {
  private final PlayerModule module;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider;

  private final javax.inject.Provider<DefaultHttpDataSource.Factory> defaultHttpDataSourceFactoryProvider;

  public PlayerModule_ProvideHttpDataSourceFactoryFactory(PlayerModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider, javax.inject.Provider<DefaultHttpDataSource.Factory> defaultHttpDataSourceFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.defaultBandwidthMeterProvider = defaultBandwidthMeterProvider;
    this.defaultHttpDataSourceFactoryProvider = defaultHttpDataSourceFactoryProvider;
  }

  @Override
  public DefaultDataSourceFactory get() {
    // Providers are read in parameter order: context, then meter, then HTTP factory. If one of
    // them throws, the later ones and the module method are not reached.
    return provideHttpDataSourceFactory(module, contextProvider.get(), defaultBandwidthMeterProvider.get(), defaultHttpDataSourceFactoryProvider.get());
  }

  public static PlayerModule_ProvideHttpDataSourceFactoryFactory create(PlayerModule module, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DefaultBandwidthMeter> defaultBandwidthMeterProvider, javax.inject.Provider<DefaultHttpDataSource.Factory> defaultHttpDataSourceFactoryProvider) {
    return new PlayerModule_ProvideHttpDataSourceFactoryFactory(module, contextProvider, defaultBandwidthMeterProvider, defaultHttpDataSourceFactoryProvider);
  }

  public static DefaultDataSourceFactory provideHttpDataSourceFactory(PlayerModule instance, Context context, DefaultBandwidthMeter defaultBandwidthMeter, DefaultHttpDataSource.Factory defaultHttpDataSourceFactory) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpDataSourceFactory(context, defaultBandwidthMeter, defaultHttpDataSourceFactory));
  }
}
