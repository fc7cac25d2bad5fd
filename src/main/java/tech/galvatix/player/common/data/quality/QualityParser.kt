package tech.galvatix.player.common.data.quality

import android.net.Uri
import android.util.SparseArray
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.TrackGroup

internal object QualityParser {
    /**
     * Parse raw qualities from exoplayer.
     * This method has little performance cost, so better to use synchronously in Main thread
     *
     * Algorithm:
     * 1) resolution map to qualities
     * 2) uri map on qualities
     * 3) when everything else failed, then try bitrate
     *
     * @return A sorted list of qualities.
     */
    fun parseQuality(trackGroup: TrackGroup, uris: List<Uri>): List<InternalQuality> {
        // Null means no mapper could classify any track, and the result is then just Auto.
        val qualityTypeToTracks = parseQualityTypeToTrackIndices(trackGroup, uris)
        // Auto always comes first, ahead of the fixed qualities.
        val qualities = mutableListOf(InternalQuality.auto)
        val internalQualities = fromTypeToIndexMapToQuality(qualityTypeToTracks)
        if (internalQualities != null) {
            qualities.addAll(internalQualities)
        }
        // This runs after all qualities are built, so each one with indices gets the bitrate of
        // its first track.
        fetchWithBitrate(qualities, trackGroup)
        return qualities
    }

    private fun parseQualityTypeToTrackIndices(
        trackGroup: TrackGroup,
        uris: List<Uri>
    ): SparseArray<MutableList<Int>>? {
        val formats = mutableListOf<Format>()
        for (i in 0 until trackGroup.length) {
            trackGroup.getFormat(i)?.let {
                formats.add(it)
            }
        }

        // Fallback order is resolution, then the uri "i" parameter, then bitrate. Each mapper
        // returns null when it maps nothing, which lets the next one try.
        var qualityTypeToTrack = QualityTypeMapperByResolution.parse(formats)
        if (qualityTypeToTrack == null) {
            // Uri positions are used as track indices, so uris must be in the same order as the
            // group's tracks.
            qualityTypeToTrack = QualityTypeMapperByUri.parse(uris)
            if (qualityTypeToTrack == null) {
                qualityTypeToTrack = QualityTypeMapperByBitrate.parse(formats)
            }
        }
        return qualityTypeToTrack
    }

    private fun fromTypeToIndexMapToQuality(qTypeToIndicesMap: SparseArray<MutableList<Int>>?): List<InternalQuality>? =
        qTypeToIndicesMap?.run {
            val result = ArrayList<InternalQuality>()
            for (i in 0 until size()) {
                val type = keyAt(i)
                val indices = valueAt(i)
                val qProvider = InternalQuality(type, trackIndices = indices)
                result.add(qProvider)
            }
            // Highest type first, e.g. keys 1, 8, 5 give 8, 5, 1.
            result.sortedByDescending { it.type }
        }

    /**
     * Sets the bitrate of each quality from the format of its first track in [trackGroup]
     */
    private fun fetchWithBitrate(list: List<InternalQuality>, trackGroup: TrackGroup) {
        for (quality in list) {
            val indices = quality.trackIndices ?: continue
            val index = indices.firstOrNull() ?: continue
            // Guards against an index outside the group; such a quality keeps bitrate -1.
            if (index < trackGroup.length) {
                val format = trackGroup.getFormat(index)
                quality.bitrate = format.bitrate
            }
        }
    }
}
