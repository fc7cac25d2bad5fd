package com.norlenor.android.norlenor.jobs

import android.net.ConnectivityManager
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.mvp.MvpSettingsProvider
import com.norlenor.android.norlenor.singletones.FavoritesController
import com.norlenor.android.norlenor.singletones.LineFilterController
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.EventCalls

// a tall screen, so that the lists lay out every row
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {

    private val now = System.currentTimeMillis() / 1000

    /** A banner; football: matches in 2 minutes, 3, 30 and 48 hours, one finished a minute ago, a live one; tennis: a live match. */
    private val data = """{
      "settings": {"toggles": {}}, "accounts": {"list": []},
      "home": {"banners": [{"caption": "Double odds weekend", "image": "https://cdn.sportsbook.example/b1.webp", "position": 3}]},
      "sports": {"list": [
        {"id": 1, "name": "Football", "championships": [
          {"id": 11, "name": "Premier League", "events": [
            {"id": 101, "home": "Arsenal", "away": "Chelsea", "date": ${now + 3 * 3600}, "top": true, "markets": [
              {"id": 1, "name": "1X2", "outcomes": [{"id": 1, "name": "1", "odds": 2.1}, {"id": 2, "name": "X", "odds": 3.4}, {"id": 3, "name": "2", "odds": 3.75}]}]},
            {"id": 102, "home": "Everton", "away": "Fulham", "date": ${now + 48 * 3600}, "markets": []},
            {"id": 105, "home": "Leeds", "away": "Burnley", "date": ${now - 60}, "finished": true, "score": "2:1", "markets": []}]},
          {"id": 13, "name": "Serie A", "events": [
            {"id": 104, "home": "Roma", "away": "Lazio", "date": ${now + 30 * 3600}, "markets": []}]},
          {"id": 12, "name": "La Liga", "events": [
            {"id": 103, "home": "Sevilla", "away": "Betis", "date": ${now - 1800}, "live": true, "score": "1:0", "minute": "30", "top": true, "markets": [
              {"id": 1, "name": "1X2", "outcomes": [{"id": 1, "name": "1", "odds": 1.5}, {"id": 2, "name": "X", "odds": 4.2}, {"id": 3, "name": "2", "odds": 6.0}]}]},
            {"id": 106, "home": "Valencia", "away": "Girona", "date": ${now + 120}, "markets": []}]}]},
        {"id": 4, "name": "Tennis", "championships": [
          {"id": 41, "name": "ATP Vienna", "events": [
            {"id": 401, "home": "Rublev", "away": "Sinner", "date": ${now - 600}, "live": true, "score": "1:1", "markets": []}]}]}
      ]}
    }"""

    /** Line: sport -> championships (the hour filter drops what starts later) -> events with odds; a filter with nothing left says so. */
    @Test
    fun line(): Unit = AppRun(data).use { run ->
        try {
            run.start()
            run.clickId(R.id.bottomNavigationLine)
            run.click("Football")
            run.see("Serie A")
            run.click("Line filter four hour")
            run.waitFor { "Serie A".takeIf { it !in run.texts() } }
            run.click("Premier League")
            run.see("Arsenal")
            run.see("3.75")
            run.click("Line filter one hour")
            run.see("Not events")
        } finally {
            LineFilterController.curLineFilterObject = LineFilterController.FilterHourStates.STATE_ALL
        }
    }

    /** Live: sports and events with scores and odds; a score the stand-in changes and sends over the socket shows. */
    @Test
    fun live(): Unit = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationLive)
        run.see("Sevilla")
        run.see("1:0")
        run.see("6.00")
        run.waitFor { run.server.sockets.firstOrNull { it.call.url.queryParameter("id") == "live" } }
        EventCalls.change(run.server, 103) { score = "2:0"; markets[0].outcomes[2].odds = 7.5 }
        run.see("2:0")
        run.see("7.50")
    }

    /**
     * A live event's page, opened from the live list: the event's championship heads it and the page keeps
     * asking for changes (without the scoreboard toggles its presenter names no scoreboard type, so the page
     * shows no scoreboard or markets).
     */
    @Test
    fun liveEvent(): Unit = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationLive)
        run.touch(row(run.see("Sevilla")))
        run.waitFor { "La Liga".takeIf { "Sevilla" !in run.texts() && it in run.texts() } }
        assertTrue(run.waitFor { run.server.calls.count { "on_air/bets?ids=103&md=" in it }.takeIf { it >= 2 } } >= 2)
    }

    /**
     * With the live scoreboard toggles on, the page's scoreboard shows the event's teams, minute and score and the
     * page its markets with odds; a score and odds the stand-in changes show as the page polls; a search among the
     * markets that finds none says so; the live statistics' tab shows the stand-in's statistics; the graphic tab shows
     * the play the stand-in's feed sends on the page's socket.
     */
    @Test
    fun liveEventUnion(): Unit = AppRun(data.replace(""""toggles": {}""", """"toggles": {"is_live_scoreboard_v2": 1, "is_union_live_scoreboard_events": 1}""")
        .replace(""""accounts":""", """"liveStat": {"events": {"103": {"Corners": ["5", "2"]}}}, "accounts":""")
        .replace(""""id": 103,""", """"id": 103, "graphics": true,""")).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationLive)
        run.touch(row(run.see("Sevilla")))
        run.see("Sevilla Betis")
        run.see("30:00")
        // the page, with no error block on it
        assertTrue("Reload info layout btn" !in run.texts())
        score(run, "1", "0")
        run.click("1X2")
        run.see("6.00")
        EventCalls.change(run.server, 103) { score = "2:0"; markets[0].outcomes[2].odds = 7.5 }
        score(run, "2", "0")
        run.see("7.50")
        run.type(R.id.etSearch, "corners")
        run.see("Full live event filter not bets")
        // the live statistics' tab: the teams, then (the row swiped along) the stand-in's statistic for each
        run.tap(widgetTab(run, 3))
        assertEquals(listOf("Sevilla", "Betis"), statistics(run))
        // the score shows on the info tab only, the table's team header only when the table is opened
        assertTrue(run.views().none { it.id == R.id.tvTeam1Score || it.id == R.id.tvFirstTeamNameTbl })
        run.activity.findViewById<RecyclerView>(R.id.rvStatisticsTbl).scrollToPosition(1)
        assertTrue(statistics(run).containsAll(listOf("5", "2")))
        // the graphic tab: a dangerous attack of the home team, as the stand-in's feed sends it on the page's socket
        run.tap(widgetTab(run, 2))
        EventCalls.change(run.server, 103) { play = "DANGEROUS_ATTACK"; playTeam = 1 }
        val graphic = run.waitFor { run.views().filterIsInstance<android.widget.TextView>().associate { it.id to it.text.toString() }
            .takeIf { it[R.id.tvInfoTitle] == "Live graphic football dangerous attack" } }
        assertEquals("Sevilla", graphic[R.id.tvInfoContent])
    }

    /** The live page scoreboard's widget tab at [position] (the tabs have no labels), once it shows. */
    private fun widgetTab(run: AppRun, position: Int) =
        run.waitFor { run.views().filterIsInstance<TabLayout>().firstOrNull { it.id == R.id.tabLayout }?.getTabAt(position)?.view?.takeIf { it.isShown } }

    /** The texts the live page's statistics table shows. */
    private fun statistics(run: AppRun) = run.waitFor {
        run.views().filterIsInstance<android.widget.TextView>().filter { generateSequence(it as android.view.View) { v -> v.parent as? android.view.View }.any { v -> v.id == R.id.rvStatisticsTbl } }
            .map { it.text.toString() }.filter { it.isNotBlank() }.takeIf { it.isNotEmpty() }
    }

    /** Waits until the live page's scoreboard shows the score [home]:[away]. */
    private fun score(run: AppRun, home: String, away: String) = run.waitFor {
        run.views().filterIsInstance<android.widget.TextView>().takeIf { v -> v.any { it.id == R.id.tvTeam1Score && it.text == home } && v.any { it.id == R.id.tvTeam2Score && it.text == away } }
    }

    /** A pre-match event's page: its markets and odds; a search among them that finds none says so. */
    @Test
    fun lineEvent(): Unit = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationLine)
        run.click("Football")
        run.click("Premier League")
        run.touch(row(run.see("Arsenal")))
        run.click("1X2")
        run.see("3.75")
        run.type(R.id.etSearch, "corners")
        run.see("Live event filter not bets")
    }

    /** Favorites: a championship and an event starred (swiped) in the line show in the favorites tab; its star there removes it at once; the server's check drops a finished one, and one that fails, by an error reply or offline, keeps them. */
    @Test
    fun favorites(): Unit = AppRun(data.replace(""""toggles": {}""", """"toggles": {"is_union_live_scoreboard_events": 1}""")).use { run ->
        try {
            run.start()
            run.clickId(R.id.bottomNavigationLine)
            run.click("Football")
            run.click("Serie A")
            run.touch(row(run.see("Roma")), 300f)
            run.waitFor { FavoritesController.lineFavorites.takeIf { 104L in it } }
            run.activity.onBackPressed(); run.idle()
            run.click("Premier League")
            run.touch(row(run.see("Premier League")), 300f)
            run.waitFor { FavoritesController.lineChampionshipFavorites.takeIf { 11L in it } }
            run.clickId(R.id.bottomNavigationFavorite)
            run.see("Everton")
            assertTrue("Full screen error" !in run.texts()) // the error block shows only on an error
            run.tap(row(run.see("Roma")).findViewById(R.id.favouriteContainer))
            run.waitFor { "Roma".takeIf { it !in run.texts() } }
            run.see("Line 2")
            assertEquals(listOf(101L, 102L), FavoritesController.lineFavorites.sorted())
            // the app checks its favorites with the server every 15 s (ev/check): a finished event leaves them
            run.state.events().first { it.id == 102L }.finished = true
            run.waitFor { FavoritesController.lineFavorites.takeIf { 102L !in it } }
            run.see("Line 1")
            // a check the server answers with an error keeps them (the app is blocked meanwhile), and the checks go on
            val checks = run.server.calls.count { "ev/check" in it }
            run.state.settings.blocked = true
            run.waitFor { run.server.calls.count { "ev/check" in it }.takeIf { it > checks } }
            Thread.sleep(1000); run.idle()
            run.state.settings.blocked = false
            assertEquals(listOf(101L), FavoritesController.lineFavorites)
            // a check made offline fails quietly: nothing reaches Rx's global handler, which ends the app
            val stray = mutableListOf<Throwable>()
            RxJavaPlugins.setErrorHandler { stray += it }
            val connectivity = MvpSettingsProvider.provideActivity()!!.getSystemService(ConnectivityManager::class.java)
            val network = shadowOf(connectivity)
            val mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
            network.setActiveNetworkInfo(null); network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null)
            repeat(160) { run.idle() }
            network.setActiveNetworkInfo(mobile); network.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile)
            RxJavaPlugins.reset()
            assertEquals(emptyList<Throwable>(), stray)
            // the check after it, 15 s later, drops the event that has finished since
            run.state.events().first { it.id == 101L }.finished = true
            run.waitFor { FavoritesController.lineFavorites.takeIf { 101L !in it } }
        } finally {
            FavoritesController.lineFavorites.clear()
            FavoritesController.lineChampionshipFavorites.clear()
            FavoritesController.liveBetFavorites.clear()
        }
    }

    /** Search: a text with no match shows the empty state; a matching text finds the event, which opens. */
    @Test
    fun search(): Unit = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Search")
        find(run, "zzz")
        run.see("Search no results no elem")
        find(run, "arsen")
        // the results' pager moves to its line page by a smooth scroll, which needs drawing (Robolectric
        // draws nothing), so its page stays beside the screen: its views are pressed directly
        row(run.see("Arsenal - Chelsea")).performClick()
        run.see("Show").performClick()
        run.click("1X2")
        run.see("3.75")
    }

    /** Search left for another bottom tab and back: the menu's tab brings it back, and its results show. */
    @Test
    fun searchAfterTabs(): Unit = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Search")
        run.clickId(R.id.bottomNavigationLine)
        run.clickId(R.id.bottomNavigationMenu)
        find(run, "arsen")
        run.see("Arsenal - Chelsea")
    }

    /** The list row that holds [view]. */
    private fun row(view: android.view.View): android.view.View =
        generateSequence(view) { it.parent as? android.view.View }.first { it.parent is androidx.recyclerview.widget.RecyclerView }

    /** Home: the stand-in's banner, its top live event with odds, and on the line tab its top pre-match event with odds, which opens its page; signed in, it offers no sign-in. */
    @Test
    fun popular(): Unit = AppRun(data.replace(""""list": []""", """"list": [{"id": 5550001, "login": "anna", "password": "secret1", "name": "Anna"}]""")).use { run ->
        run.start()
        run.see("Sevilla")
        run.see("Sign in popular")
        assertTrue(run.waitFor { run.texts().firstOrNull { it == "6.00" || it == "6,00" } }.isNotEmpty())
        assertEquals(1, run.activity.findViewById<RecyclerView>(R.id.rvBanners).adapter?.itemCount)
        run.clickId(R.id.tabLine)
        run.see("Arsenal")
        // odds in the locale's own form (its decimal separator)
        assertTrue(run.waitFor { run.texts().firstOrNull { it == "3.75" || it == "3,75" } }.isNotEmpty())
        run.scrollTo("Go to line").also { assertEquals("Go to line", it.text.toString()) }
        // the event opens its page, with its markets
        run.click("Arsenal")
        run.click("1X2")
        run.see("3.75")
        run.signIn("anna")
        run.click("Popular")
        run.see("Sevilla")
        assertTrue(run.texts().none { it == "Sign in popular" || it == "Reg popular" })
    }

    /** Results: the day's championships with finished events, from the match centre, then a championship's final scores. */
    @Test
    fun results(): Unit = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Nav drawer match centre")
        run.click("Nav drawer results")
        run.click("Show")
        run.see("Premier League")
        assertTrue("La Liga" !in run.texts())
        run.tap(row(run.see("Premier League")))
        run.see("Leeds")
        run.see("2:1")
        // its start, as the stand-in has it, in Moscow time (the user's zone)
        run.see(EventCalls.moscow(run.state.events().first { it.id == 105L }.date).takeLast(5))
    }

    /** Results of a day with no finished events: the screen says there are none. */
    @Test
    fun resultsOfADayWithoutFinishedEvents(): Unit = AppRun(data.replace(""""finished": true, """, "")).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Nav drawer match centre")
        run.click("Nav drawer results")
        run.see("Results alert text")
    }

    /** Live results: the running events' scores; a score the stand-in sends over the socket shows. */
    @Test
    fun liveResults(): Unit = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Nav drawer match centre")
        run.click("Nav drawer live results")
        run.see("Sevilla - Betis")
        run.see("1:0")
        // its start, as the stand-in has it, in Moscow time
        run.see(EventCalls.moscow(run.state.events().first { it.id == 103L }.date).takeLast(5))
        run.waitFor { run.server.sockets.firstOrNull { it.call.url.queryParameter("id") == "liveres" } }
        EventCalls.change(run.server, 103) { score = "2:0" }
        run.see("2:0")
    }

    /** Live calendar: the day's events yet to start, from the match centre. */
    @Test
    fun liveCalendar(): Unit = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Nav drawer match centre")
        run.click("Live calendar")
        run.see("Valencia")
        assertTrue("Sevilla" !in run.texts())
    }

    /** Statistics: the stat icon of an event in the live calendar opens its page, which shows the stand-in's statistics of it. */
    @Test
    fun statistics(): Unit = AppRun(data.replace(""""id": 106,""", """"id": 106, "statLink": "m/106",""")).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Nav drawer match centre")
        run.click("Live calendar")
        run.tap(row(run.see("Valencia")).findViewById(R.id.ivExtra))
        // the page comes into the WebView, which shows it when loaded (the host's part: its progress reaches 100)
        val web = run.waitFor { run.activity.findViewById<android.webkit.WebView>(R.id.webView)?.takeIf { shadowOf(it).lastLoadDataWithBaseURL != null } }
        assertTrue("Statistics: Valencia - Girona" in shadowOf(web).lastLoadDataWithBaseURL.data)
        shadowOf(web).webChromeClient.onProgressChanged(web, 100)
        assertTrue(run.waitFor { web.isShown.takeIf { it } })
    }

    /**
     * Live video: on a live event's page a guest's video tab asks to sign in first; signed in, the stream the
     * stand-in gives for the event goes to the player (playing it is the host's part). Nothing in the app
     * opens its full-screen video or picture-in-picture.
     */
    @Test
    fun liveVideo(): Unit = AppRun(data.replace(""""id": 103,""", """"id": 103, "video": "https://video.example/live/103.m3u8",""")
        .replace(""""toggles": {}""", """"toggles": {"is_live_scoreboard_v2": 1, "is_union_live_scoreboard_events": 1}""")
        .replace(""""list": []""", """"list": [{"id": 5550001, "login": "anna", "password": "secret1", "name": "Anna"}]""")).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationLive)
        run.touch(row(run.see("Sevilla")))
        videoTab(run)
        // a guest is asked to sign in first
        run.see("Video sign in")
        assertTrue(run.server.calls.none { "video/link" in it })
        run.signIn("anna")
        run.clickId(R.id.bottomNavigationLive)
        videoTab(run)
        val item = run.waitFor { run.views().filterIsInstance<PlayerView>().firstNotNullOfOrNull { it.player?.currentMediaItem } }
        assertEquals("https://video.example/live/103.m3u8", item.playbackProperties?.uri.toString())
        assertEquals(1, run.server.calls.count { "video/link?m=103" in it })
    }

    /** Taps the video tab of the event page's scoreboard. */
    private fun videoTab(run: AppRun) {
        run.tap(run.waitFor { run.views().lastOrNull { it is TabLayout && it.id == R.id.tabLayout && it.tabCount > 1 } as? TabLayout }.getTabAt(1)!!.view)
    }

    /** Types [text] in the search field and presses the keyboard's search key. */
    private fun find(run: AppRun, text: String) {
        run.type(R.id.etSearchText, text)
        (run.views().last { it.id == R.id.etSearchText } as android.widget.EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        run.idle()
    }
}
