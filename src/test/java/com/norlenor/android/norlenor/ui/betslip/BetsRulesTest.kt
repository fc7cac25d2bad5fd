/*
 * Robolectric tests that pin the betslip rules by calling the real entity, mapper, adapter and
 * presenter code and checking what comes out. Server answers and basket rows are built by Gson
 * from JSON literals, so any field left out keeps its default. The test doubles come from `fake`,
 * whose handler receives the called method's name and arguments and returns the answer, with null
 * for every call it does not handle. The presenter test records both the request it sends and the
 * list it hands to the view. The first and last tests share the stake checks through `inputState`.
 */
package com.norlenor.android.norlenor.ui.betslip

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import bc.modules.core.bl.serveritems.api.domain.models.ServerItemDomain
import com.google.gson.Gson
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.network.response.BetResponse
import com.norlenor.android.norlenor.network.response.BetsCashOutResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.ui.basket.BasketAdapter
import com.norlenor.android.norlenor.ui.betHistory.CheckCashoutStatus
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipResponseToSetBetResultsMapperImpl
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BalanceEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipInputState
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.domain.entity.getAvailableCurrencies
import com.norlenor.android.norlenor.ui.currentBet2.mvp.CurrentBet2FragmentPresenter
import com.norlenor.android.norlenor.ui.currentBet2.mvp.ICurrentBet2FragmentModel
import com.norlenor.android.norlenor.ui.currentBet2.mvp.ICurrentBet2FragmentView
import com.norlenor.android.norlenor.fake
import com.pelrora.freebets.api.domain.models.BetslipFreebetItemDomain
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.live.impl.usecases.SimpleGetLiveBySectionNameUseCase
import com.pelrora.updaterItemsListDomainByEventIds.GetItemsListDomainByEventIdsUseCase
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Bets: the stake checks of the betslip, the possible win of single, express and system bets,
 * cash-out availability on the current bets screen and which betslip stakes may use a freebet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BetsRulesTest {

    /**
     * A balance of 100 sits between the minimum of 10 and the maximum of 1000, so a stake of 150
     * fails on the balance rather than on the limit.
     */
    private val balance = BalanceEntity(balance = 100.0, bonus = 0.0)

    /**
     * Only `BALANCE` is listed as available, so passing `FREEBET` as the chosen currency asks for
     * a kind the slip cannot offer.
     */
    private fun inputState(amount: Double?, currency: BetTypeEntity = BetTypeEntity.BALANCE) =
        BetslipEntity.getInputState(
            isFreebetsEnabled = true, isVip = false, betAmount = amount, maxAmount = 1000.0, minAmount = 10.0,
            userBalance = balance, currencyTypeEntity = currency, availableCurrenciesTypeEntity = setOf(BetTypeEntity.BALANCE),
            isOnlyVipSetBetEnable = false, minAddVipAmount = 0.0
        )

    @Test
    fun emptyOrBelowMinimumStakeIsRejectedAndShowsNoWin() {
        // A null amount is reported as empty before any limit is compared.
        assertEquals(BetslipInputState.AMOUNT_EMPTY, inputState(null))
        // 9.99 falls just under the minimum of 10.
        assertEquals(BetslipInputState.AMOUNT_LESS_MIN_ERROR, inputState(9.99))
        // 150 is within the maximum of 1000 but above the balance of 100.
        assertEquals(BetslipInputState.AMOUNT_LESS_BALANCE, inputState(150.0))
        // The minimum is inclusive: exactly 10 is accepted.
        assertEquals(BetslipInputState.AMOUNT_CORRECT, inputState(10.0))
        // With a rejected state (5 is below 10), no possible win is computed, even though 5 at
        // odds 2.0 would otherwise give a number.
        assertNull(BetslipEntity.getPossibleWinWithCheckInputState(inputState(5.0), 5.0, BetTypeEntity.BALANCE, 2.0, 1000.0))
    }

    @Test
    fun betslipRowsLeavingTogetherAreReportedAtTheRowsStillShown() {
        // Only `id_ev` is set, and rows are told apart by it in the assertions below.
        fun item(event: Long) = Gson().fromJson("""{"id_ev":$event}""", BasketItem::class.java)
        val adapter = BasketAdapter()
        // The adapter starts with events 1, 2 and 3 at positions 0, 1 and 2.
        adapter.notifyDataChange(listOf(item(1), item(2), item(3)))
        val removed = mutableListOf<Int>()
        // The observer is registered after the first fill, so only removals caused by the second
        // call are recorded.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                removed += positionStart
            }
        })

        // Only event 2 remains, so the rows at 0 and 2 are removed in one call.
        adapter.notifyDataChange(listOf(item(2)))

        // The first and the last row leave: the last one stands at 1 once the first is gone.
        assertEquals(listOf(0, 1), removed)
        // The surviving row is the event that stayed, not just a row at the right position.
        assertEquals(listOf(2L), adapter.adapterItems.map { it.id_ev })
    }

    @Test
    fun possibleWinOfSingleExpressAndSystemCapsTheProfit() {
        val mapper = BetslipResponseToSetBetResultsMapperImpl()
        // Builds a two-event slip with one 100 stake whose `bonus_type` and `ids` vary, plus
        // system 7 whose odds vary, so one JSON serves both the express and the system case.
        fun response(bonusType: Int, ids: Int, kf: Double) = Gson().fromJson(
            """{"status":1,"ts":1,
               "bsks_out":[{"id_ev":1,"name_ev":"A - B","symb":"1","kf":2.5},{"id_ev":2,"name_ev":"C - D","symb":"X","kf":1.2}],
               "bsks_out_bets":[{"sum":100.0,"bonus_type":$bonusType,"item":"1_1","ids":$ids}],
               "sstms":[{"id":7,"name":"2/2","kf":$kf}]}""",
            BetslipResponse::class.java
        )
        // One event at 2.5 with a real-money stake of 100.
        val single = Gson().fromJson(
            """{"status":1,"ts":1,"bsks_out":[{"id_ev":1,"name_ev":"A - B","symb":"1","kf":2.5}],
               "bsks_out_bets":[{"sum":100.0,"bonus_type":0,"item":"1_1","ids":0}]}""",
            BetslipResponse::class.java
        )

        // 100 at 2.5 is a profit of 150, well under the cap of 1000, so the stake comes back on
        // top: 150 + 100 = 250.
        val singleWin = mapper.map(BetslipType.SINGLE, single, false, 1000.0) as BetslipResultTypes.Single
        // A real-money stake comes back on top of the capped profit: 100 at 3.0 with a cap of 150 gives 250.
        val expressWin = mapper.map(BetslipType.EXPRESS, response(0, 7, 3.0), false, 150.0) as BetslipResultTypes.Express
        // A freebet stake is not paid back: 100 at 4.0 gives 300.
        val systemWin = mapper.map(BetslipType.SYSTEM, response(4, 7, 4.0), false, 1000.0) as BetslipResultTypes.System

        assertEquals(250.0, singleWin.possibleWin, 1e-9)
        assertEquals(250.0, expressWin.possibleWin, 1e-9)
        assertEquals(300.0, systemWin.maxPossibleWin, 1e-9)
    }

    @Test
    fun cashOutIsAvailableOnlyForBetsWithANonZeroSumFromTheServer() {
        // Bets 11 and 12 carry a cash-out hash on their event, while bet 13's event has none.
        val bets = Gson().fromJson(
            """{"total_pages":1,"bets":{
               "1":{"bnum":11,"id_type":"1","dt_bt":"3","sys_hs":"h11","evts":{"101":{"id_ev":"101","co_hs":"c101"}}},
               "2":{"bnum":12,"id_type":"1","dt_bt":"2","sys_hs":"h12","evts":{"102":{"id_ev":"102","co_hs":"c102"}}},
               "3":{"bnum":13,"id_type":"1","dt_bt":"1","sys_hs":"h13","evts":{"103":{"id_ev":"103"}}}}}""",
            BetsResponse::class.java
        )
        // Holds the `data` entry of the map sent to `getCashOutValues`, so the test can see which
        // bets were asked about.
        var request = ""
        var shown: List<Any> = emptyList()
        // The model answers only the cash-out call, and every other call gets null.
        val model = fake<ICurrentBet2FragmentModel> { name, args ->
            if (name == "getCashOutValues") {
                request = (args!![0] as Map<*, *>)["data"].toString()
                // The server reports 250 for bet 11 and 0 for bet 12, and does not mention 13.
                Observable.just(BaseResponse(BetsCashOutResponse(hashMapOf("11" to 250.0, "12" to 0.0)), ok = true))
            } else null
        }
        // `Dispatchers.Unconfined` runs coroutine work at once on the calling thread, so its
        // results are in place before the assertions.
        val presenter = CurrentBet2FragmentPresenter(
            model, CompositeDisposable(), fake(), fake(), ApplicationProvider.getApplicationContext(), fake(),
            SimpleGetLiveBySectionNameUseCase(fake(), fake()), GetItemsListDomainByEventIdsUseCase(fake(), fake()),
            CoroutineScope(Dispatchers.Unconfined)
        )
        // Keeps the non-null entries of the list the presenter shows.
        presenter.attachView(fake<ICurrentBet2FragmentView> { name, args ->
            if (name == "betsIsUploaded") shown = (args!![0] as List<*>).filterNotNull()
            null
        })

        presenter.mapBets(bets, 1)

        // A bet whose event has no cash-out hash is not asked about and stays unknown.
        assertTrue(request.contains("h11") && request.contains("h12"))
        assertFalse(request.contains("h13"))
        // Only `BetResponse` rows carry a cash-out status, so any other kind of row in the shown
        // list is skipped.
        val status = shown.filterIsInstance<BetResponse>().associate { it.idBt to it.cashOutStatus }
        assertEquals(
            mapOf(
                11L to CheckCashoutStatus.AVAILABLE.value,
                12L to CheckCashoutStatus.UNAVAILABLE.value,
                13L to CheckCashoutStatus.UNKNOWN.value
            ),
            status
        )
    }

    @Test
    fun freebetIsOfferedOnlyWhenOneOfTheUsersFreebetsFitsTheStake() {
        // The user holds freebets 1 and 2, each worth 50.
        val freebets = BetslipFreebetsDomain(
            listOf(1L, 2L).map { BetslipFreebetItemDomain(ServerItemDomain.TextItem.Default("fb $it"), it, 50.0, it.toInt()) }
        )
        // `availableForStake` plays the server's list of freebet ids allowed for the current
        // stake.
        fun currencies(availableForStake: List<Long>) = getAvailableCurrencies(
            isFreebetsAvailable = true, freebets = freebets, availFbIds = availableForStake, availVipFbIds = emptyList(), bonusBalance = 0.0
        )

        // Id 2 matches a freebet the user holds, so `FREEBET` is offered. Id 9 matches none and is
        // ignored.
        assertEquals(setOf(BetTypeEntity.BALANCE, BetTypeEntity.FREEBET), currencies(listOf(2L, 9L)))
        // When the only allowed id belongs to no freebet the user holds, just `BALANCE` is left.
        assertEquals(setOf(BetTypeEntity.BALANCE), currencies(listOf(9L)))
        // A stake left on a freebet that no longer fits is flagged.
        assertEquals(BetslipInputState.INCORRECT_FREEBET, inputState(50.0, BetTypeEntity.FREEBET))
    }
}
