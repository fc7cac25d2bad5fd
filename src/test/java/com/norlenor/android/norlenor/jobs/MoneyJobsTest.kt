package com.norlenor.android.norlenor.jobs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.appsFlyer.AppsFlyerConversionManager
import com.norlenor.android.norlenor.base.utils.balanceController.BalanceController
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.singletones.LoginController
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.MoneyState

/** Deposit, withdrawal, payments, balance, promo codes, promotions, loyalty. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {

    /** Scrolls the shown lists until a view shows [text], as a finger would. */
    private fun AppRun.scrollTo(text: String): TextView = waitFor {
        views().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
            ?: null.also { views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 200) } }
    }

    /** Signs [login] in through the app's sign-in screen, as AccountJobsTest does. */
    @After
    fun signOut() {
        LoginController.token = null
        LoginController.uid = null
    }

    /** Waits until one of the app's toasts shows [text]. */
    private fun AppRun.seeToast(text: String) = waitFor {
        shadowOf(app).shownToasts.firstOrNull { it.view?.findViewById<TextView>(R.id.tvCustomToastText)?.text == text }
    }

    private val anna = """"accounts": {"list": [{"id": 5550001, "login": "anna", "password": "secret1", "name": "Anna", "balance": 1500.5}]}"""

    @Test
    fun promotions() = AppRun(
        """{"money": {"promos": [
            {"id": 7, "name": "Double deposit", "begin": 1790000000, "end": 1800000000, "text": "Twice the first deposit",
             "detail": "Deposit and get as much again", "terms": "Only for new players"},
            {"id": 8, "name": "Old cup", "archive": true}]}}"""
    ).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.tap(run.scrollTo("Nav drawer shares"))
        run.see("Twice the first deposit")
        println("41 list: " + run.texts())
        run.click("Double deposit")
        run.see("Deposit and get as much again")
        run.click("Bonus terms detail")
        run.see("Only for new players")
        println("41 terms: " + run.texts())
    }

    @Test
    fun promoCode() = AppRun("""{$anna, "money": {"codes": [{"code": "SPRING", "message": "Bonus 500 added"}]}}""").use { run ->
        run.start()
        run.signIn("anna")
        run.clickId(R.id.bottomNavigationMenu)
        run.tap(run.scrollTo("Nav drawer promo codes"))
        run.type(R.id.etPromoCode, "AUTUMN")
        run.clickId(R.id.btnActivate)
        run.see("No such promo code")
        run.type(R.id.etPromoCode, "SPRING")
        run.clickId(R.id.btnActivate)
        run.seeToast("Bonus 500 added")
        assertEquals(listOf(5550001L), (run.state.section<MoneyState>("money")).codes[0].activated)
    }

    /** While an activation waits for the server, the spinner's dots sit in the middle of the activate button. */
    @Test
    fun promoCodeProgress(): Unit = AppRun("""{$anna, "money": {"codes": [{"code": "SPRING", "message": "Bonus 500 added"}]}}""").use { run ->
        run.start()
        run.signIn("anna")
        run.clickId(R.id.bottomNavigationMenu)
        run.tap(run.scrollTo("Nav drawer promo codes"))
        run.type(R.id.etPromoCode, "SPRING")
        val button = run.waitFor { run.views().lastOrNull { it.id == R.id.btnActivate } }
        val canvas = synchronized(run.state) {
            run.clickId(R.id.btnActivate)
            run.idle()
            Canvas(Bitmap.createBitmap(button.width, button.height, Bitmap.Config.ARGB_8888)).also { button.draw(it) }
        }
        val dots = shadowOf(canvas).let { drawn -> List(drawn.circlePaintHistoryCount) { drawn.getDrawnCircle(it).centerX } }
        assertEquals(button.width / 2f, (dots.first() + dots.last()) / 2, 1f)
        run.seeToast("Bonus 500 added")
    }

    private val systems = """"systems": [{"id": "card", "name": "Bank card", "min": 100, "max": 50000},
        {"id": "cardout", "name": "Card payout", "min": 200, "max": 20000, "out": true}]"""

    @Test
    fun deposit() = AppRun("""{$anna, "money": {$systems}}""").use { run ->
        run.start()
        run.signIn("anna")
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Account in button")
        run.click("Bank card")
        run.see("Information account from to 100")
        // below the system's minimum: the field shows the limits and nothing is sent
        run.type(R.id.etText, "50")
        run.clickId(R.id.btnSetBet)
        assertEquals(run.app.getColor(R.color.eventScoreColor), run.see("Replenishment min 100,00 ₽").currentTextColor)
        assertTrue(run.server.calls.none { "payment/in/card" in it })
        run.type(R.id.etText, "500")
        run.clickId(R.id.btnSetBet)
        run.click("Account replenishment btn")
        // the payment page opens in the app's WebView; the test loads it as the WebView would, and pays there
        val page = run.waitFor { run.views().filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadedUrl } }
        assertEquals("<html>Paid</html>", OkHttpClient().newCall(Request.Builder().url(page).build()).execute().body!!.string())
        assertEquals(2000.5, run.state.accounts[0].balance, 0.001)
        // back from the page the screen asks for the user's info again: the deposit screen then shows the grown balance
        run.activity.onBackPressed()
        run.waitFor { LoginController.user?.money?.avail?.takeIf { it == 2000.5 } }
        run.activity.onBackPressed()
        run.click("Bank card")
        run.see("000,50 ₽") // grouped with a no-break space
        Unit
    }

    @Test
    fun paymentHistory() = AppRun("""{${anna.replace("1500.5", "1500.5, \"identified\": true")}, "money": {$systems, "payments": [
        {"id": 1, "account": 5550001, "system": "card", "sum": 1000, "date": 1789000000, "done": true},
        {"id": 2, "account": 5550001, "system": "cardout", "sum": 300, "out": true, "date": 1790000000}]}}""").use { run ->
        run.start()
        run.signIn("anna")
        run.clickId(R.id.bottomNavigationMenu)
        run.tap(run.scrollTo("Nav drawer account history"))
        // the history lists the stand-in's two orders; the pending withdrawal can be cancelled
        assertEquals(2, run.waitFor { run.views().filterIsInstance<RecyclerView>().firstOrNull { it.id == R.id.rvHistory && it.adapter!!.itemCount == 2 } }.adapter!!.itemCount)
        // no error block beside the list: none of its views shows
        assertTrue(run.views().none { it.id == R.id.btnErrorAction || it.id == R.id.errorContainer })
        run.see("Card payout")
        run.clickId(R.id.btnCancel)
        run.clickId(R.id.tvConfirmCancelingInteractiveBet)
        run.see("Interactive bet cancel dialog canceling success")
        run.clickId(R.id.tvConfirmCancelingInteractiveBet)
        // the stand-in gave its sum back, and the menu shows the grown balance
        val order = run.state.section<MoneyState>("money").payments[1]
        assertEquals(listOf(true, 1800.5), listOf(order.cancelled, run.state.accounts[0].balance))
        run.activity.onBackPressed()
        run.clickId(R.id.ivHideShowBalance)
        run.see("800,50 ₽")
        Unit
    }

    @Test
    fun withdrawal() = AppRun("""{$anna, "money": {$systems}}""").use { run ->
        run.start()
        run.signIn("anna")
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Account out button")
        run.click("Card payout")
        run.see("Information account from to 200")
        // more than the balance: the stand-in refuses, the field shows its message
        run.type(R.id.etText, "5000")
        run.clickId(R.id.btnSetBet)
        run.see("Not enough money")
        run.type(R.id.etText, "300")
        run.clickId(R.id.btnSetBet)
        run.see("Account replenishment btn")
        val order = run.state.section<MoneyState>("money").payments.single()
        assertEquals(listOf(300.0, 1200.5), listOf(order.sum, run.state.accounts[0].balance))
    }

    @Test
    fun loyalty() = AppRun("""{$anna, "money": {"loyalty": {"rules": "Cashback is paid weekly", "howTo": ["Bet and climb"],
        "levels": [{"id": 10, "name": "Bronze", "start": 0, "end": 10000, "cashback": "1"},
                   {"id": 20, "name": "Silver", "start": 10000, "end": 50000, "cashback": "3"}],
        "turnover": {"5550001": 12500}}}}""").use { run ->
        run.start()
        run.signIn("anna")
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Loyalty program")
        // a turnover of 12 500 reaches Silver (from 10 000) with its cashback
        run.see("Silver")
        run.see("3 %")
        assertTrue("Refresh page" !in run.texts())
        run.tap(run.scrollTo("Loyalty rules screen title"))
        assertEquals("Cashback is paid weekly",
            run.waitFor { run.views().filterIsInstance<WebView>().firstNotNullOfOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data } })
    }

    @Test
    fun promoCampaign() = AppRun("""{$anna, "money": {"codes": [{"code": "SUMMER", "message": "Summer deposit bonus"}]}}""").use { run ->
        run.start()
        run.signIn("anna")
        run.see("Profile")
        // the attribution service hands the app the link it was opened from, as AppsFlyer calls its listener
        AppsFlyerConversionManager.provideAppsFlyerConversionListener()
            .onAppOpenAttribution(mapOf("tortavan_web_link" to "https://m.sportsbook.example/?promo=SUMMER"))
        run.see("Summer deposit bonus")
        run.see("Promo congratulations title")
        assertEquals(listOf(5550001L), run.state.section<MoneyState>("money").codes[0].activated)
    }

    @Test
    fun balance() = AppRun("""{$anna}""").use { run ->
        run.start()
        run.signIn("anna")
        run.clickId(R.id.bottomNavigationMenu)
        // hidden until the user shows it; the choice is kept in the prefs
        run.see("Hide balance nav drawer text ₽")
        run.clickId(R.id.ivHideShowBalance)
        run.see("500,50 ₽") // grouped with a no-break space
        run.clickId(R.id.ivHideShowBalance)
        run.see("Hide balance nav drawer text ₽")
        // the home screen's header: its balance dialog shows it again
        run.tap(run.scrollTo("Popular"))
        run.click("Hide balance menu item text ₽")
        run.click("Dialog widget new balance show balance text")
        run.see("500 ₽")
        assertEquals(true, BalanceController.isBalanceShowing)
        // the stand-in's balance changes; the menu refreshes the user's info and shows it
        run.state.accounts[0].balance = 1750.25
        run.clickId(R.id.bottomNavigationMenu)
        run.see("750,25 ₽", 90) // the socket's push, if it comes first, runs on the stand-in's clock: real seconds
        assertEquals(true, BalanceController.isBalanceShowing)
        // the stand-in credits the account: it pushes the balance over the users socket, the open menu shows it
        run.state.accounts[0].balance = 2340.75
        run.see("340,75 ₽", 90)
        Unit
    }
}
