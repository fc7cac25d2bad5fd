/*
 * A coroutine test that seeds the freebet repository object with four freebets and reads them back
 * through the use case under both sort orders. The freebets are chosen so that every sort order
 * meets a tie, which shows how ties are broken. The use case runs on `Dispatchers.Unconfined`
 * inside `runBlocking`, so each result is ready as soon as `execute` returns.
 */
package com.pelrora.freebetsCardList.impl.domain.usecases

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import com.pelrora.freebetsCardList.api.domain.models.FreebetsHash
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebet
import com.pelrora.freebetsCardList.api.domain.models.freebets.AvailableFreebetsWithMdAndHash
import com.pelrora.freebetsCardList.api.domain.models.sort.AvailableSort
import com.pelrora.freebetsCardList.impl.data.repositories.FreebetsCardListRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class AvailableFreebetsSortTest {

    /**
     * The freebet id also serves as its number, and the two remaining values are the amount and
     * the expiry.
     */
    private fun freebet(id: Long, amount: Double, expires: Long) =
        AvailableFreebet(ServerItemDomain.TextItem.Default("fb $id"), id, id.toInt(), amount, expires)

    @Test
    fun amountSortPutsLargestFirstAndExpirySortEarliestFirstEachBreakingTiesByTheOther() = runBlocking {
        // The repository is an object, so the seeded list stays in place for both `execute` calls.
        FreebetsCardListRepositoryImpl.setAvailable(
            AvailableFreebetsWithMdAndHash(
                FreebetsMd(7), FreebetsHash("h"),
                listOf(freebet(1, 100.0, 300), freebet(2, 500.0, 200), freebet(3, 100.0, 100), freebet(4, 50.0, 100))
            )
        )
        val useCase = GetAvailableFreebetsFromRepositoryUsecaseImpl(FreebetsCardListRepositoryImpl, Dispatchers.Unconfined)

        val byAmount = useCase.execute(AvailableSort.BY_AMOUNT)!!.freebetItems.map { it.freebetId }
        val byExpiry = useCase.execute(AvailableSort.BY_EXPIRATION_DATE)!!.freebetItems.map { it.freebetId }

        // By amount: 500 (id 2) first. Ids 3 and 1 tie at 100, and 3 comes first because it
        // expires at 100 rather than 300. Id 4, at 50, is last.
        assertEquals(listOf(2L, 3L, 1L, 4L), byAmount)
        // By expiry: ids 3 and 4 tie at 100, and 3 comes first for its larger amount. Then 2 at
        // 200 and 1 at 300.
        assertEquals(listOf(3L, 4L, 2L, 1L), byExpiry)
    }
}
