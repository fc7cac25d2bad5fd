package com.norlenor.android.norlenor.jobs

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.singletones.LineFilterController
import org.junit.Test
import standin.EventCalls
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// a tall screen, so that the lists lay out every row
@Config(qualifiers = "h2000dp")
@RunWith(RobolectricTestRunner::class)
class EventJobsTest {

    private val now = System.currentTimeMillis() / 1000

    /** Football: a championship with a match in 3 hours and one in 2 days, a live match; tennis: one live match. */
    private val data = """{
      "settings": {"toggles": {}}, "accounts": {"list": []},
      "sports": {"list": [
        {"id": 1, "name": "Football", "championships": [
          {"id": 11, "name": "Premier League", "events": [
            {"id": 101, "home": "Arsenal", "away": "Chelsea", "date": ${now + 3 * 3600}, "top": true, "markets": [
              {"id": 1, "name": "1X2", "outcomes": [{"id": 1, "name": "1", "odds": 2.1}, {"id": 2, "name": "X", "odds": 3.4}, {"id": 3, "name": "2", "odds": 3.75}]}]},
            {"id": 102, "home": "Everton", "away": "Fulham", "date": ${now + 48 * 3600}, "markets": []}]},
          {"id": 13, "name": "Serie A", "events": [
            {"id": 104, "home": "Roma", "away": "Lazio", "date": ${now + 30 * 3600}, "markets": []}]},
          {"id": 12, "name": "La Liga", "events": [
            {"id": 103, "home": "Sevilla", "away": "Betis", "date": ${now - 1800}, "live": true, "score": "1:0", "minute": "30", "top": true, "markets": [
              {"id": 1, "name": "1X2", "outcomes": [{"id": 1, "name": "1", "odds": 1.5}, {"id": 2, "name": "X", "odds": 4.2}, {"id": 3, "name": "2", "odds": 6.0}]}]}]}]},
        {"id": 4, "name": "Tennis", "championships": [
          {"id": 41, "name": "ATP Vienna", "events": [
            {"id": 401, "home": "Rublev", "away": "Sinner", "date": ${now - 600}, "live": true, "score": "1:1", "markets": []}]}]}
      ]}
    }"""

    fun dump(run: AppRun) = run.views().forEach { v -> println("V " + "  ".repeat(generateSequence(v.parent) { (it as? android.view.View)?.parent }.count()) + v.javaClass.simpleName + " " + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("") + " " + v.width + "x" + v.height + "@" + v.top + " " + ((v as? android.widget.TextView)?.text ?: "")) }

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
        Thread.sleep(2500); run.idle(); dump(run)
        run.see("Sevilla")
        run.see("1:0")
        Thread.sleep(2000); run.idle()
        println("TEXTS: " + run.texts())
        println("CALLS:\n" + run.server.calls.joinToString("\n"))
        run.state.events().first { it.id == 103L }.score = "2:0"
        EventCalls.pushLive(run.server, 103)
        run.see("2:0")
    }
}
