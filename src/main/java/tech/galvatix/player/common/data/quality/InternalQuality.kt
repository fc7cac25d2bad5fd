package tech.galvatix.player.common.data.quality

import tech.galvatix.player.pub.model.Quality

/**
 * Pojo class to represent all possible qualities
 */
class InternalQuality(
    override val type: Int = Int.MAX_VALUE,
    override var bitrate: Int = -1,
    var title: String? = null,
    /**
     * List of track indices to find track descriptor inside current [com.google.android.exoplayer2.source.TrackGroup]
     */
    var trackIndices: List<Int>? = null,
) : Quality {
    companion object {
        /**
         * Shared instance with type 0 that parseQuality puts first in every list. It has no track
         * indices, so fetchWithBitrate never changes its bitrate.
         */
        val auto = InternalQuality(0)
    }
}
