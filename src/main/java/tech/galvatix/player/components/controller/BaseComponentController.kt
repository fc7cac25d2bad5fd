/*
 * Collects the player's UI components and registers them. registerComponents asks a subclass hook
 * for the component list, choosing the hook by config.shouldAddDefaultComponents. It turns on
 * AppCompat's vector-drawable support at most once per process on pre-Lollipop devices, then
 * passes each component to registerComponent. Subclasses build their lists from the protected
 * getters, which wrap or return the constructor's dependencies.
 */
package tech.galvatix.player.components.controller

import android.content.Context
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.components.AwakeComponent
import tech.galvatix.player.components.ControlsVisibilityListenerComponent
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.statistic.StatisticHolder
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.view.IPlayerController

/**
 * Провайдер ui-компонентов.
 */
abstract class BaseComponentController(
    context: Context,
    umaExoPlayer: UmaExoPlayer,
    componentContainer: ViewGroup,
    statisticHolder: StatisticHolder,
    playerController: IPlayerController,
    componentEventManager: ComponentEventManager,
    private val eventManager: EventManager,
    private val playbackParamHolder: PlaybackParamsHolder,
    private val errorLoggerComponent: ErrorLoggerComponent,
) : PrimaryComponentController(
    componentContainer,
    context,
    componentEventManager,
    eventManager,
    umaExoPlayer,
    statisticHolder,
    playerController
), ComponentController {

    companion object {
        /**
         * This lives in the companion, so all controllers in the process share it. It is only ever
         * set to true, so the AppCompat switch below runs at most once.
         */
        private var isLegacyDrawablesSupportEnabled = false
    }

    override fun registerComponents(config: BaseUmaConfig, externalComponents: List<Component>) {
        // If shouldAddDefaultComponents is false, only the subclass's handling of the external
        // list is used. If it is true, the subclass merges defaults with the external list, so two
        // external components plus, say, three defaults could yield five.
        val components: List<Component> = if (!config.shouldAddDefaultComponents) {
            getExternalComponents(externalComponents)
        } else {
            getConcatenatedComponents(config, externalComponents)
        }

        // Enable vector drawables from resources once on pre-Lollipop devices.
        if (!isLegacyDrawablesSupportEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
            // This is set after the call, so later registrations on any controller skip the
            // switch.
            isLegacyDrawablesSupportEnabled = true
        }

        // This runs after the vector switch, so the switch is already in effect when any component
        // is registered. Components are registered in list order.
        components.forEach { registerComponent(it) }
    }

    /**
     * Визибилити листенер.
     */
    protected fun getControlsVisibilityListenerComponent(): ControlsVisibilityListenerComponent {
        // Each call creates a new listener bound to the shared eventManager.
        return ControlsVisibilityListenerComponent(eventManager)
    }

    /**
     * Компонент, не дающий экрану выключаться.
     */
    protected fun getAwakeComponent(): AwakeComponent {
        // Each call creates a new AwakeComponent. The cast cannot fail, because a ViewGroup is a
        // View.
        return AwakeComponent(componentContainer as View)
    }

    /**
     * Провайдер параметров воспроизведения.
     */
    protected fun getPlaybackParamsHolderComponent() = playbackParamHolder

    /**
     * Like the playback params getter, this returns the single injected instance on every call
     * rather than creating a new one.
     */
    protected fun getErrorLoggerComponent() = errorLoggerComponent

    /**
     * Обрабатывает внешние ui-компоненты
     */
    abstract fun getExternalComponents(externalComponents: List<Component>): List<Component>

    /**
     * Обрабатывает внешние и дефолтные ui-компоненты
     */
    abstract fun getConcatenatedComponents(
        config: BaseUmaConfig,
        externalComponents: List<Component>
    ): List<Component>
}
