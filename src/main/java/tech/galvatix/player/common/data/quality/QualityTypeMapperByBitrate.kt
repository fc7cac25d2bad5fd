package tech.galvatix.player.common.data.quality

import android.util.SparseArray
import com.google.android.exoplayer2.Format

/**
 * We are trying to map bitrate to [QualityType]
 * This is optional step
 * Computed on each [Format], because has a high lvl of states
 */
internal object QualityTypeMapperByBitrate : QualityMapper<Format> {
    /**
     * Keys are quality types; values are positions in [collection], in iteration order.
     */
    override fun parse(collection: Collection<Format>): SparseArray<MutableList<Int>>? {
        val result = SparseArray<MutableList<Int>>()
        for ((i, format) in collection.withIndex()) {
            // Negative bitrates, e.g. ExoPlayer's NO_VALUE of -1, map to null, so those tracks are
            // left out.
            val qType = getQualityTypeByBitrate(format.bitrate)
            if (qType != null) {
                result.push(qType, i)
            }
        }
        // Null rather than empty, so the caller can tell that nothing matched.
        return if (result.size() == 0) null else result
    }
}
