/*
 * Keeps one shared TemplateParams current from player events, playback parameter changes, the UMA
 * visitor and the controller. On event 4 it resets the chained flag, reads content and caption
 * state, and recomputes the subtitle value. getActualParams adds the time-varying values just
 * before statistics are resolved.
 */
package tech.galvatix.player.components.templateparam

import tech.galvatix.player.common.domain.EventManager
import tech.galvatix.player.common.domain.PlayerPreferences
import tech.galvatix.player.components.playbackparam.PlaybackParam
import tech.galvatix.player.components.statistic.utils.StatUtils
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.view.IPlayerController
import tech.galvatix.player.uma.model.UmaAdditionalContentParams
import tech.galvatix.player.uma.model.visitor.UmaPlayerVisitorOutput

internal class TemplateParamsHolderImpl(
    eventManager: EventManager,
    private val templateParams: TemplateParams,
    private val umaVisitor: UmaPlayerVisitorOutput,
    private val playerPreference: PlayerPreferences,
    private val playerController: IPlayerController
) : TemplateParamsHolder {
    /**
     * Only these are subscribed, in init.
     */
    override val playerEvents: IntArray = intArrayOf(4, 13)

    override val componentEvents: IntArray = intArrayOf(10033, 10039)

    /**
     * Both start true, so before setTemplateParams runs, setSubsParameter reports "empty".
     */
    private var isEnableCaptions: Boolean = true
    private var isCaptionsEmpty: Boolean = true

    init {
        // Only player events are subscribed here; component events are returned by
        // componentEvents for the caller to route.
        eventManager.subscribe(this, *playerEvents)
    }

    override fun getTemplateParams(): TemplateParams {
        return templateParams
    }

    override fun onEvent(event: Int, data: EventBundle?) {
        when (event) {
            // setTemplateParams must run before setSubsParameter because it refreshes the caption
            // flags that setSubsParameter reads.
            4 -> {
                // Passing false stores playback.chained as "true"; event 13 stores "false".
                getTemplateParams().updatePlaybackChained(false)
                setTemplateParams(data)
                setSubsParameter()
            }

            13 -> getTemplateParams().updatePlaybackChained(true)
            10033,
            10039 -> setSubsParameter()
        }
    }

    override fun onPlaybackParamsChanged(params: PlaybackParam) {
        getTemplateParams().updatePlaybackId(params.playbackId)
    }

    override fun setTemplateParams(data: EventBundle?) {
        val additionalContentParams = data?.get(15) as? UmaAdditionalContentParams
        // The referer is replaced only when the bundle supplies one; otherwise the earlier value
        // is kept.
        additionalContentParams?.referer?.let {
            getTemplateParams().referer = it
        }
        val content: Content? = umaVisitor.content
        isEnableCaptions = umaVisitor.isEnabledCaptions
        // A missing bundle, missing params, or null or empty captions all count as empty.
        isCaptionsEmpty = additionalContentParams?.captions.isNullOrEmpty()

        with(getTemplateParams()) {
            isMutedWhenStart = playerController.isMuted
            isPlayWhenReady = umaVisitor.playWhenReady
            playListUrl = content?.uri.toString()
            viewerId = umaVisitor.viewerId
            profile = umaVisitor.profile
            isLive = content?.isLive
            videoId = content?.id
        }
    }

    override fun getActualParams(): TemplateParams {
        // Live streams derive fts from the visitor's last chunk time; otherwise fts is the
        // controller time divided by 1000, e.g. 125000 gives 125.
        val fts = if (templateParams.isLive == true) {
            StatUtils.getFts(umaVisitor.lastChunkTimeToCurrentTime)
        } else playerController.time / 1000
        with(getTemplateParams()) {
            // Stored undivided; TemplateParams divides it by 1000 when building the map.
            playbackPositionS = playerController.time
            this.fts = fts
            vts = System.currentTimeMillis() / 1000
            profile = umaVisitor.profile
            bitrate = umaVisitor.bitrate
            bandwidth = umaVisitor.bandwidth
            chunkListUrl = umaVisitor.chunkUrl
            playbackState = playerController.state
        }
        return getTemplateParams()
    }

    override fun setSubsParameter() {
        // Captions disabled gives "disabled". Next, no captions in the content gives "empty".
        // Otherwise the active caption's title is used, or "off" when there is no active caption
        // or it has no title.
        getTemplateParams().playbackSubs = when {
            !isEnableCaptions -> "disabled"
            isCaptionsEmpty -> "empty"
            else -> playerPreference.activeCaption?.title ?: "off"
        }
    }
}
