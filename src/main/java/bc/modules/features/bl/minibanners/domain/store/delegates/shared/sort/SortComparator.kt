/*
 * Sorts mini banners by descending sort position, then by ascending title when positions tie. A
 * banner with no position is treated as the lowest possible position.
 */
package bc.modules.features.bl.minibanners.domain.store.delegates.shared.sort

import bc.modules.features.bl.minibanners.domain.model.MiniBannerDomainModel
import java.util.Comparator
import me.tatarka.inject.annotations.Inject

public class SortComparator @Inject constructor() : Comparator<MiniBannerDomainModel> {
    override fun compare(a: MiniBannerDomainModel, b: MiniBannerDomainModel): Int {
        return when (val bySortPos = compareBySortPosition(a = a, b = b)) {
            0 -> compareByName(a = a, b = b)
            else -> bySortPos
        }
    }

    private fun compareBySortPosition(a: MiniBannerDomainModel, b: MiniBannerDomainModel): Int {
        // A null sortPosition becomes Int.MIN_VALUE, so banners without a position go after every
        // positioned one. For example, positions 5, null and 2 sort as 5, 2, null.
        val aPos = a.sortPosition ?: Int.MIN_VALUE
        val bPos = b.sortPosition ?: Int.MIN_VALUE

        return when {
            aPos == bPos -> 0
            // Returning -1 for the larger position puts it first, so the order is descending.
            aPos > bPos -> -1
            else -> 1
        }
    }

    private fun compareByName(a: MiniBannerDomainModel, b: MiniBannerDomainModel): Int {
        return when {
            a.title == b.title -> 0
            // Titles are compared with their natural order, so banners that share a position come
            // out in ascending title order.
            a.title < b.title -> -1
            else -> 1
        }
    }
}
