/*
 * Reads and steers video track selection on a DefaultTrackSelector, comparing track bitrates with
 * an optional screen quality type through getQualityTypeByBitrate. Queries reread the selector's
 * current mapped track info and parameters on each call. selectVideoTracks rebuilds the
 * parameters: it clears the video overrides, then gives each video renderer an override to an
 * exact bitrate or to the tracks not above the screen quality.
 */
package tech.galvatix.player.common.domain.trackparser

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.ExoTrackSelection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import tech.galvatix.player.common.data.quality.InternalQuality
import tech.galvatix.player.common.data.quality.getQualityTypeByBitrate

/**
 * All the methods concerned with tracks of video type.
 */
open class VideoTrackParser(
    private val trackSelector: DefaultTrackSelector,
    private val screenQualityType: Int?
) : TrackParser() {

    /**
     * Null without mapped video, true without an override on the first video renderer, and
     * otherwise true only when the override keeps tracks of more than one bitrate: 800000 and
     * 2000000 give true, 800000 twice gives false.
     */
    fun isAutoNow(): Boolean? {
        val rendererIndex = trackSelector.currentMappedTrackInfo
            ?.let { getTrackIndices(trackInfo = it, type = C.TRACK_TYPE_VIDEO) }
            ?.firstOrNull() ?: return null

        // The group array comes from the first video renderer, the same one as rendererIndex, so
        // override.groupIndex indexes into it.
        val videoTrackGroupArray = getVideoTrackGroupArray() ?: return null
        val override = trackSelector.parameters.getSelectionOverride(
            rendererIndex,
            videoTrackGroupArray
        )

        val autoNowFromTrackSelector =
            !trackSelector.parameters.hasSelectionOverride(rendererIndex, videoTrackGroupArray)
        val autoNowFromOverrideTracks = isSelectedSeveralQualities(
            override?.let { videoTrackGroupArray[it.groupIndex] },
            override?.tracks
        )
        return if (autoNowFromTrackSelector) true else autoNowFromOverrideTracks
    }

    /**
     * More than one distinct bitrate among the selected tracks of the group means several
     * qualities. Null or empty selections, or a single bitrate, give false.
     */
    private fun isSelectedSeveralQualities(group: TrackGroup?, selectedTracks: IntArray?): Boolean {
        if (group == null || selectedTracks == null) return false
        return selectedTracks.map { group.getFormat(it).bitrate }.distinct().size > 1
    }

    /**
     * Takes group 0 of the first video renderer, and gives null when there is no info, no video
     * renderer or no group.
     */
    fun getVideoTrackGroup(): TrackGroup? {
        val videoTrackGroupArray = getVideoTrackGroupArray()
        return if ((videoTrackGroupArray?.length ?: 0) > 0) {
            videoTrackGroupArray?.get(0)
        } else {
            null
        }
    }

    fun getVideoTrackCount(): Int {
        return getVideoTrackGroup()?.length ?: 0
    }

    /**
     * True when some video track's quality type exceeds the screen's, for example screen type 2
     * and a track of type 3. A manual selection or an unset screen type gives false.
     */
    fun isQualityVulnerabilityExist(): Boolean {
        if (isAutoNow() == false) return false

        val screenQualityType = this.screenQualityType ?: return false
        val trackInfo = trackSelector.currentMappedTrackInfo ?: return false
        val rendererIndices = getTrackIndices(trackInfo, C.TRACK_TYPE_VIDEO)

        rendererIndices.forEach { rendererIndex ->
            val trackGroups = trackInfo.getTrackGroups(rendererIndex)
            (0 until trackGroups.length).forEach { groupIndex ->
                val group = trackGroups[groupIndex]
                (0 until group.length).forEach { index ->
                    val format = group.getFormat(index)
                    // One bitrate without a quality type ends the whole scan with false, even if a
                    // later track would exceed the screen.
                    val qualityType = getQualityTypeByBitrate(format.bitrate) ?: return false
                    if (qualityType != Int.MAX_VALUE && qualityType > screenQualityType) {
                        return true
                    }
                }
            }
        }
        return false
    }

    private fun getVideoTrackGroupArray(): TrackGroupArray? {
        return trackSelector.currentMappedTrackInfo?.getTrackGroupsByType(C.TRACK_TYPE_VIDEO)
    }

    /**
     * @return currently selected bitrate or null
     */
    fun getCurrentBitrate(trackSelectionArray: TrackSelectionArray): Int? {
        // Only ExoTrackSelection entries are examined, and the first whose group equals the
        // current video group supplies the bitrate of its selected format.
        val selection = (0 until trackSelectionArray.length)
            .mapNotNull { i -> trackSelectionArray[i] }
            .filterIsInstance<ExoTrackSelection>()
            .firstOrNull { selection -> selection.trackGroup == getVideoTrackGroup() }
        return selection?.selectedFormat?.bitrate
    }

    internal fun selectVideoTracks(quality: InternalQuality?) {
        val trackInfo = trackSelector.currentMappedTrackInfo ?: return
        val trackType = C.TRACK_TYPE_VIDEO

        val rendererIndices = getTrackIndices(trackInfo, trackType)
        // All changes go into one builder and reach the selector in a single setParameters call at
        // the end.
        trackSelector.parameters.buildUpon().apply {
            // Every video renderer is cleared and enabled first, so a renderer skipped below has
            // no override and no earlier override survives.
            rendererIndices.forEach { renderIndex ->
                clearSelectionOverrides(renderIndex)
                setRendererDisabled(renderIndex, false)
            }
            rendererIndices.forEach { rendererIndex ->
                val trackGroups = trackInfo.getTrackGroups(rendererIndex)
                // Null quality or type 0 caps by screen quality, and any other quality pins its
                // exact bitrate. return@forEach skips only the current renderer.
                val selectedTracksPair = if (quality == null || quality.type == 0) {
                    val screenQualityType = screenQualityType ?: return@forEach
                    getVideoIndicesPairLimitedByQuality(
                        maxQualityType = screenQualityType,
                        trackTrackGroupArray = trackGroups
                    ) ?: return@forEach
                } else {
                    getVideoIndicesPair(bitrate = quality.bitrate, trackGroups) ?: return@forEach
                }

                // The track indices are cloned and spread into the override's varargs.
                setSelectionOverride(
                    rendererIndex,
                    trackGroups,
                    DefaultTrackSelector.SelectionOverride(
                        selectedTracksPair.groupIndex,
                        *selectedTracksPair.trackIndices.clone()
                    )
                )
            }
        }.also(trackSelector::setParameters)
    }

    /**
     * Returns the first group holding the bitrate, with all its matching tracks: bitrates [500000,
     * 1000000, 1000000] and 1000000 give tracks [1, 2]. The result is null when no group has that
     * bitrate.
     */
    private fun getVideoIndicesPair(bitrate: Int, textTrackGroupArray: TrackGroupArray): GroupsTracks? {
        for (groupIndex in 0 until textTrackGroupArray.length) {
            val group = textTrackGroupArray[groupIndex]
            val groupIndices = mutableListOf<Int>()

            for (trackIndex in 0 until group.length) {
                val format = group.getFormat(trackIndex)
                if (format.bitrate == bitrate) {
                    groupIndices.add(trackIndex)
                }
            }

            if (groupIndices.isNotEmpty()) {
                return GroupsTracks(
                    groupIndex = groupIndex,
                    trackIndices = groupIndices.toIntArray()
                )
            }
        }
        return null
    }

    /**
     * Keeps tracks whose quality type is at most maxQualityType and not Int.MAX_VALUE, so max 2
     * and types [1, 3, 2] give tracks [0, 2]. A track with no quality type makes the whole result
     * null.
     */
    private fun getVideoIndicesPairLimitedByQuality(
        maxQualityType: Int,
        trackTrackGroupArray: TrackGroupArray
    ): GroupsTracks? {
        for (groupIndex in 0 until trackTrackGroupArray.length) {
            val group = trackTrackGroupArray[groupIndex]
            val groupIndices = mutableListOf<Int>()

            for (trackIndex in 0 until group.length) {
                val format = group.getFormat(trackIndex)
                val qualityType = getQualityTypeByBitrate(format.bitrate) ?: return null
                if (qualityType == Int.MAX_VALUE || qualityType > maxQualityType) continue
                groupIndices.add(trackIndex)
            }

            if (groupIndices.isNotEmpty()) {
                return GroupsTracks(
                    groupIndex = groupIndex,
                    trackIndices = groupIndices.toIntArray()
                )
            }
        }
        return null
    }

    /**
     * Group index within a TrackGroupArray plus the track indices inside that group, as a
     * SelectionOverride needs.
     */
    class GroupsTracks(val groupIndex: Int, val trackIndices: IntArray)
}
