package com.norlenor.android.norlenor.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 34-42: deposit, withdrawal, payments, balance, promo codes, promotions, loyalty. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {

    /** Scrolls the shown lists until a view shows [text], as a finger would. */
    private fun AppRun.scrollTo(text: String): TextView = waitFor {
        views().filterIsInstance<TextView>().lastOrNull { it.text.toString() == text }
            ?: null.also { views().filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, 200) } }
    }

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
}
