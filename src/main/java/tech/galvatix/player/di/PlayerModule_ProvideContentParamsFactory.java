/*
 * Gathers six collaborators and hands them to PlayerModule.provideContentParams to make the
 * ContentParams. They are a PlayerCallbackHandler, a TrackChangeListener, ExoPlayer's
 * DefaultHttpDataSource.Factory and DefaultDataSourceFactory, and the caption error listener and
 * captions HTTP data source factory built elsewhere in this package. Through those providers, one
 * get() may pull in the user agent, track selector, caption parser, preferences and component
 * event manager. The constructor and create() only store providers, so nothing is built until
 * get() runs.
 */
package tech.galvatix.player.di;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import tech.galvatix.player.common.data.repository.PlayerCallbackHandler;
import tech.galvatix.player.common.domain.content.ContentParams;
import tech.galvatix.player.common.domain.content.TrackChangeListener;
import tech.galvatix.player.components.captions.CaptionErrorLoadListener;
import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Dagger factory for PlayerModule.provideContentParams, written like the generated ones beside it. */
public final class PlayerModule_ProvideContentParamsFactory implements Factory<ContentParams> {
  private final PlayerModule module;

  private final javax.inject.Provider<PlayerCallbackHandler> callbackHandlerProvider;

  private final javax.inject.Provider<TrackChangeListener> trackListenerProvider;

  /**
   * The library's HTTP data source factory, produced from a user agent by the default HTTP data
   * source factory binding in this package.
   */
  private final javax.inject.Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider;

  /**
   * A separate type from the HTTP factory above; both are passed through, and the module method
   * decides how they are used together.
   */
  private final javax.inject.Provider<DefaultDataSourceFactory> defaultDataSourceFactoryProvider;

  private final javax.inject.Provider<CaptionErrorLoadListener> captionErrorLoadListenerProvider;

  private final javax.inject.Provider<CaptionsHttpDataSourceFactory> captionsHttpDataSourceFactoryProvider;

  /**
   * Stores the module and six providers without calling any of them.
   */
  public PlayerModule_ProvideContentParamsFactory(PlayerModule module, javax.inject.Provider<PlayerCallbackHandler> callbackHandlerProvider, javax.inject.Provider<TrackChangeListener> trackListenerProvider, javax.inject.Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider, javax.inject.Provider<DefaultDataSourceFactory> defaultDataSourceFactoryProvider, javax.inject.Provider<CaptionErrorLoadListener> captionErrorLoadListenerProvider, javax.inject.Provider<CaptionsHttpDataSourceFactory> captionsHttpDataSourceFactoryProvider) {
    this.module = module;
    this.callbackHandlerProvider = callbackHandlerProvider;
    this.trackListenerProvider = trackListenerProvider;
    this.httpDataSourceFactoryProvider = httpDataSourceFactoryProvider;
    this.defaultDataSourceFactoryProvider = defaultDataSourceFactoryProvider;
    this.captionErrorLoadListenerProvider = captionErrorLoadListenerProvider;
    this.captionsHttpDataSourceFactoryProvider = captionsHttpDataSourceFactoryProvider;
  }

  @Override
  public ContentParams get() {
    // Providers run in parameter order, so the caption error listener is built before the captions
    // data source factory; a provider that throws aborts before provideContentParams is called.
    return provideContentParams(module, callbackHandlerProvider.get(), trackListenerProvider.get(), httpDataSourceFactoryProvider.get(), defaultDataSourceFactoryProvider.get(), captionErrorLoadListenerProvider.get(), captionsHttpDataSourceFactoryProvider.get());
  }

  public static PlayerModule_ProvideContentParamsFactory create(PlayerModule module, javax.inject.Provider<PlayerCallbackHandler> callbackHandlerProvider, javax.inject.Provider<TrackChangeListener> trackListenerProvider, javax.inject.Provider<DefaultHttpDataSource.Factory> httpDataSourceFactoryProvider, javax.inject.Provider<DefaultDataSourceFactory> defaultDataSourceFactoryProvider, javax.inject.Provider<CaptionErrorLoadListener> captionErrorLoadListenerProvider, javax.inject.Provider<CaptionsHttpDataSourceFactory> captionsHttpDataSourceFactoryProvider) {
    return new PlayerModule_ProvideContentParamsFactory(module, callbackHandlerProvider, trackListenerProvider, httpDataSourceFactoryProvider, defaultDataSourceFactoryProvider, captionErrorLoadListenerProvider, captionsHttpDataSourceFactoryProvider);
  }

  public static ContentParams provideContentParams(PlayerModule instance, PlayerCallbackHandler callbackHandler, TrackChangeListener trackListener, DefaultHttpDataSource.Factory httpDataSourceFactory, DefaultDataSourceFactory defaultDataSourceFactory, CaptionErrorLoadListener captionErrorLoadListener, CaptionsHttpDataSourceFactory captionsHttpDataSourceFactory) {
    // A null ContentParams from the module raises NullPointerException instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideContentParams(callbackHandler, trackListener, httpDataSourceFactory, defaultDataSourceFactory, captionErrorLoadListener, captionsHttpDataSourceFactory));
  }
}
