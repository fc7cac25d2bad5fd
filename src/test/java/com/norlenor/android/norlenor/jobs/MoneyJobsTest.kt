package com.norlenor.android.norlenor.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.google.gson.Gson
import com.norlenor.android.norlenor.network.response.AuthResponse
import com.norlenor.android.norlenor.singletones.LoginController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Jobs 34-42: deposit, withdrawal, payments, balance, promo codes, promotions, loyalty. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {

    /** Scrolls the shown lists until a view shows [text], as a finger would. */
    private fun AppRun.scrollTo(text: String): TextView = waitFor {
        views().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
            ?: null.also { views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 200) } }
    }

    /**
     * Signs [login] in as a sign-in (user/auth) leaves the app: LoginController and its prefs hold the
     * stand-in account's token and info. Stands in for the sign-in screen until AccountCalls lands.
     */
    private fun AppRun.signIn(login: String) {
        val a = state.accounts.first { it.login == login }
        a.token = "token-${a.id}"
        val info = mapOf("login" to a.login, "uid" to "${a.id}", "user_name" to a.name,
            "money" to mapOf("currency" to a.currency, "avail" to a.balance, "total" to "${a.balance}"))
        LoginController.setAuthData(Gson().fromJson(Gson().toJson(
            mapOf("login" to a.login, "uid" to "${a.id}", "token" to a.token, "expire" to 3600, "info" to info)), AuthResponse::class.java))
    }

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
        run.signIn("anna")
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.tap(run.scrollTo("Nav drawer promo codes"))
        run.type(R.id.etPromoCode, "AUTUMN")
        run.clickId(R.id.btnActivate)
        run.see("No such promo code")
        run.type(R.id.etPromoCode, "SPRING")
        run.clickId(R.id.btnActivate)
        run.seeToast("Bonus 500 added")
        assertEquals(listOf(5550001L), (run.state.section<standin.MoneyState>("money")).codes[0].activated)
    }
}
