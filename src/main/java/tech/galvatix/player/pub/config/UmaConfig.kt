package tech.galvatix.player.pub.config

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import tech.galvatix.player.common.presentation.service.NotificationConfig
import tech.galvatix.player.pub.provider.Provider
import tech.galvatix.player.pub.provider.model.InputContent
import kotlin.jvm.JvmStatic

/**
 * Uma player config
 * This class consists of params that should be configured before [tech.galvatix.player.pub.host.UmaPlayerView] initialization in runtime,
 * that is it can not be changed without player's recreation.
 *
 * @property endScreen num of seconds to video end when end screen should appear and player should start looping, or 0 to never show end screen
 * @property volumeControl param for video volume and brightness indicator visibility
 * @property hasPipButton delegates pip button visibility setup to host, @code[true] by default
 * @property hasQuickSeek forces quick-seek calculation, @code[true] by default
 * @property hasFullscreen forces fullscreen option on the player, @code[true] by default
 * @property hasQualityButton delegates quality button visibility setup to host, @code[true] by default
 * @property pipConfig allows to set up size of Picture-in-Picture window
 * @property skinColor the background color of icons including continue button
 */
class UmaConfig private constructor(builder: Builder) : BaseUmaConfig(builder) {

    /**
     * Counted in player time units before the end of the video. The fallback of 0 means the end
     * screen is never shown.
     */
    @Units.PlayerTimeUnit
    internal var endScreen: Int = builder.endScreen ?: 0

    /**
     * When the builder never set a volume control type, the value falls back to 7.
     */
    internal var volumeControl: Int = when (builder.volumeControl) {
        null -> 7
        else -> builder.volumeControl!!
    }

    /**
     * When the builder never set a brightness control type, the value falls back to 0.
     */
    internal var brightnessControl: Int = when (builder.brightnessControl) {
        null -> 0
        else -> builder.brightnessControl!!
    }

    /**
     * Each Boolean flag left null in the builder becomes true. Only an explicit setter call with
     * false turns a feature off.
     */
    internal var hasPipButton: Boolean = builder.hasPipButton ?: true

    internal var hasQuickSeek: Boolean = builder.hasQuickSeek ?: true

    internal var hasFullscreen: Boolean = builder.hasFullscreen ?: true

    internal var hasQualityButton: Boolean = builder.hasQualityButton ?: true

    /**
     * Null when setPipConfig was never called.
     */
    internal var pipConfig: PipConfig? = builder.pipConfig

    /**
     * Null when no skin colour was set, either because the setter was never called or because it
     * was called with null.
     */
    internal var skinColor: Int? = builder.skinColor

    /**
     * This may be null. The third argument lets the receiver report whether the player should go
     * fullscreen, after handling any precondition such as a permission.
     */
    internal var fullscreenRequireFun: ((isLandscape: Boolean, contentDuration: Int, onFullscreenToggle: (toFullscreen: Boolean) -> Unit) -> Unit)? = builder.fullscreenRequireFun

    /**
     * Null when setPaintableElements was never called or was called with null.
     */
    internal var paintableElements: Int? = builder.paintableElements

    internal var hasControlPanelOverlay: Boolean = builder.hasControlPanelOverlay ?: true

    /**
     * Null unless a callback was set.
     */
    internal var advertiserTransitionCallback: ((name: String) -> Unit)? = builder.advertiserTransitionCallback

    /**
     * Every field starts as null, so UmaConfig can tell an unset option from an explicit value and
     * apply its own default.
     */
    class Builder : BaseUmaConfig.Builder<Builder, UmaConfig>() {

        internal var endScreen: Int? = null
        internal var volumeControl: Int? = null
        internal var brightnessControl: Int? = null
        internal var hasQuickSeek: Boolean? = null
        internal var hasFullscreen: Boolean? = null
        internal var hasPipButton: Boolean? = null
        internal var hasQualityButton: Boolean? = null
        internal var pipConfig: PipConfig? = null
        internal var skinColor: Int? = null
        internal var fullscreenRequireFun: ((isLandscape: Boolean, contentDuration: Int, onFullscreenToggle: (toFullscreen: Boolean) -> Unit) -> Unit)? = null
        internal var paintableElements: Int? = null
        internal var hasControlPanelOverlay: Boolean? = null
        internal var advertiserTransitionCallback: ((name: String) -> Unit)? = null

        /**
         * Enables background playback according to the default player presentation settings declared in [NotificationConfig]
         */
        fun enableBackgroundPlayback(): UmaConfig.Builder {
            hasBackgroundPlayback = true
            return this
        }

        /**
         * Enables background playback with own player presentation settings declared in [NotificationConfig]
         */
        fun enableBackgroundPlayback(@DrawableRes iconResId: Int, activityClass: Class<*>): UmaConfig.Builder {
            // The background flag is set first, and then the default notification setup is
            // replaced with the given icon and activity. The result is the same as the no-argument
            // overload but with a custom NotificationConfig.
            enableBackgroundPlayback()
            notificationConfig = NotificationConfig(iconResId, activityClass)
            return this
        }

        /**
         * Sets the visibility for the pip button on the control panel @code[true] by default
         *
         * @param hasPipButton true if the pip button should be visible on the control panel
         */
        fun setHasPipButtonOnControlPanel(hasPipButton: Boolean): UmaConfig.Builder {
            this.hasPipButton = hasPipButton
            return this
        }

        /**
         * Sets the visibility for the quality button on the control panel @code[true] by default
         *
         * @param hasQualityButton true if the quality button should be visible on the control panel
         */
        fun setHasQualityButtonOnControlPanel(hasQualityButton: Boolean) : Builder {
            this.hasQualityButton = hasQualityButton
            return this
        }

        /**
         * Sets the configuration of the Picture-in-Picture window
         *
         * @param pipConfig the config of the size of the window
         */
        fun setPipConfig(pipConfig: PipConfig): Builder {
            this.pipConfig = pipConfig
            return this
        }


        /**
         * Set volume control type
         *
         * @param volumeControlType one of Units.*_CONTROL_TYPE
         */
        fun setVolumeControl(@Units.VolumeControlType volumeControlType: Int): Builder {
            // The value is stored as given. The annotation limits callers only through lint
            // checks, not at runtime.
            volumeControl = volumeControlType
            return this
        }

        /**
         * Set brightness control type
         *
         * @param brightnessControlType one of Units.*_CONTROL_TYPE
         */
        fun setBrightnessControl(@Units.BrightnessControlType brightnessControlType: Int): Builder {
            brightnessControl = brightnessControlType
            return this
        }

        /**
         * Set the function which is aimed to process moments of going fullscreen.
         * For example, it can be required to process some permissions to go fullscreen.
         * @param requireFullscreenFun function called when fullscreen is requested
         */
        fun setFullscreenRequire(
            requireFullscreenFun: ((isLandscape: Boolean, contentDuration: Int, onFullscreenToggle: (toFullscreen: Boolean) -> Unit) -> Unit)?
        ): Builder {
            // Passing null clears any function set earlier.
            fullscreenRequireFun = requireFullscreenFun
            return this
        }

        /**
         * Set the callbacks for the content and advertisement video changes.
         * They should be called when the user presses the "Previous" or "Next" button.
         *
         * @param processPrevButtonEventFun Callback for the "Previous" button event
         * @param processNextButtonEventFun Callback for the "Next" button event
         */
        fun setProcessVideoSwitchEvent(
            processPrevButtonEventFun: ((contentType: InputContent, afterProcessCall: (contentType: InputContent, provider: Provider) -> Unit) -> Unit)? = null,
            processNextButtonEventFun: ((contentType: InputContent, afterProcessCall: (contentType: InputContent, provider: Provider) -> Unit) -> Unit)? = null
        ): Builder {
            // Both callbacks are always overwritten, so an omitted argument resets that side to
            // null even if it was set before.
            this.processPrevButtonEventFun = processPrevButtonEventFun
            this.processNextButtonEventFun = processNextButtonEventFun

            return this
        }

        /**
         * Configures player end screen
         *
         * @param value once endScreen num of player timer units to video end, player should show loop to start content again
         * @see Units for more details
         */
        fun setEndScreen(@Units.PlayerTimeUnit value: Int): Builder {
            // The value is not checked here. 0 keeps the end screen disabled.
            this.endScreen = value
            return this
        }

        /**
         * Enables/disables quick seek button on player according to @code[value] param
         * @param value quick seek button visibility (true - displayed, false - hidden)
         */
        fun setHasQuickSeek(value: Boolean): Builder {
            hasQuickSeek = value
            return this
        }

        /**
         * Sets the visibility for the fullscreen button
         * @param value fullscreen button visibility (true - displayed, false - hidden)
         */
        fun setHasFullscreen(value: Boolean): Builder {
            hasFullscreen = value
            return this
        }

        /**
         * Sets skin color if content doesn't have custom color
         * @param color color to set
         */
        fun setSkinColor(color: Int?): Builder {
            // Null is accepted and leaves skinColor unset in the built config. DEFAULT_SKIN_COLOR
            // is a separate constant.
            skinColor = color
            return this
        }

        /**
         * Sets paintable elements on the progress bar
         * @param paintableElements elements that should be painted with skin color
         */
        fun setPaintableElements(paintableElements: Int?): Builder {
            this.paintableElements = paintableElements
            return this
        }

        /**
         * Delegates controls overlay setup to host
         */
        fun setHasControlPanelOverlay(hasControlPanelOverlay: Boolean): Builder {
            this.hasControlPanelOverlay = hasControlPanelOverlay
            return this
        }

        /**
         * Delegates transitions to advertiser app setup to host
         */
        fun setAdvertiserTransitionCallback(advertiserTransitionCallback: ((name: String) -> Unit)?): Builder {
            this.advertiserTransitionCallback = advertiserTransitionCallback
            return this
        }


        /**
         * Each call creates a new UmaConfig that reads the builder's current values. Changing the
         * builder afterwards does not affect configs that were already built.
         */
        override fun build(): UmaConfig {
            return UmaConfig(this)
        }
    }

    companion object {

        /**
         * White, available as a fallback skin colour. It is not applied to skinColor
         * automatically.
         */
        @ColorInt
        const val DEFAULT_SKIN_COLOR: Int = Color.WHITE

        /**
         * Call this method from Java code to create config with default values.
         */
        @JvmStatic
        fun default(): UmaConfig {
            // Playback does not start automatically, and the provider uses default settings: empty
            // headers and the production environment.
            return Builder()
                .setPlayWhenReady(false)
                .setProviderConfig(ProviderConfig.default())
                .build()
        }
    }
}
