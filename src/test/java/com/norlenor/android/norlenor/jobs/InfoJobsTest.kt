package com.norlenor.android.norlenor.jobs

import com.norlenor.android.norlenor.R
import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.TextView
import com.google.android.gms.maps.MapView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.norlenor.android.norlenor.network.response.UserInfo
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.network.response.SettingsInfo
import com.norlenor.android.norlenor.dataClasses.ApplicationColorTheme
import com.norlenor.android.norlenor.dataClasses.locale.ApplicationEventColorTheme
import com.norlenor.android.norlenor.const_.getSportScoreboardGradientDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.google.firebase.messaging.RemoteMessage
import com.norlenor.android.norlenor.base.push.fb.PushNotificationService
import com.norlenor.android.norlenor.base.push.hms.HmsPushNotificationService
import com.norlenor.android.norlenor.ui.splashActivity.SplashActivity
import com.norlenor.android.norlenor.base.utils.appsFlyer.AppsFlyerConversionManager
import java.util.zip.ZipInputStream
import org.junit.Test
import androidx.preference.PreferenceManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.widget.Spinner
import androidx.appcompat.widget.SwitchCompat
import standin.InfoState
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution

/** Information, support, messages, settings, push, links, tester tools, background calls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp") // a tall screen: the menus' lists lay out every item
class InfoJobsTest {
    private val data = """{
      "accounts": {"list": [{"id": 5550001, "login": "anna", "password": "secret1", "name": "Anna", "balance": 1500.5, "token": "tk5550001"}]},
      "info": {
        "categories": [{"id": 1, "name": "Club news", "path": "club"}],
        "news": [
          {"id": 11, "cat": 1, "title": "New shop opened", "snippet": "On Main street.", "body": "<p>Open daily from nine.</p>", "date": 1760000000},
          {"id": 12, "cat": 1, "title": "Cup final odds", "snippet": "Boosted odds.", "body": "<p>For the whole weekend.</p>", "date": 1760100000}
        ],
        "messages": [
          {"id": 31, "account": 5550001, "name": "Welcome", "text": "Your bonus is ready.", "date": 1760000000},
          {"id": 32, "account": 5550001, "name": "Deposit", "text": "Your deposit arrived.", "date": 1760100000},
          {"id": 33, "account": 5550001, "name": "Old news", "text": "Read long ago.", "date": 1750000000, "read": true}
        ],
        "shops": [
          {"kind": "Betting shops", "city": "Kazan", "address": "Bauman street 12", "hours": "09:00-23:00", "lat": 55.79, "lng": 49.11},
          {"kind": "Betting shops", "city": "Samara", "address": "Lenin avenue 3", "hours": "10:00-22:00", "lat": 53.2, "lng": 50.15}
        ],
        "support": {"operator": "Olga", "answer": "Your payout is on its way."},
        "subscriptions": {"5550001": [1, 7]},
        "pages": {"tsupis": "<p>We are a licensed bookmaker.</p>", "rules_v": "<p>Bets are final.</p>",
          "info_vip": "<p>VIP bets from 1 million.</p>", "interactive_bets": "<p>Bet while you watch.</p>"}
      }
    }"""

    /**
     * Leaves the session as a sign-in of the stand-in's account 5550001 would (its token, uid and user),
     * on the run's new install; the sign-in itself is the account jobs' part ([tester]: the user info's
     * tester mark, as the stand-in's account says).
     */
    private fun signIn(tester: Boolean = false) {
        LoginController.token = "tk5550001"
        LoginController.uid = "5550001"
        LoginController.user = Prefs.gson.fromJson("""{"login": "anna", "uid": "5550001", "user_name": "Anna", "fh6wy3z0": $tester}""", UserInfo::class.java)
        LoginController.setttings = SettingsInfo()
    }

    /** [block] runs a signed-in run; the session is cleared after. */
    private fun <T> signedIn(tester: Boolean = false, block: () -> T): T = try {
        block()
    } finally {
        LoginController.user = null
        LoginController.setttings = null
        LoginController.token = null
        LoginController.uid = null
    }

    /** Opens the profile menu, then its information sub-menu. */
    private fun AppRun.information() {
        start()
        clickId(R.id.bottomNavigationMenu)
        click("Nav drawer info")
    }

    /** The WebViews of the windows, shown or not yet. */
    private fun AppRun.webViews(): List<WebView> = WindowManagerGlobal.getInstance().windowViews.flatMap { all(it) }.filterIsInstance<WebView>()

    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    @Test
    fun companyNews() = AppRun(data).use { run ->
        run.information()
        run.click("News")
        run.see("Cup final odds")
        run.click("New shop opened")
        assertTrue(run.see("Open daily from nine.").text.startsWith("On Main street."))
    }

    @Test
    fun informationPages() = AppRun(data).use { run ->
        run.information()
        mapOf("Nav drawer about company" to "licensed bookmaker", "Rules" to "Bets are final.", "Nav drawer vip bet" to "VIP bets from 1 million.",
            "Nav drawer interact info" to "Bet while you watch.").forEach { (item, page) ->
            run.click(item)
            // the page's HTML as the app hands it to the WebView; the WebView, as the host, says it has loaded it
            val web = run.waitFor { run.webViews().firstOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains(page) == true } }
            shadowOf(web).webChromeClient.onProgressChanged(web, 100)
            run.waitFor { web.takeIf { it.isShown } }
            run.activity.onBackPressed()
            run.idle()
        }
        assertEquals(4, run.server.calls.count { "pages/get" in it })
    }

    @Test
    fun messages() = signedIn {
        AppRun(data).use { run ->
            signIn()
            run.start()
            run.clickId(R.id.bottomNavigationMenu)
            run.clickId(R.id.ivMessagesSmall)
            run.see("Messages toolbar title 2")
            run.click("Welcome")
            run.see("Your bonus is ready.")
            assertTrue(run.views().none { it.id == R.id.pbMarkAsRead }) // its progress shows only while it is being marked
            run.click("Mark as read")
            run.see("Messages toolbar title 1")
            assertEquals(listOf(31L, 33L), run.state.section<InfoState>("info").messages.filter { it.read }.map { it.id })
            // the last unread one read too: back on the menu, the bell shows none
            run.click("Deposit")
            run.click("Mark as read")
            run.waitFor { LoginController.user?.mes_unread_cnt?.takeIf { it == "0" } } // the user info the app asks for then
            run.activity.onBackPressed()
            run.waitFor { (run.views().lastOrNull { it.id == R.id.ivMessagesSmall } as? android.widget.ImageView)
                ?.takeIf { shadowOf(it.drawable).createdFromResId == R.drawable.ic_bell_has_no_messages } }
            Unit
        }
    }

    @Test
    fun bettingShops() = AppRun(data).use { run ->
        run.information()
        run.click("Nav drawer get bet location")
        run.see("Samara")
        run.click("Kazan")
        run.see("09:00-23:00")
        run.clickId(R.id.ivMap)
        // the map screen, given the shop's place (drawing the map is Google Play's, the host's)
        run.waitFor { run.views().firstOrNull { it is MapView } }
        assertEquals(listOf("Kazan", "Bauman street 12", "09:00-23:00"),
            listOf(R.id.tvCityName, R.id.tvName, R.id.tvOpenTime).map { id -> (run.views().last { it.id == id } as TextView).text.toString() })
    }

    /** The text of the app's last toast (a custom view). */
    private fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvCustomToastText)?.text?.toString()

    @Test
    fun settings() = signedIn {
        // with an open bet whose cash-out is offered
        AppRun(data.replaceFirst("{", """{"sports": {"list": [{"id": 1, "name": "Football", "championships": [{"id": 11, "name": "Premier", "events": [
            {"id": 101, "home": "Reds", "away": "Blues", "date": 1797400800, "markets": [{"id": 1, "name": "1X2", "outcomes": [{"id": 1, "name": "1", "odds": 2.0}]}]}]}]}]},
          "bets": {"bets": [{"id": 501, "account": 5550001, "date": 1797000000, "stake": 100.0, "odds": 2.0, "picks": [{"event": 101, "outcome": 1, "name": "1", "odds": 2.0}]}]},"""
        ).replace("\"token\": \"tk5550001\"", "\"token\": \"tk5550001\", \"settings\": {\"co_auto\": \"false\"}")).use { run -> // auto cash-out off
            signIn()
            val zone = LoginController.zoneOffsetPosition
            val night = AppCompatDelegate.getDefaultNightMode()
            run.start()
            run.clickId(R.id.bottomNavigationMenu)
            run.clickId(R.id.ivSettingsSmall)
            run.see("Setting remember last summ")
            // no tester tools for a plain user: neither the log rows nor the api changer and its branch
            assertEquals(emptyList<String>(), run.texts().filter { it in setOf("Setting view log", "Api changer main title", "Change branch", "production") })
            // a stake that is not a number: the code's own message, nothing sent
            run.type(R.id.etFirstFavoriteBet, "")
            run.clickId(R.id.btnShow)
            run.waitFor { toast()?.takeIf { it == "Setting save failed Setting save failed incorrect favorite bet" } }
            assertTrue(run.server.calls.none { "user/settings/update" in it })
            val views = run.views()
            fun spinner(id: Int, position: Int) = (views.last { it.id == id } as Spinner).setSelection(position)
            spinner(R.id.spinnerColorTheme, 0) // single colour
            spinner(R.id.spinnerTime, 15)
            spinner(R.id.spinnerRate, 1)
            spinner(R.id.spinnerRateChange, 2)
            run.idle()
            run.clickId(R.id.chbNumEvents)
            run.clickId(R.id.chbRememberLastSum)
            run.clickId(R.id.scEnableCashOut) // auto cash-out on: the stand-in allows it
            run.waitFor { toast()?.takeIf { it == "Setting cash out check success" } }
            run.type(R.id.etFirstFavoriteBet, "150")
            run.clickId(R.id.btnShow)
            run.waitFor { toast()?.takeIf { it == "Setting save success" } }
            // kept on the stand-in's account and in the app's settings
            val kept = run.waitFor { run.state.accounts[0].settings.takeIf { "fsum_1" in it } }
            assertEquals(listOf(150.0, "1", "0", "true"), listOf(kept["fsum_1"], kept["show_events_number"], kept["remember_bet"], kept["co_auto"]))
            assertEquals(listOf(ApplicationColorTheme.SINGLE, 15, 1, 2, true), with(LoginController) { listOf(colorTheme, zoneOffsetPosition, rateTypePosition, rateChangePosition, showEventNum) })
            // my bets offer the open bet's cash-out now
            run.clickId(R.id.bottomNavigationMyBets)
            run.see("Current bet cash out button status 2 90.0")
            run.clickId(R.id.bottomNavigationMenu) // back to the settings
            // the dark theme: saving it builds the activity again in the night mode
            (run.views().last { it.id == R.id.spinnerColorTheme } as Spinner).setSelection(3)
            run.clickId(R.id.btnShow)
            run.activity = run.waitFor { NavigationDrawerActivity.activity?.get()?.takeIf { it !== run.activity } }
            assertEquals(Configuration.UI_MODE_NIGHT_YES, run.activity.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            // the pages the screens show now come in the chosen theme
            run.clickId(R.id.bottomNavigationMenu)
            run.click("Nav drawer info")
            run.click("Rules")
            run.waitFor { run.server.calls.lastOrNull { "pages/get?p=rules_v" in it && "theme=night" in it } }
            AppCompatDelegate.setDefaultNightMode(night)
            with(LoginController) { colorTheme = ApplicationColorTheme.MULTI; rateTypePosition = 0; rateChangePosition = 0; zoneOffsetPosition = zone; showEventNum = false }
        }
    }

    /** The test's data with the server's redesigned-settings toggle on (the flag is reset after). */
    private fun <T> redesignedSettings(block: (String) -> T): T = try {
        block(data.replaceFirst("{", """{"settings": {"toggles": {"settings_redesign": 1, "new_subscriptions": 1}},"""))
    } finally {
        FEATURE_FLAGS.FLAG_SETTINGS_REDESIGN.isEnabled = false
        FEATURE_FLAGS.FLAG_NEW_SUBSCRIPTIONS.isEnabled = false
    }

    @Test
    fun subscriptions() = signedIn {
        redesignedSettings { data ->
            AppRun(data).use { run ->
                signIn()
                run.start()
                run.clickId(R.id.bottomNavigationMenu)
                run.clickId(R.id.ivSettingsSmall)
                // no developer section for a plain user
                assertEquals(emptyList<String>(), run.texts().filter { it in setOf("Settings api changer main title", "Settings change branch", "production", "System design") })
                // the settings' notifications row (the generated layout gives it no label) opens the subscriptions
                run.clickId(R.id.notifications_settings)
                run.see("Subscriptions email enabled hint")
                fun checked() = listOf(R.id.email_general_value, R.id.bet_win_value, R.id.bet_lose_value, R.id.balance_value)
                    .map { id -> (run.views().last { it.id == id } as SwitchCompat).isChecked }
                assertEquals(listOf(true, false, true, false), checked())
                run.clickId(R.id.email_general_value)
                run.see("Subscriptions email disabled hint")
                run.clickId(R.id.bet_win_value)
                run.waitFor { run.state.section<InfoState>("info").subscriptions["5550001"]?.takeIf { it == setOf(6, 7) } }
                assertEquals(listOf(false, true, true, false), checked())
            }
        }
    }

    /** The event colour theme picked on the redesigned settings colours the line's event rows, which show their numbers when asked; a bet placed then has its stake kept. */
    @Test
    fun eventThemeAndRememberedStake() = signedIn {
        redesignedSettings { data ->
            AppRun(data.replaceFirst("{", """{"sports": {"list": [{"id": 1, "name": "Football", "championships": [{"id": 11, "name": "Premier", "events": [
                {"id": 101, "home": "Reds", "away": "Blues", "date": 1797400800, "markets": [{"id": 1, "name": "1X2", "outcomes": [{"id": 1, "name": "1", "odds": 2.0}]}]}]}]}]},""")).use { run ->
                // the session a sign-in leaves (prefs token and uid, as JSON); the PIN suggestion of the start declined
                PreferenceManager.getDefaultSharedPreferences(run.app).edit().putString("token", "\"tk5550001\"").putString("uid", "\"5550001\"").commit()
                val night = AppCompatDelegate.getDefaultNightMode()
                run.start()
                run.tap(run.waitFor { run.views().lastOrNull { it.id == R.id.tvPinOrBioSuggestionCancel } })
                run.clickId(R.id.bottomNavigationMenu)
                run.clickId(R.id.ivSettingsSmall)
                run.clickId(R.id.show_event_number_value) // event numbers on
                run.clickId(R.id.events_theme_layout)
                run.click("Settings event design bright")
                run.waitFor { run.server.calls.lastOrNull { "user/settings/update" in it } }
                assertEquals(ApplicationEventColorTheme.COLORED, LoginController.colorThemeEvent)
                run.activity = NavigationDrawerActivity.activity?.get() ?: run.activity
                // the line's event rows now take their sport's colour
                run.clickId(R.id.bottomNavigationLine)
                run.click("Football")
                run.click("Premier")
                val sport = (getSportScoreboardGradientDrawable(1L, run.app) as GradientDrawable).colors!![0]
                run.waitFor { run.views().firstOrNull { it.id == R.id.viewColor && (it.background as? ColorDrawable)?.color == sport } }
                run.see("#101") // its number
                // a bet placed now (remember_bet, on unless turned off): its stake is kept as the last bet
                run.click("2.00")
                if (run.views().none { it.id == R.id.etInput }) run.clickId(R.id.fullBetslip)
                run.type(R.id.etInput, "120")
                run.see("240,00 ₽")
                run.tap(run.waitFor { run.views().lastOrNull { it.id == R.id.btnAction && it.isEnabled } })
                run.see("Big betslip accepted text")
                assertEquals(120.0, LoginController.lastBet)
                assertEquals("1", run.state.accounts[0].settings["remember_bet"]) // the settings screen sent it on
                AppCompatDelegate.setDefaultNightMode(night)
                LoginController.colorThemeEvent = ApplicationEventColorTheme.DEFAULT
                LoginController.lastBet = null
                LoginController.showEventNum = false
            }
        }
    }

    @Test
    fun supportChat() = AppRun(data).use { run ->
        run.start()
        run.clickId(R.id.bottomNavigationMenu)
        run.click("Nav drawer live help")
        run.see("Live help support title") // the stand-in's operators are online
        run.click("Live help write")
        Thread.sleep(500); run.idle()
        run.waitFor { toast()?.takeIf { it == "Live help empty login" } }
        run.type(R.id.etName, "Anna")
        run.click("Live help write")
        run.type(R.id.etMail, "Where is my payout?")
        run.clickId(R.id.btnSend)
        run.see("Your payout is on its way.")
        run.see("Olga")
        // the new-message sound the chat plays is in the assets, where it opens it from
        run.activity.assets.openFd("sound_new_message.mp3").close()
        shadowOf(run.activity).clickMenuItem(R.id.menu_action_close)
        val chat = run.state.section<InfoState>("info").support.chats.single()
        run.waitFor { chat.takeIf { !it.open } }
        assertEquals(listOf("Anna: Where is my payout?", "Olga: Your payout is on its way."), chat.posts.map { "${it.name}: ${it.text}" })
        LoginController.liveHelpData = null
    }

    @Test
    fun testerTools() = signedIn(tester = true) {
        AppRun(data.replace("\"token\": \"tk5550001\"", "\"token\": \"tk5550001\", \"tester\": true")).use { run ->
            signIn(tester = true)
            run.start()
            run.clickId(R.id.bottomNavigationMenu)
            run.clickId(R.id.ivSettingsSmall)
            // the device: storage access granted, its Downloads folder there
            shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs()
            run.click("Setting send log to server")
            val report = run.waitFor { run.state.section<InfoState>("info").reports.firstOrNull() }
            run.waitFor { toast()?.takeIf { it == "Setting send log success" } }
            // the zipped log file holds the app's log lines
            val lines = ZipInputStream(report.second.inputStream()).use { it.nextEntry; it.readBytes().decodeToString() }
            assertTrue(lines, "onStart : com.norlenor.android.norlenor.ui.settings.SettingsFragment" in lines)
            // the logger screen lists the app's logs
            run.click("Setting view log")
            run.see("Nav drawer logger")
            run.see("onStart : com.norlenor.android.norlenor.ui.settings.SettingsFragment")
            Unit
        }
    }

    @Test
    fun webLink() = AppRun(data).use { run ->
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://m.sportsbook.example/news"))
        // the manifest hands the web site's links to the app's launcher
        assertEquals(SplashActivity::class.java.name, run.app.packageManager.queryIntentActivities(link, 0).single().activityInfo.name)
        run.start(link)
        run.see("Cup final odds")
        run.see("New shop opened")
        Unit
    }

    @Test
    fun pushOpensScreen() = AppRun(data).use { run ->
        run.start()
        // the push service hands the app its token, then a message with a link
        val service = Robolectric.setupService(PushNotificationService::class.java)
        service.onNewToken("fcm-token-1")
        run.waitFor { run.state.section<InfoState>("info").pushTokens["fcm-token-1"] }
        // a Huawei token is registered as such
        Robolectric.setupService(HmsPushNotificationService::class.java).onNewToken("hms-token-1", Bundle())
        run.waitFor { run.server.calls.firstOrNull { "push/sub?device_token=hms-token-1&device_type=2" in it } }
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "Boosted odds"); putString("body", "Cup final this weekend"); putString("link", "https://m.sportsbook.example/news"); putString("task_id", "t77")
        }))
        run.waitFor { run.state.section<InfoState>("info").delivered.takeIf { "t77" in it } }
        val shown = shadowOf(run.app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("Boosted odds", shown.extras.getString(Notification.EXTRA_TITLE))
        // the user opens the notification
        run.start(shadowOf(shown.contentIntent).savedIntent)
        run.see("Cup final odds")
        Unit
    }

    @Test
    fun backgroundCalls() = AppRun(data).use { run ->
        run.start()
        // the cud cookie the app fetched (at this start, or at an earlier one in the same process), then
        // AppsFlyer (the host) hands over the install's attribution
        run.waitFor { LoginController.cookie?.value }
        AppsFlyerConversionManager.provideAppsFlyerConversionListener()
            .onConversionDataSuccess(mutableMapOf<String, Any>("media_source" to "partner7", "campaign" to "spring", "clickid" to "c42"))
        val sent = run.waitFor { run.state.section<InfoState>("info").attributions.firstOrNull() }
        assertEquals(listOf("partner7", "spring", "c42", LoginController.cookie?.value), listOf(sent["icm_name"], sent["refcode"], sent["clickid"], sent["cud"]))
        // Adjust (the host) reports the install's attribution: it goes to the stand-in with the cud cookie
        Adjust.config!!.onAttributionChangedListener!!.onAttributionChanged(AdjustAttribution().apply { trackerName = "Organic"; campaign = "autumn" })
        val adjust = run.waitFor { run.state.section<InfoState>("info").adjust.firstOrNull() }
        assertEquals(listOf("autumn", "1183", LoginController.cookie?.value), listOf(adjust["cam"], adjust["is_organic"], adjust["cud"]))
        // once signed in, the users socket answers the stand-in's keep-alive
        run.signIn("anna")
        run.waitFor { run.state.section<InfoState>("info").pongs.takeIf { it > 0 } }
        assertTrue(run.server.calls.any { "sc.sportsbook.example/?id=users" in it })
    }
}
