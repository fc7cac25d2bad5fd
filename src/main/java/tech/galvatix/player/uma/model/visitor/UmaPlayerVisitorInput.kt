/*
 * Holds mutable playback state plus the event codes and the listener used to subscribe to them.
 * The default onTrackChanged clears only the chunk data, so content, viewer and bandwidth carry
 * over from one track to the next.
 */
package tech.galvatix.player.uma.model.visitor

import tech.galvatix.player.pub.provider.model.Content
import tech.galvatix.player.pub.statistic.EventListener

/**
 * What the player writes into the visitor while it plays: content, viewer, bandwidth and the
 * time of the last chunk; [umaEventListener] takes the player [events].
 */
interface UmaPlayerVisitorInput {

    var content: Content?

    var viewerId: Int?

    var bandwidth: Long?

    var chunkUrl: String?

    var lastChunkTimeToCurrentTime: Pair<Long, Long>?

    val events: IntArray

    val umaEventListener: EventListener

    /**
     * A new track has its own chunks: what was read from the previous one is dropped.
     */
    fun onTrackChanged() {
        // Both chunk fields are cleared together, so a stale time is never paired with a new chunk
        // url.
        chunkUrl = null
        lastChunkTimeToCurrentTime = null
    }
}
