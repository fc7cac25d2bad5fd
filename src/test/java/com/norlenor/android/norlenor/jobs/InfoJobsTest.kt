package com.norlenor.android.norlenor.jobs

import com.norlenor.android.norlenor.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        "pages": {"tsupis": "<p>We are a licensed bookmaker.</p>", "rules_v": "<p>Bets are final.</p>"}
      }
    }"""

    /** Opens the profile menu, then its information sub-menu. */
    private fun AppRun.information() {
        start()
        clickId(R.id.bottomNavigationMenu)
        click("Nav drawer info")
    }

    @Test
    fun companyNews() = AppRun(data).use { run ->
        run.information()
        run.click("News")
        run.see("Cup final odds")
        run.click("New shop opened")
        run.see("Open daily from nine.")
    }
}
