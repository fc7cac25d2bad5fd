/*
 * Holds the state of the active player. Its fields are written through the input side and read
 * through the output side. Profile changes arrive through onProfileChanged, and configuration
 * events update the playback and caption flags.
 */
package tech.galvatix.player.uma.model.visitor

import tech.galvatix.player.pub.config.BaseUmaConfig
import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener

/** Состояние текущего активного плеера */
class UmaPlayerVisitor : UmaPlayerVisitorInput, UmaPlayerVisitorOutput, ProfileChangeListener {

    override var chunkUrl: String? = null

    override var bandwidth: Long? = null

    override var profile: String? = null

    override var viewerId: Int? = null

    override var lastChunkTimeToCurrentTime: Pair<Long, Long>? = null

    override var bitrate: Int = 0

    override var content: Content? = null

    override var playWhenReady: Boolean = false

    override var isEnabledCaptions: Boolean = true

    override fun onProfileChanged(profile: String?) {
        this.profile = profile
    }

    /** 22 - событие изменения конфигурации плеера */
    override val events = intArrayOf(22)

    override val umaEventListener = object : EventListener {
        override fun onEvent(eventType: Int, data: EventBundle?) {
            when (eventType) {
                22 -> {
                    // If the data is null or its first element is not a BaseUmaConfig, the return
                    // below exits before either flag is assigned. Both flags then keep their
                    // previous values.
                    val baseUmaConfig = data?.get(0) as? BaseUmaConfig
                    playWhenReady = baseUmaConfig?.playWhenReady ?: return
                    isEnabledCaptions = baseUmaConfig.enableCaption
                }
            }
        }
    }
}
