/*
 * Loads the potential freebets from a read-only repository and returns them in the requested
 * order, with the repository's metadata unchanged. execute chooses a private sorting helper by
 * sort type. Each helper builds a new sorted list on the injected sort dispatcher. The start-date
 * and amount sorts use each other's comparison as their tie-breaker.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import com.pelrora.freebetsCardList.api.data.repositories.FreebetsCardListRepositoryReadOnly
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebet
import com.pelrora.freebetsCardList.api.domain.models.freebets.PotentialFreebetsWithMd
import com.pelrora.freebetsCardList.api.domain.models.sort.PotentialSort
import com.pelrora.freebetsCardList.api.domain.usecases.GetPotentialFreebetsFromRepositoryUsecase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class GetPotentialFreebetsFromRepositoryUsecaseImpl(
    private val repository: FreebetsCardListRepositoryReadOnly,
    private val sortDispatcher: CoroutineDispatcher,
) : GetPotentialFreebetsFromRepositoryUsecase {
    override suspend fun execute(sort: PotentialSort): PotentialFreebetsWithMd? {
        // A missing repository value ends the call with null before any sorting happens.
        val potentialFreebetsWithMd = repository.getPotential() ?: return null

        val sortedFreebets = when (sort) {
            // Keeps the items in the order the repository supplied them.
            PotentialSort.NO_SORT -> potentialFreebetsWithMd.freebetItems
            PotentialSort.BY_POPULARITY -> sortByPopularity(potentialFreebetsWithMd.freebetItems)
            PotentialSort.BY_START_DATE -> sortByStartDate(potentialFreebetsWithMd.freebetItems)
            PotentialSort.BY_AMOUNT -> sortByAmount(potentialFreebetsWithMd.freebetItems)
        }

        // A new wrapper pairs the sorted list with the original metadata.
        return PotentialFreebetsWithMd(
            freebetsMd = potentialFreebetsWithMd.freebetsMd,
            freebetItems = sortedFreebets
        )
    }

    private suspend fun sortByPopularity(freebetItems: List<PotentialFreebet>): List<PotentialFreebet> =
        withContext(sortDispatcher) {
            // Sorts ascending by order; sortedBy is stable, so items with equal order keep their
            // repository order.
            freebetItems.sortedBy { potentialFreebet ->
                potentialFreebet.order
            }
        }

    private suspend fun sortByStartDate(freebetItems: List<PotentialFreebet>): List<PotentialFreebet> =
        withContext(sortDispatcher) {
            freebetItems.sortedWith { freebetOne, freebetTwo ->
                val firstComparingResult = compareByStartDate(freebetOne.startDate, freebetTwo.startDate)
                // Equal start dates fall back to amount, larger first: two items starting at 10
                // with amounts 50 and 100 come out as 100 then 50.
                if (firstComparingResult == 0) {
                    compareByAmount(freebetOne.amount, freebetTwo.amount)
                } else {
                    firstComparingResult
                }
            }
        }

    private suspend fun sortByAmount(freebetItems: List<PotentialFreebet>): List<PotentialFreebet> =
        withContext(sortDispatcher) {
            freebetItems.sortedWith { freebetOne, freebetTwo ->
                val firstComparingResult = compareByAmount(freebetOne.amount, freebetTwo.amount)
                // Equal amounts fall back to start date, earlier first.
                if (firstComparingResult == 0) {
                    compareByStartDate(freebetOne.startDate, freebetTwo.startDate)
                } else {
                    firstComparingResult
                }
            }
        }

    // Earlier start dates come first
    fun compareByStartDate(startDateFirst: Long, startDateSecond: Long): Int {
        if (startDateFirst == startDateSecond) return 0
        // Only the sign matters to the comparators, so an earlier first date gives -1 and puts
        // that item first.
        return if (startDateFirst < startDateSecond) -1 else 1
    }

    // Larger amounts come first
    fun compareByAmount(amountFirst: Double, amountSecond: Double): Int {
        if (amountFirst == amountSecond) return 0
        // The reversed sign ranks the larger amount first: 100 against 50 gives -1.
        return if (amountFirst > amountSecond) -1 else 1
    }
}
