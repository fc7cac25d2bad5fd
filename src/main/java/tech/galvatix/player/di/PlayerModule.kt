/*
 * Wires the player stack for one Dagger component: a view controller over a presenter that drives
 * an ExoPlayer wrapper, with the wrapper's listener, media source helper and caption handling
 * built from shared singletons. Network data flows from a user-agent HTTP factory into
 * DefaultDataSourceFactory and ContentParams, which MediaSourceHelperImpl consumes, while captions
 * get their own stricter HTTP factory. One DefaultTrackSelector is shared by the player,
 * VideoTrackParser, CaptionParser and the caption error listener. One DefaultBandwidthMeter is
 * shared by the player, its listener, the media source helper and the data source factory.
 * EventManager and ComponentEventManager are single instances, so every consumer sees the same
 * event streams.
 */
package tech.galvatix.player.di

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Clock

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.math.max
import kotlin.math.min

import tech.galvatix.player.common.data.PlayerPreferencesImpl
import tech.galvatix.player.common.data.quality.getQualityTypeBySize
import tech.galvatix.player.common.data.repository.ExoPlayerErrorCallback
import tech.galvatix.player.common.data.repository.PlayerCallbackHandler
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.data.repository.UmaExoPlayerListener
import tech.galvatix.player.common.data.repository.UmaExoPlayerListenerImpl
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.domain.UmaErrorHandlingPolicy
import tech.galvatix.player.common.domain.content.ContentParams
import tech.galvatix.player.common.domain.content.MediaSourceHelper
import tech.galvatix.player.common.domain.content.MediaSourceHelperImpl
import tech.galvatix.player.common.domain.content.TrackChangeListener
import tech.galvatix.player.common.domain.trackparser.VideoTrackParser
import tech.galvatix.player.common.presentation.presenter.PlayerPresenter
import tech.galvatix.player.common.presentation.presenter.PlayerPresenterInput
import tech.galvatix.player.common.presentation.presenter.PlayerStateDelegate
import tech.galvatix.player.common.presentation.receiver.UmaFragmentLifecycleListener
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.components.captions.CaptionErrorLoadListener
import tech.galvatix.player.components.captions.CaptionErrorLoadListenerImpl
import tech.galvatix.player.components.captions.CaptionParser
import tech.galvatix.player.components.captions.CaptionsHttpDataSourceFactory
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.UmaProvider
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitor
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorInput

/**
 * Dagger module for uma player.
 */
@Module
class PlayerModule {

    /**
     * Exposes the singleton UmaPlayerController under the public IPlayerController type, so
     * injecting either type yields the same object.
     */
    @Singleton
    @Provides
    fun provideIBaseUmaPlayer(umaPlayer: UmaPlayerController): IPlayerController = umaPlayer

    @Singleton
    @Provides
    fun provideUmaPlayer(
        context: Context,
        playerPresenterInput: PlayerPresenterInput
    ): UmaPlayerController =
        UmaPlayerController(context, playerPresenterInput)

    @Singleton
    @Provides
    fun providePlayerPresenter(
        context: Context,
        umaProvider: UmaProvider,
        eventManager: EventManager,
        componentEventManager: ComponentEventManager,
        visitor: UmaPlayerVisitor,
        playerStateDelegate: PlayerStateDelegate,
        umaExoPlayer: UmaExoPlayer
    ): PlayerPresenterInput {
        // Subscribing happens before the presenter is constructed, so the state delegate is
        // already registered on the shared EventManager for any event the presenter publishes; as
        // a singleton provider this runs once per component, avoiding duplicate subscriptions.
        eventManager.subscribe(playerStateDelegate, *playerStateDelegate.playerEvents)
        // The spread operator passes the visitor's event array as varargs, so its listener is
        // registered only for the event types listed in visitor.events.
        eventManager.subscribe(visitor.umaEventListener, *visitor.events)
        return PlayerPresenter(
            umaExoPlayer,
            context,
            umaProvider,
            eventManager,
            componentEventManager,
            visitor,
            playerStateDelegate
        )
    }

    @Singleton
    @Provides
    fun provideUmaExoPlayerListener(
        handler: Handler,
        screenQualityType: Int?,
        eventManager: EventManager,
        visitor: UmaPlayerVisitorInput,
        videoTrackParser: VideoTrackParser,
        bandwidthMeter: DefaultBandwidthMeter,
        callbackHandler: PlayerCallbackHandler,
        defaultTrackSelector: DefaultTrackSelector,
        componentEventManager: ComponentEventManager,
        exoPlayerErrorCallback: ExoPlayerErrorCallback
    ): UmaExoPlayerListener {
        // Two main-looper handlers are passed here: the one wrapped in PlayerCallbackHandler and
        // the standalone Handler from provideHandler; they are separate instances posting to the
        // same thread.
        return UmaExoPlayerListenerImpl(
            callbackHandler.handler,
            handler,
            eventManager,
            visitor,
            bandwidthMeter,
            videoTrackParser,
            componentEventManager,
            exoPlayerErrorCallback
        )
    }

    @Singleton
    @Provides
    fun providePlayerStateDelegate(): PlayerStateDelegate {
        return PlayerStateDelegate()
    }

    @Singleton
    @Provides
    fun provideExoPlayerErrorCallback(umaProvider: UmaProvider): ExoPlayerErrorCallback =
        umaProvider

    /**
     * AdaptiveTrackSelection.Factory lets the selector switch video renditions as bandwidth
     * estimates change; this single selector is also read by the caption and video track
     * components, so their track overrides act on the player's actual selection.
     */
    @Singleton
    @Provides
    fun provideTrackSelector(
        context: Context
    ) =
        DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())

    /**
     * screenQualityType is the nullable value from provideQualityType, derived from the display
     * size.
     */
    @Singleton
    @Provides
    fun provideVideoTrackParser(
        screenQualityType: Int?,
        trackSelector: DefaultTrackSelector
    ) =
        VideoTrackParser(trackSelector, screenQualityType)

    @Singleton
    @Provides
    fun provideExoPlayer(
        context: Context,
        captionParser: CaptionParser,
        videoTrackParser: VideoTrackParser,
        trackSelector: DefaultTrackSelector,
        playerPreferences: PlayerPreferences,
        mediaSourceHelper: MediaSourceHelper,
        bandwidthMeter: DefaultBandwidthMeter,
        umaExoPlayerListener: UmaExoPlayerListener,
        componentEventManager: ComponentEventManager,
        exoPlayerErrorCallback: ExoPlayerErrorCallback
    ): UmaExoPlayer {

        // The player uses the shared selector and meter, so adaptive switching and the listener's
        // bandwidth reports come from one estimate; lazy preparation defers preparing media
        // sources until they are needed, the main looper means the player must be accessed from
        // the main thread, and audio-becoming-noisy handling pauses playback when headphones are
        // disconnected.
        val builder = SimpleExoPlayer.Builder(context, DefaultRenderersFactory(context))
            .setTrackSelector(trackSelector)
            .setMediaSourceFactory(DefaultMediaSourceFactory(context))
            .setLoadControl(DefaultLoadControl())
            .setBandwidthMeter(bandwidthMeter)
            .setAnalyticsCollector(AnalyticsCollector(Clock.DEFAULT))
            .setUseLazyPreparation(true)
            .setLooper(Looper.getMainLooper())
            .setHandleAudioBecomingNoisy(true)

        // The builder is handed over unbuilt, leaving UmaExoPlayer to decide when the
        // SimpleExoPlayer is created.
        return UmaExoPlayer(
            builder,
            captionParser,
            videoTrackParser,
            mediaSourceHelper,
            playerPreferences,
            umaExoPlayerListener,
            componentEventManager,
            exoPlayerErrorCallback
        )
    }

    @Singleton
    @Provides
    fun provideUmaErrorHandlingPolicy(): UmaErrorHandlingPolicy = UmaErrorHandlingPolicy()

    /**
     * The helper gets the same listener and bandwidth meter as the player, so media source load
     * events and transfer measurements land in the shared instances.
     */
    @Singleton
    @Provides
    fun provideMediaSourceHelper(
        userAgent: String,
        contentParams: ContentParams,
        umaExoPlayerListener: UmaExoPlayerListener,
        umaErrorHandlingPolicy: UmaErrorHandlingPolicy,
        defaultBandwidthMeter: DefaultBandwidthMeter
    ): MediaSourceHelper {
        return MediaSourceHelperImpl(
            userAgent,
            contentParams,
            umaExoPlayerListener,
            umaErrorHandlingPolicy,
            defaultBandwidthMeter
        )
    }

    @Singleton
    @Provides
    fun provideHttpDataSourceFactory(
        context: Context,
        defaultBandwidthMeter: DefaultBandwidthMeter,
        defaultHttpDataSourceFactory: DefaultHttpDataSource.Factory
    ): DefaultDataSourceFactory {
        // DefaultDataSourceFactory sends http and https URIs to the given HTTP factory and handles
        // file, asset and content URIs itself; the meter is attached as transfer listener so these
        // transfers feed the shared bandwidth estimate.
        return DefaultDataSourceFactory(
            context,
            defaultBandwidthMeter,
            defaultHttpDataSourceFactory
        )
    }

    @Singleton
    @Provides
    fun provideDefaultHttpDataSourceFactory(
        userAgent: String
    ): DefaultHttpDataSource.Factory {
        // This factory sets only the user agent and keeps library defaults for timeouts and
        // redirects; it is the one shared by DefaultDataSourceFactory and ContentParams.
        return DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
    }

    @Singleton
    @Provides
    fun provideCaptionsHttpDataSourceFactory(userAgent: String): CaptionsHttpDataSourceFactory {
        // Captions use a separate factory with 5000 ms connect and read timeouts and no redirects
        // between http and https, so a slow or redirected caption request fails faster instead of
        // inheriting the media factory's settings.
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setConnectTimeoutMs(5000)
            .setReadTimeoutMs(5000)
            .setAllowCrossProtocolRedirects(false)
        return CaptionsHttpDataSourceFactory(httpDataSourceFactory)
    }

    @Singleton
    @Provides
    fun provideHandler(): Handler {
        // This Handler is a different instance from the one inside PlayerCallbackHandler, although
        // both post to the main thread.
        return Handler(Looper.getMainLooper())
    }

    @Singleton
    @Provides
    fun getDefaultDefaultBandwidthMeter(context: Context): DefaultBandwidthMeter {
        // Built from library defaults for this context; being a singleton, every injection point
        // shares its accumulated estimate.
        return DefaultBandwidthMeter.Builder(context).build()
    }

    @Singleton
    @Provides
    fun provideEventManager(): EventManager = EventManager()

    @Singleton
    @Provides
    fun provideComponentEventManager(): ComponentEventManager = ComponentEventManager()

    @Singleton
    @Provides
    fun provideContentParams(
        callbackHandler: PlayerCallbackHandler,
        trackListener: TrackChangeListener,
        httpDataSourceFactory: DefaultHttpDataSource.Factory,
        defaultDataSourceFactory: DefaultDataSourceFactory,
        captionErrorLoadListener: CaptionErrorLoadListener,
        captionsHttpDataSourceFactory: CaptionsHttpDataSourceFactory,
    ): ContentParams {
        // ContentParams takes the raw Handler out of PlayerCallbackHandler, so content callbacks
        // run on the main thread.
        return ContentParams(
            callbackHandler.handler,
            trackListener,
            httpDataSourceFactory,
            defaultDataSourceFactory,
            captionErrorLoadListener,
            captionsHttpDataSourceFactory
        )
    }

    @Singleton
    @Provides
    fun provideTrackChangeListener(
        umaExoPlayerListener: UmaExoPlayerListener,
        visitor: UmaPlayerVisitorInput
    ): TrackChangeListener = object : TrackChangeListener {
        // Notifies both the player listener and the visitor about the track change
        override fun onTrackChanged() {
            // The player listener is notified before the visitor, so the visitor observes the
            // change after the listener has processed it.
            umaExoPlayerListener.onTrackChanged()
            visitor.onTrackChanged()
        }
    }

    @Singleton
    @Provides
    fun provideCaptionErrorLoadListener(
        captionParser: CaptionParser,
        trackSelector: DefaultTrackSelector,
        playerPreference: PlayerPreferences,
        componentEventManager: ComponentEventManager
    ): CaptionErrorLoadListener =
        CaptionErrorLoadListenerImpl(
            captionParser,
            trackSelector,
            playerPreference,
            componentEventManager
        )

    @Singleton
    @Provides
    fun provideCaptionParser(trackSelector: DefaultTrackSelector): CaptionParser =
        CaptionParser(trackSelector)

    @Singleton
    @Provides
    fun providePlayerCallbackHandler(): PlayerCallbackHandler {
        // Wraps its own main-looper Handler; this is the handler ContentParams and the listener
        // receive as callbackHandler.handler.
        return PlayerCallbackHandler(
            Handler(Looper.getMainLooper())
        )
    }

    @Singleton
    @Provides
    fun provideFragmentContainer(context: Context): ViewGroup {
        // A single FrameLayout filling its parent in both dimensions; because it is a singleton
        // and an Android view can have only one parent, it must be removed from one parent before
        // being attached to another.
        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }
    }

    @Singleton
    @Provides
    fun provideUmaFragmentLifecycleListener(
        componentEventManager: ComponentEventManager
    ): UmaFragmentLifecycleListener {
        return UmaFragmentLifecycleListener(
            componentEventManager
        )
    }

    @Singleton
    @Provides
    fun providePlayerPreference(context: Context): PlayerPreferences =
        PlayerPreferencesImpl.newInstance(context)

    @Singleton
    @Provides
    fun provideQualityType(context: Context): Int? {
        val displayMetrics = context.resources.displayMetrics
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels
        // The variables named minWidth and maxWidth hold the shorter and longer screen sides, so
        // orientation does not affect the result: a 1080×2400 portrait screen and the same screen
        // rotated to 2400×1080 both call getQualityTypeBySize(2400, 1080).
        val minWidth = min(width, height)
        val maxWidth = max(width, height)

        return getQualityTypeBySize(maxWidth, minWidth)
    }
}
