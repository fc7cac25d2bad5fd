/*
 * Builds the mobile component controller and its visual playback handler as graph-wide singletons
 * for the player's Dagger graph. The controller provider takes thirteen collaborators from the
 * graph. It wraps the advertisement manager and advert presenter in Dagger Lazy, so neither is
 * created until the controller first calls get() on it. The mobile handler is created once and
 * then bound again under its VisualPlaybackHandler interface, so both types resolve to the same
 * object.
 */
package tech.galvatix.player.di

import android.content.Context
import android.view.ViewGroup
import dagger.Lazy
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.common.presentation.view.widget.UmaPlayerController
import tech.galvatix.player.components.advert.AdvertisementManager
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter
import tech.galvatix.player.components.controller.ComponentEventManager
import tech.galvatix.player.components.controller.MobileComponentController
import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler
import tech.galvatix.player.components.controlpanel.VisualPlaybackHandler
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.StatisticHolder

@Module
internal class MobileComponentModule : ComponentModule() {

    @Provides
    @Singleton
    fun provideMobileComponentController(
        context: Context,
        eventManager: EventManager,
        umaExoPlayer: UmaExoPlayer,
        componentContainer: ViewGroup,
        statisticHolder: StatisticHolder,
        playerPreferences: PlayerPreferences,
        playerController: UmaPlayerController,
        advertisementManager: Lazy<AdvertisementManager>,
        playbackParamsHolder: PlaybackParamsHolder,
        errorLoggerComponent: ErrorLoggerComponent,
        visualPlaybackHandler: MobileVisualPlaybackHandler,
        componentEventManager: ComponentEventManager,
        advertViewPresenter: Lazy<AdvertViewPresenter>
    ) = MobileComponentController(
        context = context,
        umaExoPlayer = umaExoPlayer,
        componentContainer = componentContainer,
        statisticHolder = statisticHolder,
        playerController = playerController,
        playbackParamsHolder = playbackParamsHolder,
        errorLoggerComponent = errorLoggerComponent,
        componentEventManager = componentEventManager,
        eventManager = eventManager,
        playerPreferences = playerPreferences,
        advertViewPresenter = advertViewPresenter,
        advertisementManager = advertisementManager,
        visualPlaybackHandler = visualPlaybackHandler,
    )

    /**
     * The interface binding below reuses this single instance, so it must stay the only place that
     * creates a MobileVisualPlaybackHandler.
     */
    @Provides
    @Singleton
    fun provideMobileVisualPlaybackHandler(): MobileVisualPlaybackHandler = MobileVisualPlaybackHandler()

    /**
     * Code that asks for VisualPlaybackHandler receives the same object the controller was given,
     * because this provider returns that singleton instead of creating a new one.
     */
    @Provides
    @Singleton
    fun provideVisualPlaybackHandler(
        mobileVisualPlaybackHandler: MobileVisualPlaybackHandler
    ): VisualPlaybackHandler = mobileVisualPlaybackHandler
}
