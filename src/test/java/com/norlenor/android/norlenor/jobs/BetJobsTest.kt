package com.norlenor.android.norlenor.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import androidx.appcompat.widget.SwitchCompat
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.norlenor.android.norlenor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import com.norlenor.android.norlenor.singletones.SummaryFilterController
import standin.BetState
import standin.FreebetState
import standin.offerVip
import standin.VipState
import android.widget.EditText
import standin.SuperState
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** A tall phone, so that a bet's rows (header, events, footer) all lie on screen. */
@Config(qualifiers = "w400dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
class BetJobsTest {
    /** Ann (balance 500), one event, an open bet on it and a settled one. */
    private val data = """{
      "accounts": {"list": [{"id": 7, "login": "ann", "password": "pw1", "balance": 500.0, "token": "tk7"}]},
      "sports": {"list": [{"id": 1, "name": "Football", "championships": [{"id": 11, "name": "Premier", "events": [
        {"id": 101, "home": "Reds", "away": "Blues", "date": 1797400800, "markets": [{"id": 1, "name": "1X2", "outcomes": [
          {"id": 1, "name": "1", "odds": 2.0}, {"id": 2, "name": "X", "odds": 3.1}, {"id": 3, "name": "2", "odds": 3.5}]}]}]}]}]},
      "bets": {"bets": [
        {"id": 501, "account": 7, "date": 1797000000, "stake": 100.0, "odds": 2.0, "picks": [{"event": 101, "outcome": 1, "name": "1", "odds": 2.0}]},
        {"id": 401, "account": 7, "date": 1796000000, "stake": 50.0, "odds": 1.8, "status": 2, "win": 90.0, "picks": [{"event": 101, "outcome": 1, "name": "1", "odds": 1.8, "status": 2}]}
      ]}
    }"""

    /** Until the sign-in lands: the session as the app keeps it after signing in (prefs token and uid, as JSON). */
    private fun signIn(run: AppRun): AppRun {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext()).edit()
            .putString("token", "\"tk7\"").putString("uid", "\"7\"").commit()
        run.start()
        // the PIN suggestion a signed-in start offers: declined
        run.waitFor { run.views().lastOrNull { it.id == R.id.tvPinOrBioSuggestionCancel } }.performClick(); run.idle()
        return run
    }

    /** Waits for a toast (the app's custom toast view) that shows [text]. */
    private fun AppRun.seeToast(text: String) = waitFor {
        shadowOf(app).shownToasts.flatMap { toast -> (toast.view as? ViewGroup)?.let { texts(it) } ?: emptyList() }.firstOrNull { text in it }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun myBetsCashOutAndAutoCashOut() = AppRun(data).use { run ->
        signIn(run).clickId(R.id.bottomNavigationMyBets)
        run.see("Reds - Blues")
        val bet = run.state.section<BetState>("bets").bets.first { it.id == 501L }
        // auto cash-out: a lower amount above the offer (90) is the code's own error; then 50..150 is set at the stand-in
        run.clickId(R.id.clAutoCashOut)
        run.type(R.id.etMinSum, "95")
        run.see("Current bet auto cash out error min sum")
        run.type(R.id.etMinSum, "50")
        run.type(R.id.etMaxSum, "150")
        run.clickId(R.id.tvSetAutoCashOut)
        run.seeToast("Current bet auto cash out setup success")
        assertEquals(50.0, bet.autoMin)
        run.clickId(R.id.clAutoCashOut)
        run.clickId(R.id.tvHideAutoCashOut)
        run.tap(run.waitFor { run.views().lastOrNull { it.id == R.id.tvProvideACO && it.width > 0 } })
        run.seeToast("Current bet auto cash out cancel success")
        assertEquals(null, bet.autoMin)
        // cash-out at the offered 90: the bet is settled and the balance credited
        run.click("Current bet cash out button status 2 90.0")
        run.tap(run.waitFor { run.views().lastOrNull { it.id == R.id.tvStartCashOut && (it as TextView).text == "Current bet cash out button" } })
        run.see("Current bet cash out success ok button")
        assertEquals(590.0, run.state.accounts[0].balance, 0.001)
        assertEquals(2, bet.status)
    }

    @Test
    fun settledBetHistoryByDate() {
        val now = System.currentTimeMillis() / 1000
        // the open bet won today; one lost three days ago (the calendar lists both days)
        val settled = data.replace(""""stake": 100.0, "odds": 2.0,""", """"stake": 100.0, "odds": 2.0, "status": 2, "win": 200.0,""")
            .replace("1797000000", "$now").replace("1796000000", "${now - 3 * 86400}").replace(""""status": 2, "win": 90.0""", """"status": 3""")
            .replace(""""odds": 1.8, "status": 2}""", """"odds": 1.8, "status": 3}""")
        AppRun(settled).use { run ->
            signIn(run).clickId(R.id.bottomNavigationMyBets)
            run.see("Current bet no bets") // no open bet: the screen's own word
            run.click("Bet history summary page title")
            run.see("100,00") // today's bet: its stake, and what it won
            run.see("Basket win type")
            run.see("200,00")
            run.see(LocalDate.now(ZoneOffset.ofHours(3)).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) // the calendar's day
            assertTrue(run.server.calls.any { "user/summary" in it && "date=${LocalDate.now(ZoneOffset.ofHours(3))}" in it })
            // the calendar's previous day with bets, three days ago: its lost bet, which won nothing
            run.clickId(R.id.previousButton)
            run.see("Nav drawer bet num 401")
            run.see("50,00 ₽")
            run.see("0,00 ₽")
            assertTrue(run.server.calls.any { "user/summary" in it && "date=${LocalDate.now(ZoneOffset.ofHours(3)).minusDays(3)}" in it })
            // the filter, won bets only: the day's lost bet goes
            shadowOf(run.activity).clickMenuItem(R.id.menu_action_filter)
            run.click("Summary filter win")
            run.clickId(R.id.btnShow)
            run.waitFor { true.takeIf { run.texts().none { "Nav drawer bet num 401" in it } } }
            run.see(LocalDate.now(ZoneOffset.ofHours(3)).minusDays(3).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))) // still that day's history
            SummaryFilterController.curFilterObject = SummaryFilterController.FilterSummaryStates.STATE_ALL
        }
    }

    /** A tapped odd goes to the betslip; a stake over the balance is the code's own warning; a stake within it is placed, at the odd it changed to. */
    @Test
    fun betslipSingle() = AppRun(data).use { run ->
        signIn(run).clickId(R.id.bottomNavigationLine)
        run.click("Football")
        run.click("Premier")
        run.click("3.10")
        run.see("Reds - Blues")
        // the betslip opens by itself; where it has not yet, the user taps the mini betslip
        if (run.views().none { it.id == R.id.etInput }) run.clickId(R.id.fullBetslip)
        run.type(R.id.etInput, "600")
        run.see("Betslip less balance text error")
        run.type(R.id.etInput, "100")
        run.see("310,00 ₽")
        // the odd falls at the stand-in: the betslip follows it, and its button now places the bet with the change
        run.state.events().first().markets[0].outcomes[1].odds = 2.9
        run.see("Betslip set bet with changing", 90) // at the betslip's next update (every 10 s)
        run.see("290,00 ₽")
        run.clickId(R.id.btnAction)
        run.see("Big betslip accepted text")
        val bet = run.waitFor { run.state.section<BetState>("bets").bets.firstOrNull { it.stake == 100.0 && it.odds == 2.9 } }
        assertEquals("X", bet.picks.single().name)
        assertEquals(400.0, run.state.accounts[0].balance, 0.001)
    }

    /** Two events' odds make an express: a stake under the minimum is the code's own message; one within it is placed as one bet. */
    @Test
    fun betslipExpress() = AppRun(data.replace(""""odds": 3.5}]}]}""", """"odds": 3.5}]}]}, {"id": 102, "home": "Lions", "away": "Tigers", "date": 1797404400,
        "markets": [{"id": 1, "name": "1X2", "outcomes": [{"id": 1, "name": "1", "odds": 1.5}, {"id": 2, "name": "X", "odds": 4.2}, {"id": 3, "name": "2", "odds": 5.5}]}]}""")).use { run ->
        signIn(run).clickId(R.id.bottomNavigationLine)
        run.click("Football")
        run.click("Premier")
        run.click("3.10")
        run.click("1.50")
        if (run.views().none { it.id == R.id.etInput }) run.clickId(R.id.fullBetslip)
        run.click("Betslip tab title express")
        run.type(R.id.etInput, "5")
        run.see("Betslip minimal set bet amount 10")
        run.type(R.id.etInput, "100")
        run.see("465,00 ₽")
        run.clickId(R.id.btnAction)
        run.see("Big betslip accepted text")
        val bet = run.state.section<BetState>("bets").bets.drop(2).single() // the data's two bets, then one placed
        assertEquals(listOf(101L to "X", 102L to "1"), bet.picks.map { it.event to it.name })
        assertEquals(4.65, bet.odds, 0.001)
        assertEquals(400.0, run.state.accounts[0].balance, 0.001)
    }

    /** Quick bet on with its stake in its settings: one tap on an odd places that stake at the stand-in. */
    @Test
    fun quickBet() = AppRun(data).use { run ->
        signIn(run).clickId(R.id.bottomNavigationLine)
        run.click("Football")
        run.click("Premier")
        run.see("Reds")
        // the toolbar's overflow: its "Fast bet" item
        run.tap(run.waitFor { run.views().lastOrNull { it.javaClass.simpleName == "OverflowMenuButton" } })
        var row: View = run.see("Fast bet")
        while (row.parent !is ListView) row = row.parent as View
        (row.parent as ListView).run { performItemClick(row, getPositionForView(row), 0) }
        // a stake under the minimum: the code takes back the rules' consent and keeps Save off
        run.see("Basket fast bet min 10 ₽")
        run.clickId(R.id.chbRules)
        run.type(R.id.etSumm, "5")
        run.waitFor { run.views().firstOrNull { it.id == R.id.chbRules && !(it as SwitchCompat).isChecked } }
        assertFalse(run.views().first { it.id == R.id.btnShow }.isEnabled)
        run.type(R.id.etSumm, "50")
        run.clickId(R.id.chbRules)
        run.tap(run.waitFor { run.views().firstOrNull { it.id == R.id.btnShow && it.isEnabled } })
        // one tap on an odd: the bet is placed at once, and the sheet shows it made (its close button, no error title)
        run.click("3.10")
        run.waitFor { run.views().firstOrNull { it.id == R.id.btnCancel2 } }
        assertTrue(run.views().none { it.id == R.id.tvTitle && (it as TextView).text.isNotEmpty() })
        run.see("155,00 ₽")
        val bet = run.state.section<BetState>("bets").bets.drop(2).single()
        assertEquals(listOf(101L to "X"), bet.picks.map { it.event to it.name })
        assertEquals(50.0, bet.stake, 0.001)
        assertEquals(450.0, run.state.accounts[0].balance, 0.001)
    }

    /** The operator approves a VIP request in part: the users socket brings it, the widget shows it, the basket places it at the approved sum. */
    @Test
    fun vipBet() = AppRun(data.replace("\"bets\": {", "\"vip\": {\"requests\": [{\"id\": 71, \"account\": 7, \"event\": 101, \"outcome\": 3, \"sum\": 300.0, " +
        "\"title\": \"VIP bet approved\", \"msg\": \"300 on Blues\"}]}, \"bets\": {\"maxStake\": 200.0, ")).use { run ->
        signIn(run)
        run.waitFor { run.server.sockets.firstOrNull { it.account != null } }
        // the operator approves Ann's request in part: the stand-in sends it over her users socket, the widget shows it
        run.server.offerVip(71)
        run.see("300 on Blues")
        run.click("VIP bet approved")
        // the basket holds the approved bet at its sum; a stake under the VIP level is the code's own warning
        val sum = run.waitFor { run.views().filterIsInstance<EditText>().firstOrNull { it.text.toString() == "300" } }
        sum.setText("150")
        run.click("Basket make bet vip")
        run.see(run.app.getString(R.string.basket_set_bet_incorrect))
        sum.setText("300")
        run.click("Basket make bet vip")
        run.see("Basket bought end vip")
        run.see("050,00 ₽") // the win at 3.50 (grouped with a no-break space)
        val vip = run.waitFor { run.state.section<VipState>("vip").requests[0].placed }
        assertEquals(listOf(300.0, 3.5), run.state.section<BetState>("bets").bets.first { it.id == vip }.let { listOf(it.stake, it.odds) })
        assertEquals(200.0, run.state.accounts[0].balance, 0.001)
    }

    /**
     * Super-express, reached from the profile menu (is_supers on): the archive shows a finished draw's results and wins;
     * a pool bet on the current draw over the balance is the code's own refusal text, one within it is recorded and debited.
     */
    @Test
    fun superExpressPoolBetAndArchive() = AppRun("""{
      "settings": {"toggles": {"is_supers": 1}},
      "accounts": {"list": [{"id": 7, "login": "ann", "name": "Ann", "password": "pw1", "balance": 500.0}]},
      "supers": {"groups": [{"id": 5, "sport": 1, "name": "Football pools"}], "draws": [
        {"id": 71, "group": 5, "name": "Weekend toto", "date": "2026-12-20 18:00:00", "minBet": 10.0, "rows": [
          {"id": 1, "event": "Reds - Blues", "champ": 11, "champName": "Premier", "date": "2026-12-20 18:00:00"},
          {"id": 2, "event": "Lions - Tigers", "champ": 11, "champName": "Premier", "date": "2026-12-20 20:00:00"}]},
        {"id": 60, "group": 5, "name": "Last toto", "date": "2026-12-13 18:00:00", "done": true, "rows": [
          {"id": 1, "event": "Hawks - Owls", "champ": 11, "champName": "Premier", "result": 1, "score": "2:1"},
          {"id": 2, "event": "Bears - Wolves", "champ": 11, "champName": "Premier", "result": 2, "score": "0:0"}]}],
        "bets": [{"id": 4001, "account": 7, "draw": 60, "stake": 40.0, "picks": {"1": [1], "2": [2, 3]}},
                 {"id": 4002, "account": 8, "draw": 60, "stake": 30.0, "picks": {"1": [3], "2": [2]}}]}
    }""").use { run ->
        run.start()
        run.signIn("ann", "pw1")
        run.tap(run.scrollTo("Nav drawer super express"))
        run.see("Weekend toto")
        assertTrue(run.views().none { it.id == R.id.tvLastSuperExpressEmptyOrNullList }) // the empty list's block stays hidden
        // the archive: the group, its finished draw, the rows' scores and the one variant that guessed both rows taking the pool
        run.clickId(R.id.tvLastSuperExpress)
        run.click("Football pools")
        run.click("Last toto")
        run.see("2:1")
        run.see("70,00")
        repeat(3) { run.activity.onBackPressed(); run.idle() }
        // the current draw: row 1 home, row 2 draw or away (two variants)
        run.click("Weekend toto")
        run.see("Lions - Tigers")
        fun choice(id: Int, row: Int) = run.tap(run.waitFor { run.views().filter { it.id == id }.getOrNull(row) })
        choice(R.id.checkChoice1, 0)
        choice(R.id.checkChoice2, 1)
        choice(R.id.checkChoice3, 1)
        run.type(R.id.etCurrentSum, "600")
        run.clickId(R.id.btnSetBet)
        run.seeToast("Super express error 4")
        run.type(R.id.etCurrentSum, "100")
        run.clickId(R.id.btnSetBet)
        val bet = run.waitFor { run.state.section<SuperState>("supers").bets.firstOrNull { it.draw == 71 } }
        run.see("${bet.id}") // the coupon's number on the bought screen
        assertEquals(mapOf(1 to listOf(1), 2 to listOf(2, 3)), bet.picks)
        assertEquals(400.0, run.state.accounts[0].balance, 0.001)
    }

    /** Draws whose rows the server sends as an empty list: the current one and a finished one each open on their own screen, with no error. */
    @Test
    fun superExpressDrawsWithoutRows() = AppRun("""{
      "settings": {"toggles": {"is_supers": 1}},
      "accounts": {"list": [{"id": 7, "login": "ann", "name": "Ann", "password": "pw1", "balance": 500.0}]},
      "supers": {"groups": [{"id": 5, "sport": 1, "name": "Football pools"}], "draws": [
        {"id": 72, "group": 5, "name": "Midweek toto", "date": "2026-12-23 18:00:00", "rows": []},
        {"id": 61, "group": 5, "name": "Last toto", "date": "2026-12-13 18:00:00", "done": true, "rows": []}]}
    }""").use { run ->
        run.start()
        run.signIn("ann", "pw1")
        run.tap(run.scrollTo("Nav drawer super express"))
        run.click("Midweek toto")
        run.waitFor { run.server.calls.lastOrNull { "supers/one?" in it && "id=72" in it } }
        run.waitFor { run.views().lastOrNull { it.id == R.id.tvName && (it as TextView).text == "Midweek toto" } }
        run.idle()
        assertTrue(run.views().none { it.id == R.id.tvReloadInfoLayoutText }) // the draw, not the error block
        run.activity.onBackPressed(); run.idle()
        run.clickId(R.id.tvLastSuperExpress)
        run.click("Football pools")
        run.click("Last toto")
        run.waitFor { run.server.calls.lastOrNull { "supers/one?" in it && "id=61" in it } }
        run.waitFor { run.views().lastOrNull { it.id == R.id.tvName && (it as TextView).text == "Last toto" } }
        run.idle()
        assertTrue(run.views().none { it.id == R.id.tvReloadInfoLayoutText }) // the draw, not the error block
        Unit
    }

    /** Super-express: the list's refresh asks the server again, so a draw that has ended since leaves the list. */
    @Test
    fun superExpressRefresh(): Unit = AppRun("""{
      "settings": {"toggles": {"is_supers": 1}},
      "supers": {"groups": [{"id": 5, "sport": 1, "name": "Football pools"}], "draws": [
        {"id": 71, "group": 5, "name": "Weekend toto", "date": "2026-12-20 18:00:00", "rows": [
          {"id": 1, "event": "Reds - Blues", "champ": 11, "champName": "Premier", "date": "2026-12-20 18:00:00"}]},
        {"id": 72, "group": 5, "name": "Midweek toto", "date": "2026-12-16 18:00:00", "rows": [
          {"id": 1, "event": "Hawks - Owls", "champ": 11, "champName": "Premier", "date": "2026-12-16 18:00:00"}]}]}
    }""").use { run ->
        run.start()
        run.click("Profile")
        run.tap(run.scrollTo("Nav drawer super express"))
        run.see("Weekend toto")
        run.see("Midweek toto")
        synchronized(run.state) { run.state.section<SuperState>("supers").draws.first { it.id == 72 }.done = true }
        shadowOf(run.activity).clickMenuItem(R.id.menu_action_refresh)
        run.waitFor { true.takeIf { "Midweek toto" !in run.texts() } }
        run.see("Weekend toto")
    }

    /**
     * Freebets (the toggle "freebets" on): Bob, who has none, sees the freebets screen's own empty state; Ann's lists her
     * available, potential and archived freebets on their tabs, and its sort sheet orders them by amount. In the betslip
     * the freebet sheet offers her available ones; a bet placed with one is recorded with it, and the freebet is used up.
     */
    @Test
    fun freebets() = AppRun("""{
      "settings": {"toggles": {"freebets": 1}},
      "accounts": {"list": [{"id": 7, "login": "ann", "name": "Ann", "password": "pw1", "balance": 300.0},
                            {"id": 8, "login": "bob", "name": "Bob", "password": "pw2", "balance": 300.0}]},
      "sports": {"list": [{"id": 1, "name": "Football", "championships": [{"id": 11, "name": "Premier", "events": [
        {"id": 101, "home": "Reds", "away": "Blues", "date": 1797400800, "markets": [{"id": 1, "name": "1X2", "outcomes": [
          {"id": 1, "name": "1", "odds": 2.0}, {"id": 2, "name": "X", "odds": 3.1}, {"id": 3, "name": "2", "odds": 3.5}]}]}]}]}]},
      "freebets": {"accounts": {"7": {
        "available": [{"id": 31, "sum": 200.0, "end": 1798000000, "conditions": "Any single"}, {"id": 32, "sum": 500.0, "end": 1797500000, "conditions": "Football only"}],
        "potential": [{"id": 41, "sum": 1000.0, "start": 1797600000, "conditions": "After a deposit"}],
        "archived": [{"id": 21, "sum": 100.0, "end": 1796000000, "conditions": "Expired"}]}}}
    }""").use { run ->
        run.start()
        run.signIn("bob", "pw2")
        run.tap(run.scrollTo("Freebets common name"))
        run.see("Freebets empty title")
        run.activity.onBackPressed()
        run.tap(run.scrollTo("Nav drawer log out"))
        run.signIn("ann", "pw1")
        run.tap(run.scrollTo("Freebets common name"))
        run.see("Football only")
        run.see("23.12.2026") // the 200's end
        fun order() = run.texts().let { listOf(it.indexOf("Freebet 200 ₽"), it.indexOf("Freebet 500 ₽")) }
        assertTrue(order().let { it[0] in 0 until it[1] })
        run.click("Filter sorting type popularity")
        run.click("Filter sorting type amount")
        run.waitFor { order().takeIf { it[1] in 0 until it[0] } }
        run.click("Freebets section potential")
        run.see("Freebet 1000 ₽")
        run.see("After a deposit")
        run.click("Freebets section archive")
        run.see("Freebet 100 ₽")
        // the betslip: the stake's currency picker offers the freebets, whose sheet lists the available two
        run.clickId(R.id.bottomNavigationLine)
        run.click("Football")
        run.click("Premier")
        run.click("3.10")
        run.see("Reds - Blues")
        if (run.views().none { it.id == R.id.etInput }) run.clickId(R.id.fullBetslip)
        run.waitFor { run.views().lastOrNull { it.id == R.id.ivIcon } } // the freebet among the quick sums, once the betslip has them
        run.tap(run.views().last { it.id == R.id.ivEndIcon })
        val headers = run.waitFor { run.views().filter { it.id == R.id.tvHeader }.map { (it as TextView).text.toString() }.ifEmpty { null } }
        assertTrue(headers.toString(), "Freebets common name" in headers) // the freebets under their own header, not the balance's
        run.click("Freebets common name")
        run.see("Freebet 200 ₽")
        run.click("Freebet 500 ₽")
        run.see("050,00 ₽") // what the 500 freebet wins at 3.10: 1 050 (grouped with a no-break space)
        run.clickId(R.id.btnAction)
        run.see("Big betslip accepted text")
        val bet = run.state.section<BetState>("bets").bets.single()
        assertEquals(listOf(32L, 500.0), listOf(bet.freebet, bet.stake))
        assertEquals(300.0, run.state.accounts[0].balance, 0.001)
        assertEquals(listOf(31L), run.state.section<FreebetState>("freebets").accounts["7"]!!.available.map { it.id })
    }
}
