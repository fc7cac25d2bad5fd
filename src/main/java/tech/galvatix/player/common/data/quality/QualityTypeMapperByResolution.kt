package tech.galvatix.player.common.data.quality

import android.util.SparseArray
import com.google.android.exoplayer2.Format

/**
 * We are trying to map size ([Format.width] and [Format.height]) to [QualityType]
 * This is the most correct step
 * Computed on each [Format], because has a highest lvl of states
 */
internal object QualityTypeMapperByResolution : QualityMapper<Format> {
    /**
     * Several formats of the same size share one key, and their indices are kept in order.
     */
    override fun parse(collection: Collection<Format>): SparseArray<MutableList<Int>>? {
        val result = SparseArray<MutableList<Int>>()
        for ((i, format) in collection.withIndex()) {
            val qType = getQualityTypeBySize(format.width, format.height)
            if (qType != null) {
                result.push(qType, i)
            }
        }
        // Null rather than empty, so the caller falls back to the uri mapper.
        return if (result.size() == 0) null else result
    }
}
