/*
 * Drives the BasketController singleton directly, as the bet rows and the betslip do. The basket
 * is watched two ways: through oldBasketChangeListenerCompat, whose snapshot sizes collect in
 * shownCounts, and through the JSON saved in Prefs under FULL_BASKET_TAG. Baskets are keyed by the
 * bet's id_ev, while replacement and one removal path go by id_ev_update, so the item helper sets
 * both. @After disposes the subscription before clearController, so the clearing adds nothing to a
 * test's counts.
 */
package com.norlenor.android.norlenor.singletones

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.ui.betslip.data.compat.oldBasketChangeListenerCompat
import io.reactivex.disposables.Disposable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The basket as the bet rows, the basket screen and the betslip use it: one bet per event, the
 * count shown, removal by event, the stakes reset with the last bet, and the adds still waiting
 * for the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BasketControllerTest {

    /** The basket size of every snapshot the betslip receives. */
    private val shownCounts = mutableListOf<Int>()
    private var betslip: Disposable? = null

    @Before
    fun listenAsTheBetslip() {
        Prefs.init(ApplicationProvider.getApplicationContext<Application>())
        // The expected counts start with 1, after the first add, so subscribing alone records
        // nothing.
        betslip = BasketController.oldBasketChangeListenerCompat.subscribe { shownCounts += it.basketItems.size }
    }

    @After
    fun emptyTheBasket() {
        betslip?.dispose()
        BasketController.clearController()
    }

    /** A basket item as the server's add answer gives it. */
    private fun item(idEv: Long, idEvUpdate: Long?, pos: Int, lvt: String, kf: Double = 2.0): BasketItem =
        Gson().fromJson("""{"id_ev":$idEv,"id_ev_update":$idEvUpdate,"id_pos":$pos,"lvt":"$lvt","kf":$kf}""", BasketItem::class.java)

    @Test
    fun addingKeepsOneBetPerEventAndTheCountFollowsTheBasket() {
        // Items 1 and 2 belong to different events, with update ids 10 and 20.
        BasketController.setBaskeFulltMap(item(1, 10, 3, "1"))
        BasketController.setBaskeFulltMap(item(2, 20, 4, "2"))
        assertEquals(2, BasketController.getBasketMapCount())
        assertEquals(3 to "1", BasketController.getBasketMap(1))

        // Another outcome of event 10 takes the place of the first one.
        BasketController.setBaskeFulltMap(item(5, 10, 7, "X"))
        // Item 5 shares update id 10 with item 1, so it replaces it: the count stays 2 and the
        // keys become {2, 5}.
        assertEquals(2, BasketController.getBasketMapCount())
        assertNull(BasketController.getBasketMap(1))
        assertEquals(7 to "X", BasketController.getBasketMap(5))
        assertEquals(setOf(2L, 5L), BasketController.fullBasket?.keys)

        // The same bet again only refreshes it.
        BasketController.setBaskeFulltMap(item(2, 20, 4, "2", kf = 2.5))
        // The same id_ev 2 again keeps the count and replaces the stored odds, 2.0 becoming 2.5.
        assertEquals(2, BasketController.getBasketMapCount())
        assertEquals(2.5, BasketController.fullBasket?.get(2L)?.kf)

        // An item without its event's update id is not added, but the listeners still hear.
        BasketController.setBaskeFulltMap(item(9, null, 1, "1"))
        assertEquals(2, BasketController.getBasketMapCount())
        assertNull(BasketController.getBasketMap(9))

        // Trace: the two adds give 1 and 2, then the replacement, the refresh and the rejected
        // null-update item each send 2.
        assertEquals(listOf(1, 2, 2, 2, 2), shownCounts)
        // The saved JSON's keys are the id_ev values as strings; item 1 is gone and item 9 was
        // never saved.
        assertEquals(
            setOf("2", "5"),
            Gson().fromJson(Prefs.get().getString(BasketController.FULL_BASKET_TAG, null), Map::class.java).keys
        )
    }

    @Test
    fun removingByEventOrItsUpdateIdAndTheLastRemovalResetsTheSavedStakes() {
        BasketController.setBaskeFulltMap(item(1, 10, 3, "1"))
        BasketController.setBaskeFulltMap(item(2, 20, 4, "2"))
        // Stakes are keyed by id_ev; the express sum belongs to the whole basket.
        BasketController.singleSumMap[1L] = BasketSingleBet(100.0, false)
        BasketController.singleSumMap[2L] = BasketSingleBet(50.0, false)
        BasketController.expressSum = 150.0

        // The bet rows remove by the event's update id.
        BasketController.removeFromMap(10)
        // removeFromMap(10) matches the update id, so event 1's bet and stake go; the express sum
        // stays 150 while a bet remains.
        assertEquals(setOf(2L), BasketController.fullBasket?.keys)
        assertNull(BasketController.getBasketMap(1))
        assertEquals(setOf(2L), BasketController.singleSumMap.keys)
        assertEquals(150.0, BasketController.expressSum, 0.0)

        // The betslip removes by the bet's event id, without notifying; the last bet resets the
        // stakes.
        BasketController.removeFromMap(2, false)
        // Removing id_ev 2 with false empties the basket, so the stakes clear and expressSum
        // returns to DEFAULT_SUM_VALUE; this removal adds no count, leaving [1, 2, 1].
        assertEquals(0, BasketController.getBasketMapCount())
        assertEquals(emptySet<Long>(), BasketController.singleSumMap.keys)
        assertEquals(BasketController.DEFAULT_SUM_VALUE, BasketController.expressSum, 0.0)
        assertEquals(listOf(1, 2, 1), shownCounts)

        BasketController.setBaskeFulltMap(item(3, 30, 1, "1"))
        // The arguments are position, outcome name, the event's update id and its id, as the
        // pending-adds test spells out.
        BasketController.addInProgressAddBets(ShortBasketItem(2, "2", 40, 4))
        BasketController.clearMap()
        assertEquals(0, BasketController.getBasketMapCount())
        assertEquals(0, BasketController.getInProgressAddBetsSize())
        // The add of 3 gives a 1; clearMap empties both the basket and the pending adds, and is
        // heard once, with 0.
        assertEquals(listOf(1, 2, 1, 1, 0), shownCounts)
    }

    @Test
    fun pendingAddsKeepOneOutcomePerEventUntilTheAnswer() {
        // As the bet rows register a tap: position, outcome name, the event's update id, its id.
        BasketController.addInProgressAddBets(ShortBasketItem(3, "1", 10, 1))
        BasketController.addInProgressAddBets(ShortBasketItem(4, "2", 20, 2))
        assertEquals(3 to "1", BasketController.getInProgressAddBets(1))
        assertEquals(2, BasketController.getInProgressAddBetsSize())

        // Update id 10 matches event 1's pending add, so event 5's outcome replaces it and the
        // size stays 2.
        BasketController.addInProgressAddBets(ShortBasketItem(7, "X", 10, 5))
        assertNull(BasketController.getInProgressAddBets(1))
        assertEquals(2, BasketController.getInProgressAddBetsSize())

        // The answer clears the pending add by the event's id, and gives back what was pending.
        assertEquals(7 to "X", BasketController.removeInProgressAddBets(5))
        assertNull(BasketController.removeInProgressAddBets(5))
        assertEquals(1, BasketController.getInProgressAddBetsSize())

        // Cancelling by the event's update id clears it too.
        BasketController.removeInProgressAddBets(20)
        assertEquals(0, BasketController.getInProgressAddBetsSize())
    }
}
