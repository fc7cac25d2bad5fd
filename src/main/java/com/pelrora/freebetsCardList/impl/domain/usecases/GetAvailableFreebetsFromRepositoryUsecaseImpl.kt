/*
 * Loads the available freebets from a read-only repository and returns them in the requested
 * order, with the repository's md and hash values passed through unchanged. The execute method
 * picks one of three sorting helpers, or none, and each helper runs its sort on the injected
 * dispatcher through withContext. The amount and expiration comparisons are shared, so each
 * two-key sort uses the other key to break ties.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepositoryReadOnly
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebet
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort
import com.pelrora.freebetsCardList.api.domain.usecases.GetAvailableFreebetsFromRepositoryUsecase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * sortDispatcher moves only the sorting work off the caller's context, while the repository call
 * runs on whatever context execute was called from.
 */
internal class GetAvailableFreebetsFromRepositoryUsecaseImpl(
    private val repository: FreebetsCardListRepositoryReadOnly,
    private val sortDispatcher: CoroutineDispatcher
) : GetAvailableFreebetsFromRepositoryUsecase {

    override suspend fun execute(sort: AvailableSort): AvailableFreebetsWithMdAndHash? {
        // When the repository returns null, null is passed straight through and no sort happens.
        val freebetHashMd = repository.getAvailable() ?: return null
        val freebetItems = freebetHashMd.freebetItems
        val freebetItemsSorted = when(sort) {
            // NO_SORT keeps the list in the order the repository returned it.
            AvailableSort.NO_SORT -> freebetItems
            AvailableSort.BY_POPULARITY -> sortByPopularity(freebetItems)
            AvailableSort.BY_EXPIRATION_DATE -> sortByExpirationDate(freebetItems)
            AvailableSort.BY_AMOUNT -> sortByAmount(freebetItems)
        }
        return AvailableFreebetsWithMdAndHash(
            freebetsMd = freebetHashMd.freebetsMd,
            freebetsHash = freebetHashMd.freebetsHash,
            freebetItems = freebetItemsSorted
        )
    }

    private suspend fun sortByPopularity(freebetItems: List<AvailableFreebet>): List<AvailableFreebet> {
        return withContext(sortDispatcher) {
            // sortedBy is stable, so freebets with equal order keep their repository order.
            freebetItems.sortedBy {
                it.order
            }
        }
    }

    private suspend fun sortByExpirationDate(freebetItems: List<AvailableFreebet>): List<AvailableFreebet> {
        return withContext(sortDispatcher) {
            freebetItems.sortedWith(object : Comparator<AvailableFreebet> {
                override fun compare(
                    a: AvailableFreebet,
                    b: AvailableFreebet
                ): Int {
                    // Example: two freebets expiring at the same time with amounts 10.0 and 25.0
                    // give result 0, so the 25.0 one comes first.
                    val result = compareByExpirationDate(a.expitationDate, b.expitationDate)
                    return if (result == 0) compareByAmount(a.amount, b.amount) else result
                }
            })
        }
    }

    private suspend fun sortByAmount(freebetItems: List<AvailableFreebet>): List<AvailableFreebet> {
        return withContext(sortDispatcher) {
            freebetItems.sortedWith(object : Comparator<AvailableFreebet> {
                override fun compare(
                    a: AvailableFreebet,
                    b: AvailableFreebet
                ): Int {
                    val result = compareByAmount(a.amount, b.amount)
                    // Example: two freebets of 50.0 expiring at 200 and 100 tie on amount, so the
                    // one expiring at 100 comes first.
                    return if (result == 0) compareByExpirationDate(a.expitationDate, b.expitationDate) else result
                }
            })
        }
    }

    // Larger amounts come first
    private fun compareByAmount(amountFirst: Double, amountSecond: Double): Int {
        return when {
            // Returning -1 for the larger value puts it earlier in the ascending order that
            // sortedWith builds.
            amountFirst == amountSecond -> 0
            amountFirst > amountSecond -> -1
            else -> 1
        }
    }

    // Earlier expiration dates come first
    private fun compareByExpirationDate(expitationDateFirst: Long, expitationDateSecond: Long): Int {
        return when {
            expitationDateFirst == expitationDateSecond -> 0
            expitationDateFirst < expitationDateSecond -> -1
            else -> 1
        }
    }
}
