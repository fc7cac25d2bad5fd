/*
 * Builds and places the mobile player's on-screen components and relays control state between
 * them. The default or external component lists are assembled first, and the base controller then
 * hands each visual component to addVisualComponent. There, the control panel, title and
 * restriction views get custom placement, with the last three going inside the top container.
 * Later, control-visibility changes walk the container's children, fullscreen requests go out as
 * events, and event 4 re-creates the seek-preview component from the latest content parameters.
 */
package tech.galvatix.player.components.controller

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import dagger.Lazy
import kotlin.collections.listOfNotNull
import tech.galvatix.player.R
import tech.galvatix.player.common.data.repository.UmaExoPlayer
import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.BrightnessComponent
import tech.galvatix.player.components.CaptionComponent
import tech.galvatix.player.components.IndicatorComponent
import tech.galvatix.player.components.PackshotView
import tech.galvatix.player.components.QualityComponent
import tech.galvatix.player.components.TopContainerComponent
import tech.galvatix.player.components.UmaMessageView
import tech.galvatix.player.components.VolumeComponent
import tech.galvatix.player.components.advert.AdvertisementManager
import tech.galvatix.player.components.advert.presentation.MobileAdvertComponent
import tech.galvatix.player.components.advert.presentation.presenter.AdvertViewPresenter
import tech.galvatix.player.components.advert.presentation.ui.AdvertView
import tech.galvatix.player.components.advert.presentation.ui.AdvertViewImpl
import tech.galvatix.player.components.age.AgeRestrictionComponent
import tech.galvatix.player.components.controlpanel.BaseControlPanel
import tech.galvatix.player.components.controlpanel.GestureComponent
import tech.galvatix.player.components.controlpanel.MobileControlPanel
import tech.galvatix.player.components.controlpanel.MobileVisualPlaybackHandler
import tech.galvatix.player.components.errorlogger.ErrorLoggerComponent
import tech.galvatix.player.components.fullscreen.FullscreenResolver
import tech.galvatix.player.components.mediasession.MediaSessionResolverComponent
import tech.galvatix.player.components.pip.PipComponentResolver
import tech.galvatix.player.components.playbackparam.PlaybackParamsHolder
import tech.galvatix.player.components.seekthumbnails.BaseSeekPreviewComponent
import tech.galvatix.player.components.seekthumbnails.SeekPreviewComponent
import tech.galvatix.player.components.smoking.SmokingRestrictionComponent
import tech.galvatix.player.components.statistic.StatisticHolder
import tech.galvatix.player.components.umaplayerview.UmaExoPlayerView
import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.TitleComponent
import tech.galvatix.player.pub.component.VisualComponent
import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.config.UmaConfig
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.model.UmaAdditionalContentParams

/**
 * Controller that manages mobile player's component logic.
 */
class MobileComponentController(
    context: Context,
    umaExoPlayer: UmaExoPlayer,
    componentContainer: ViewGroup,
    statisticHolder: StatisticHolder,
    playerController: IPlayerController,
    playbackParamsHolder: PlaybackParamsHolder,
    errorLoggerComponent: ErrorLoggerComponent,
    componentEventManager: ComponentEventManager,
    private val eventManager: EventManager,
    private val playerPreferences: PlayerPreferences,
    private val advertViewPresenter: Lazy<AdvertViewPresenter>,
    private val advertisementManager: Lazy<AdvertisementManager>,
    private val visualPlaybackHandler: MobileVisualPlaybackHandler,
) : BaseComponentController(context, umaExoPlayer, componentContainer, statisticHolder, playerController, componentEventManager, eventManager, playbackParamsHolder, errorLoggerComponent) {

    /**
     * Indicates whether a player is fullscreen.
     * Null when no control panel is attached.
     */
    val isFullscreen
        get() = componentContainer.children.mapNotNull { (it as? BaseControlPanel)?.isFullscreen }.firstOrNull()

    /**
     * Turns on or turns off player fullscreen mode.
     */
    fun setFullscreen(value: Boolean?) {
        // A null value is ignored. The state is not set here: it is only broadcast, and the
        // control panel's isFullscreen reflects whatever the listeners do with it.
        value?.run {
            // Event 10010 with the new fullscreen state under key 30
            componentEventManager.notify(10010, EventBundle().apply {
                // The value 2 under key 19 is passed through exactly as given.
                put(19, 2)
                put(30, value)
            })
        }
    }

    /**
     * Indicates whether control is visible.
     * True by default.
     */
    override var isControlVisible: Boolean? = true
        /**
         * Only setControlVisible changes this, so the stored value always matches the visibility
         * most recently pushed to the components.
         */
        private set

    /**
     * Kept between content changes so the same preview view can be unregistered and then reused
     * for the next content instead of being rebuilt.
     */
    private var seekThumbnailsComponent: BaseSeekPreviewComponent? = null
    /**
     * Starts true, and registerComponents overwrites it with config.hasSeekPreview; when false,
     * event 4 never touches the preview component.
     */
    private var hasSeekThumbnailsComponent = true

    /**
     * Sets control visibility.
     */
    fun setControlVisible(value: Boolean?) {
        // Null and repeated values are skipped, so the container's children are walked only on a
        // real change. INVISIBLE rather than GONE keeps the hidden views' layout space.
        if (value != null && isControlVisible != value) {
            isControlVisible = value
            // componentContainer is a ViewGroup, so this resolves to the private overload, which
            // walks its children; the container itself stays visible.
            changeComponentVisibility(componentContainer, if (value) View.VISIBLE else View.INVISIBLE)
        }
    }

    /**
     * Looked up again on every access as the first MobileAdvertComponent child, so it is null
     * until an advert component has been added to the container.
     */
    private val advertComponent: MobileAdvertComponent?
        get() {
            // firstNotNullOfOrNull with a safe cast works as a find-by-type and stops at the first
            // match.
            return componentContainer.children.firstNotNullOfOrNull { (it as? MobileAdvertComponent) }
        }

    /**
     * Events 4, 27 and 28 get mobile-specific handling first; every event, handled or not, is then
     * passed on to the base controller.
     */
    override fun onEvent(event: Int, eventBundle: EventBundle?) {
        when (event) {
            // The bundle may be null; resolveSeekThumbnailComponent then only unregisters the
            // current preview.
            4 -> resolveSeekThumbnailComponent(eventBundle)
            // With no advert component attached, events 27 and 28 do nothing here.
            27 -> advertComponent?.setFullscreen(true)
            28 -> advertComponent?.setFullscreen(false)
        }
        super.onEvent(event, eventBundle)
    }

    /**
     * Captures the seek-preview flag from the config, then delegates the actual registration to
     * the base class.
     */
    override fun registerComponents(config: BaseUmaConfig, externalComponent: List<Component>) {
        hasSeekThumbnailsComponent = config.hasSeekPreview
        super.registerComponents(config, externalComponent)
    }

    /**
     * The control panel, age restriction, title and smoking restriction get their own placement;
     * every other visual component uses the base placement with the given frame layout.
     */
    override fun addVisualComponent(component: VisualComponent, frameLayout: ViewGroup?) {
        when (component) {
            is BaseControlPanel -> addBaseControlPanel(component)
            is AgeRestrictionComponent -> addAgeRestrictionComponent(component)
            is TitleComponent -> addTitleContainerComponent(component)
            is SmokingRestrictionComponent -> addSmokingRestrictionComponent(component)
            else -> super.addVisualComponent(component, frameLayout)
        }
    }

    /**
     * Views excluded by isVariableVisibilityComponent keep their visibility. A top container is
     * never hidden itself: its children are toggled one by one, so the restriction views inside it
     * stay shown while the title can hide.
     */
    override fun changeComponentVisibility(view: View, visibility: Int) {
        if (!isVariableVisibilityComponent(view)) return
        (view as? TopContainerComponent)?.run {
            changeComponentVisibility(this, visibility)
        } ?: run {
            view.visibility = visibility
        }
    }

    // Places the control panel right after the gesture layer, or at the end of the container when there is none.
    private fun addBaseControlPanel(component: BaseControlPanel) {
        // For example, with the gesture layer at index 3, the panel is inserted at 4, directly
        // above it in drawing order. Without a gesture layer, the fallback -2 plus 1 gives -1, and
        // addView appends at the end.
        val indexOfLastIndex = componentContainer.children
            .filterIsInstance<GestureComponent>().firstOrNull()?.run(componentContainer::indexOfChild) ?: ALMOST_LAST_INDEX
        // The panel's own frameLayoutParams are used here, unlike components that go into the top
        // container.
        componentContainer.addView(component, indexOfLastIndex + 1, component.frameLayoutParams)
    }

    /**
     * The age restriction gets no extra constraints, so it keeps the default ConstraintLayout
     * positioning inside the top container.
     */
    private fun addAgeRestrictionComponent(component: AgeRestrictionComponent) {
        addComponentToTopContainer(component)
    }

    /**
     * Adds the title inside the top container, then re-constrains it according to the gravity of
     * its frame layout params.
     */
    private fun addTitleContainerComponent(component: TitleComponent) {
        addComponentToTopContainer(component)
        val topContainer = getTopContainer()
        // The set clones the container's current constraints, so applying it adds to the existing
        // layout rules instead of replacing them.
        ConstraintSet().apply {
            clone(topContainer as? ConstraintLayout)
            // Unspecified gravity places the title's start right after the age restriction's end.
            // CENTER_HORIZONTAL pins both edges to the parent, which centres it. Any other gravity
            // adds no constraint.
            when (component.frameLayoutParams.gravity) {
                FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY -> connect(R.id.uma_title_root, ConstraintSet.START, R.id.uma_age_restriction_root, ConstraintSet.END)
                Gravity.CENTER_HORIZONTAL -> {
                    connect(R.id.uma_title_root, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    connect(R.id.uma_title_root, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                }
            }
        }.also { set -> (topContainer as? ConstraintLayout)?.let(set::applyTo) }
    }

    /**
     * Places the smoking notice below both the age restriction and the title, whichever reaches
     * lower.
     */
    private fun addSmokingRestrictionComponent(component: SmokingRestrictionComponent) {
        addComponentToTopContainer(component)
        val topContainer = getTopContainer()
        ConstraintSet().apply {
            clone(topContainer as? ConstraintLayout)
            // The barrier tracks the lower bottom edge of the two referenced views with margin 0,
            // so the layout stays correct when the title wraps to more lines than the age badge.
            createBarrier(
                R.id.uma_top_container_barrier,
                Barrier.BOTTOM,
                0,
                R.id.uma_age_restriction_root,
                R.id.uma_title_root,
            )
            // Anchoring to the barrier rather than to one view keeps the notice from overlapping
            // either view.
            connect(R.id.uma_smoking_restriction_root, ConstraintSet.TOP, R.id.uma_top_container_barrier, ConstraintSet.BOTTOM)
        }.also { set -> (topContainer as? ConstraintLayout)?.let(set::applyTo) }
    }

    /**
     * Uses WRAP_CONTENT ConstraintLayout params and ignores the component's own params. If no top
     * container has been added yet, the component is silently not attached anywhere.
     */
    private fun addComponentToTopContainer(component: VisualComponent) {
        val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        getTopContainer()?.addView(component as View, params)
    }

    /**
     * Returns [ViewGroup] if [TopContainerComponent] is registered.
     */
    private fun getTopContainer(): ViewGroup? {
        // Returns the first TopContainerComponent child. The result is null when there is none or
        // when that child is not a ViewGroup.
        return componentContainer.children.find { (it is TopContainerComponent) } as? ViewGroup
    }

    /**
     * Covers only the direct children; a child is descended into only when it is a
     * TopContainerComponent.
     */
    private fun changeComponentVisibility(container: ViewGroup, visibility: Int) {
        container.children.forEach { child ->
            changeComponentVisibility(child, visibility)
        }
    }

    // TODO улучшить функцию, чтобы не хардкодить компоненты. Для этого как вариант добавить в интерфейс компонента self-функцию - isVariableVisibilityComponent()
    private fun isVariableVisibilityComponent(view: View) = view !is UmaExoPlayerView
        && view !is PackshotView
        && view !is UmaMessageView
        && view !is AgeRestrictionComponent
        && view !is SmokingRestrictionComponent
        && view !is SeekPreviewComponent
        && view !is AdvertView

    /**
     * Used when the caller supplies its own components: a fixed core of player view, awake, top
     * container and both restriction views is placed ahead of the external ones.
     */
    override fun getExternalComponents(externalComponents: List<Component>): List<Component> {
        val components = mutableListOf<Component>()
        // The top container comes before the age and smoking restrictions because
        // addComponentToTopContainer can only attach them to a container already present among the
        // children.
        components.addAll(
            listOfNotNull(
                getUmaExoPlayerViewComponent(false),
                getAwakeComponent(),
                getTopContainerComponent(),
                getAgeRestrictionComponent(),
                getSmokingRestrictionComponent(),
            )
        )
        components.addAll(externalComponents)
        return components
    }

    /**
     * Built-in defaults are added only for a UmaConfig. For any other config, the result is just
     * the external components and no indicator is adjusted.
     */
    override fun getConcatenatedComponents(config: BaseUmaConfig, externalComponents: List<Component>): List<Component> {
        val components = mutableListOf<Component>()
        val defaultComponents = (config as? UmaConfig)?.let(::getDefaultComponents)
        defaultComponents?.let(components::addAll)
        components.addAll(externalComponents)
        // Runs after the list is built; it changes the default indicator components in place and
        // leaves the returned list as it is.
        checkTitleAndHideIndicators(externalComponents, defaultComponents)
        return components
    }

    /**
     * PiP is resolved first because the control panel needs to know whether a PiP component
     * exists. listOfNotNull drops every component that the config disables and keeps the order of
     * the rest.
     */
    private fun getDefaultComponents(config: UmaConfig): List<Component> {
        val pipComponent = getPipComponent(config)
        val isPipComponentExist = pipComponent != null
        return listOfNotNull(
            getUmaExoPlayerViewComponent(false),
            getLoaderComponent(),
            getPackshotViewComponent(config),
            getGestureComponent(),
            getMobileControlPanel(config, isPipComponentExist),
            getTopContainerComponent(),
            getAgeRestrictionComponent(),
            getSmokingRestrictionComponent(),
            getVolumeComponent(config),
            getBrightnessComponent(config),
            getQualityComponent(config),
            getSubtitleComponent(config),
            getUmaMessageViewComponent(),
            getFullscreenComponent(config),
            getAwakeComponent(),
            getControlsVisibilityListenerComponent(),
            getMediaSessionComponent(),
            pipComponent,
            getPlaybackParamsHolderComponent(),
            getErrorLoggerComponent(),
            getAdvertView(config),
            getAdvertisementManager(config),
            visualPlaybackHandler,
        )
    }

    /**
     * The presenter is taken from the Lazy only when adverts are enabled, so it is not created
     * otherwise.
     */
    private fun getAdvertView(config: UmaConfig): AdvertViewImpl? {
        return if (config.hasAdvert) {
            AdvertViewImpl(
                context,
                null,
                0,
                config.brightnessControl,
                config.volumeControl,
                advertViewPresenter.get(),
                config.advertiserTransitionCallback,
            )
        } else {
            null
        }
    }

    /**
     * A dagger Lazy returns the same instance on each get, so the flag is set on that shared
     * manager. A null playWhenReady counts as false.
     */
    private fun getAdvertisementManager(config: UmaConfig): AdvertisementManager? {
        return if (config.hasAdvert) {
            advertisementManager.get().apply {
                isPlayWhenReady = config.playWhenReady ?: false
            }
        } else {
            null
        }
    }

    /**
     * Without a skin colour in the config, the quality button is drawn in white.
     */
    private fun getQualityComponent(config: UmaConfig): QualityComponent? {
        return if (config.hasQualityButton) {
            QualityComponent(context, null, 0, config.skinColor ?: Color.WHITE, config.paintableElements, componentEventManager, config.qualityNameVariant)
        } else {
            null
        }
    }

    /**
     * The caption control gets the player preferences, and it shares the same white fallback
     * colour.
     */
    private fun getSubtitleComponent(config: UmaConfig): CaptionComponent? {
        return if (config.enableCaption) {
            CaptionComponent(context, null, 0, config.skinColor ?: Color.WHITE, config.paintableElements, playerPreferences, componentEventManager)
        } else {
            null
        }
    }

    /**
     * The fullscreen component is enabled when the config has either fullscreen or a PiP button;
     * the resolver decides what is returned.
     */
    private fun getFullscreenComponent(config: UmaConfig): Component? {
        return FullscreenResolver.getFullscreenComponent(context, componentContainer, eventManager, playerPreferences, config.fullscreenRequireFun, config.hasFullscreen || config.hasPipButton)
    }

    /**
     * It receives the registration functions, so the panel can add and remove components at
     * runtime through this controller.
     */
    private fun getMobileControlPanel(config: UmaConfig, isPipComponentExist: Boolean): MobileControlPanel {
        return MobileControlPanel(
            context,
            null,
            0,
            config,
            componentEventManager,
            isPipComponentExist,
            ::registerComponent,
            ::unregisterComponent,
            playerPreferences,
        )
    }

    private fun getGestureComponent(): GestureComponent {
        return GestureComponent(context, null, 0, componentEventManager)
    }

    /**
     * A volumeControl of 0 disables the component; any other value is passed through, and the skin
     * colour is passed without a fallback.
     */
    private fun getVolumeComponent(config: UmaConfig): VolumeComponent? {
        return if (config.volumeControl != 0) {
            VolumeComponent(context, null, 0, config.volumeControl, config.skinColor, config.paintableElements, componentEventManager)
        } else {
            null
        }
    }

    /**
     * Same rule as volume: a brightnessControl of 0 gives no component.
     */
    private fun getBrightnessComponent(config: UmaConfig): BrightnessComponent? {
        return if (config.brightnessControl != 0) {
            BrightnessComponent(context, null, 0, config.brightnessControl, config.skinColor, config.paintableElements, componentEventManager)
        } else {
            null
        }
    }

    private fun getPipComponent(config: UmaConfig): Component? {
        return PipComponentResolver.getComponent(context, config, eventManager, componentEventManager)
    }

    /**
     * The component is created only on API level 24 (N) or higher; on older devices it is dropped
     * from the list.
     */
    private fun getMediaSessionComponent(): MediaSessionResolverComponent? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            MediaSessionResolverComponent(context, ::registerComponent, ::unregisterComponent, componentEventManager)
        } else {
            null
        }
    }

    /**
     * Each call builds a new view, so the default and external lists never share an instance.
     */
    private fun getAgeRestrictionComponent() = AgeRestrictionComponent(context)

    private fun getSmokingRestrictionComponent() = SmokingRestrictionComponent(context, null, 0, eventManager)

    private fun getTopContainerComponent() = TopContainerComponent(context)

    /**
     * If [TitleComponent] was registered, hide [IndicatorComponent]. [TitleComponent] > [IndicatorComponent]
     */
    private fun checkTitleAndHideIndicators(externalComponents: List<Component>, components: List<Component>?) {
        // Only indicators from the default list are affected, and only when the caller supplied a
        // TitleComponent among the external components.
        if (externalComponents.any { it is TitleComponent } && components != null) {
            components.filterIsInstance<IndicatorComponent>().forEach { it.doNotShowIndicatorWithControls() }
        }
    }

    private fun resolveSeekThumbnailComponent(eventBundle: EventBundle?) {
        // The old preview is always unregistered first, so a new content item never leaves a
        // registered preview with stale step and frequency values.
        if (hasSeekThumbnailsComponent) {
            seekThumbnailsComponent?.run { unregisterComponent(this) }
            (eventBundle?.get(15) as? UmaAdditionalContentParams)?.let { params ->
                if (params.allowThumbnailPreview) {
                    // Reuses the kept instance when there is one, so repeated content changes do
                    // not build a new view each time.
                    seekThumbnailsComponent = seekThumbnailsComponent ?: getSeekPreviewComponent()
                    seekThumbnailsComponent?.setSeekParams(step = params.stepThumbnailPreview, frequency = params.frequencyThumbnailPreview)
                    seekThumbnailsComponent?.run { registerComponent(this) }
                } else {
                    // Dropping the reference means the next content that allows previews gets a
                    // freshly built component.
                    seekThumbnailsComponent = null
                }
            }
        }
    }

    private fun getSeekPreviewComponent() = SeekPreviewComponent(context, null, 0, componentEventManager)

    private companion object {
        /**
         * Fallback index for [addBaseControlPanel]: after the increment it becomes -1, which appends the view at the end.
         */
        @Deprecated("")
        const val ALMOST_LAST_INDEX = -2
    }

}
