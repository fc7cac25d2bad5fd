/*
 * Finds the renderers of one track type in ExoPlayer's mapped track info, and subclasses such as
 * the video parser build their group lookups and overrides on these helpers.
 */
package tech.galvatix.player.common.domain.trackparser

import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.MappingTrackSelector

open class TrackParser {

    /**
     * Only the first renderer whose type matches gives its track groups, and the result is null
     * when none matches or rendererCount is zero.
     */
    @Suppress("UnsafeCast")
    protected fun MappingTrackSelector.MappedTrackInfo.getTrackGroupsByType(
        type: Int
    ): TrackGroupArray? =
        (0 until rendererCount)
            .filter { i -> this.getRendererType(i) == type }
            .map { i -> getTrackGroups(i) }
            .firstOrNull()

    /**
     * Scans every renderer and keeps the indices whose type equals type, and the list stays empty
     * when none matches.
     */
    fun getTrackIndices(
        trackInfo: MappingTrackSelector.MappedTrackInfo,
        type: Int,
    ): List<Int> {
        val indices = mutableListOf<Int>()

        (0 until trackInfo.rendererCount)
            .map(trackInfo::getRendererType)
            .filter { it == type }
            .forEach { rendererType ->
                val typeIndices = (0 until trackInfo.rendererCount)
                    .filter { index ->
                        trackInfo.getRendererType(index) == rendererType
                    }
                indices.addAll(typeIndices)
            }
        return indices
    }
}
