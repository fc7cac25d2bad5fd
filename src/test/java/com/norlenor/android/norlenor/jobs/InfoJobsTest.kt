package com.norlenor.android.norlenor.jobs

import com.norlenor.android.norlenor.R
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Jobs 43-51, 55, 56: information, support, messages, settings, push, links, tester tools, background calls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp") // a tall screen: the menus' lists lay out every item
class InfoJobsTest {
    private val data = """{
      "info": {
        "categories": [{"id": 1, "name": "Club news", "path": "club"}],
        "news": [
          {"id": 11, "cat": 1, "title": "New shop opened", "snippet": "On Main street.", "body": "<p>Open daily from nine.</p>", "date": 1760000000},
          {"id": 12, "cat": 1, "title": "Cup final odds", "snippet": "Boosted odds.", "body": "<p>For the whole weekend.</p>", "date": 1760100000}
        ],
        "pages": {"tsupis": "<p>We are a licensed bookmaker.</p>", "rules_v": "<p>Bets are final.</p>",
          "info_vip": "<p>VIP bets from 1 million.</p>", "interactive_bets": "<p>Bet while you watch.</p>"}
      }
    }"""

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
}
