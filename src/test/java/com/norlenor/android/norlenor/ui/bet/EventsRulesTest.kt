/*
 * Exercises EventMapHelper, FavoritesController and SearchPresenter with hand-built inputs and no
 * screen. updateNewData should change the listed event object in place and report its index.
 * mapEvents receives a Gson-parsed SportsResponse and must return headers and events in a fixed
 * order. Favourites go through a Prefs-backed save and load. The search presenter gets a fake
 * model and view that record requests and callbacks in the order they happen.
 */
package com.norlenor.android.norlenor.ui.bet

import android.app.Application
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.MainDataLineEvent
import com.norlenor.android.norlenor.network.response.SearchResponse
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.singletones.FavoriteListener
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.search.mvp.ISearchModel
import com.norlenor.android.norlenor.ui.search.mvp.ISearchPresenter
import com.norlenor.android.norlenor.ui.search.mvp.ISearchView
import com.norlenor.android.norlenor.ui.search.mvp.SearchPresenter
import com.tortavan.modules.celebrity.networkapi.data.BaseResponse
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The events rules: live updates merged into the shown list, the order the lists are built in,
 * the favourites toggle and the search query the result pages follow.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventsRulesTest {

    @Test
    fun liveUpdateMergesIntoTheListedEventAndSkipsUnlistedOnes() {
        val event = LineResultsEventsDataObject(
            idEvent = 1, scoreEvent = "0:0", homeTeamName = "Spartak",
            mainDops = mapOf("1" to MainDataLineEvent(order = 1), "2" to MainDataLineEvent(order = 2))
        )
        // The championship header sits at index 0, so the event is at index 1.
        val list = arrayListOf<Any>(ChampionshipResponse(id_ch = 10, next_ev = null, num_sort = null, sport = null), event)
        val updated = mutableListOf<Int>()

        // The update carries a new score and only dop "2"; event 99 is not in the list.
        EventMapHelper.updateNewData(
            arrayListOf(
                LineResultsEventsDataObject(idEvent = 1, scoreEvent = "1:0", mainDops = mapOf("2" to MainDataLineEvent(order = 5))),
                LineResultsEventsDataObject(idEvent = 99, scoreEvent = "3:3")
            ),
            list
        ) { index, _ -> updated += index }

        // Only index 1 is reported, and event 99 is neither added nor reported.
        assertEquals(listOf(1), updated)
        assertEquals(2, list.size)
        assertEquals("1:0", event.scoreEvent)
        // homeTeamName is absent from the update, so the old value stays.
        assertEquals("Spartak", event.homeTeamName)
        // Dop "1" keeps order 1 and dop "2" takes order 5.
        assertEquals(listOf(1, 5), event.mainDops!!.values.map { it.order })
    }

    @Test
    fun liveListIsBuiltByRankedSportThenChampionshipThenEventPriority() {
        // The JSON keys are not in the expected order: sport 5 before 1, championship 11 before
        // 10, events 102, 101, 103.
        val sports = Gson().fromJson(
            """{"sports":{
                "5":{"id_sp":5,"name_sp":"Tennis","chmps":{"50":{"id_ch":50,"cn_ch":1,"evts":{"500":{"id_ev":500,"cn_ch":1}}}}},
                "1":{"id_sp":1,"name_sp":"Football","chmps":{
                    "11":{"id_ch":11,"cn_ch":2,"evts":{"111":{"id_ev":111,"cn_ch":1}}},
                    "10":{"id_ch":10,"cn_ch":1,"evts":{"102":{"id_ev":102,"cn_ch":2},"101":{"id_ev":101,"cn_ch":1},"103":{"id_ev":103,"cn_ch":0,"status_ev":4}}}}}
            }}""",
            SportsResponse::class.java
        ).sports!!.values.toList()

        val list = EventMapHelper.mapEvents(sports, isLine = false)

        // Trace: ch10 (cn_ch 1) precedes ch11 (cn_ch 2) and ev101 (cn_ch 1) precedes ev102 (cn_ch
        // 2); ev103, the only event with status_ev 4, is left out although its cn_ch is 0.
        assertEquals(
            listOf("ch10", "ev101", "ev102", "ch11", "ev111", "ch50", "ev500"),
            list.map { if (it is ChampionshipResponse) "ch${it.id_ch}" else "ev${(it as LineResultsEventsDataObject).idEvent}" }
        )
        // Each event takes its sport's id.
        assertEquals(1L, (list[1] as LineResultsEventsDataObject).idSport)
    }

    @Test
    fun favouriteToggleAddsOnceRemovesAndIsKeptAcrossLoads() {
        // Prefs must be initialised for saveInstance and loadInstance.
        Prefs.init(ApplicationProvider.getApplicationContext<Application>())
        var notified = 0
        val listener = object : FavoriteListener {
            override fun favoriteIsUpdated(isNeedRefresh: Boolean) { notified++ }
        }
        FavoritesController.addListener(listener)

        FavoritesController.addLineFavorites(7)
        // Adding 7 twice still yields a single entry.
        FavoritesController.addLineFavorites(7)
        FavoritesController.saveInstance()
        // A save followed by a load keeps [7].
        FavoritesController.loadInstance()
        assertEquals(listOf(7L), FavoritesController.getLineFavorites())
        // A line favourite is not a live favourite.
        assertFalse(FavoritesController.containsInLive(7))

        FavoritesController.removeLineFavorites(7)
        FavoritesController.removeListener(listener)
        assertFalse(FavoritesController.containsInLine(7))
        // The listener is detached only after the removal, so that removal is among the three
        // notifications counted.
        assertEquals(3, notified)
    }

    @Test
    fun searchPagesFollowTheLastAnsweredQueryNotARejectedEmptyOne() {
        val requests = mutableListOf<String>()
        val shown = mutableListOf<String>()
        val presenter = SearchPresenter()
        // The fake model records "query/page"; an empty query gets a reply with only a message,
        // any other gets one championship with one line event, and both are marked ok.
        presenter.model = object : ISearchModel {
            override fun search(message: String, page: String, isLine: Int, isLive: Int): Observable<BaseResponse<SearchResponse>> {
                requests += "$message/$page"
                val reply = if (message.isEmpty()) """{"message":"Enter a query"}"""
                else """{"result":{"OFFLINE":{"1":{"chmps":{"10":{"id_ch":10,"name_ch":"Premier","evts":{"101":{"id_ev":101,"id_sp":1,"name_ev":"Spartak - CSKA"}}}}}}}}"""
                return Observable.just(BaseResponse(Gson().fromJson(reply, SearchResponse::class.java), ok = true))
            }
        }
        presenter.attachView(object : ISearchView {
            override lateinit var presenter: ISearchPresenter
            override fun getLoadingView() = null
            override fun getNavigationParent(): NavController? = null
            override fun searchLiveResultsUploaded(items: List<Any>, searchText: String) { shown += "live:${items.size}" }
            override fun searchLineResultsUploaded(items: List<Any>, searchText: String) { shown += "line:${items.size}:$searchText" }
            override fun nextPageLiveResultsUploaded(items: List<Any>, searchText: String) {}
            override fun nextPageLineResultsUploaded(items: List<Any>, searchText: String) { shown += "page:$searchText" }
            override fun nextPageResultsUploadedFailed(message: String?, isLive: Int, isLine: Int) {}
            override fun searchResultsUploadedFailed(message: String?) { shown += "failed:$message" }
            override fun addSearchToRecentlyUsedList() { shown += "recent" }
            override fun openLive() { shown += "openLive" }
            override fun openLine() { shown += "openLine" }
        })

        // Trace: "Spartak" yields two line items (the header and the event) and no live items, is
        // added to recent searches, and opens the line results.
        presenter.search("Spartak", 1, 1)
        // The empty query is sent but fails with the server's message, and does not replace
        // "Spartak" as the query the pages follow.
        presenter.search("", 1, 1)
        var page = 2
        // The next page asks for "Spartak" page 2, and its callback moves page to 3.
        presenter.getNextPage(1, 1, page) { page++ }

        assertEquals(listOf("Spartak/1", "/1", "Spartak/2"), requests)
        assertEquals(listOf("line:2:Spartak", "live:0", "recent", "openLine", "failed:Enter a query", "page:Spartak"), shown)
        assertTrue(page == 3)
    }
}
