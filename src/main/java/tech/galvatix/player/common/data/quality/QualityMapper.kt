/*
 * Implementations return a SparseArray whose keys are quality types and whose values are positions
 * in the collection's iteration order.
 */
package tech.galvatix.player.common.data.quality

import android.util.SparseArray

/**
 * Groups tracks by quality type: for each QualityType, the indices of the items of [collection]
 * that have it; null when no item could be mapped.
 */
internal interface QualityMapper<T> {
    fun parse(collection: Collection<T>): SparseArray<MutableList<Int>>?
}
