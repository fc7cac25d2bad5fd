/*
 * Single-callback contract; UmaMediaSourceEventListener calls it on matching downstream format
 * changes.
 */
package tech.galvatix.player.common.domain.content

/**
 * Told when the played media source starts giving media of another track.
 */
interface TrackChangeListener {
    fun onTrackChanged()
}
