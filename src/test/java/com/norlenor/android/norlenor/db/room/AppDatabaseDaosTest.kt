/*
 * Swaps RoomDatabaseManager's static database for an in-memory Room instance before each test and
 * closes it afterwards. In between, the tests write and read through the manager's Rx calls, using
 * blockingAwait and blockingFirst. They cover settled bets per date built from JSON that Gson
 * parses, the line sports cache through LineDBManager, translations per language, and app logs
 * with their filters, trimming and age checks. Prefs are set up as well, because the line cache's
 * save time is read from them.
 */
package com.norlenor.android.norlenor.db.room

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.norlenor.android.norlenor.const_.isNeedLoadNewLineSportData
import com.norlenor.android.norlenor.const_.lastLineSportSave
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerFilter
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.dataClasses.appLog.NetworkLog
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity
import com.norlenor.android.norlenor.db.room.entities.TranslateValueEntity
import com.norlenor.android.norlenor.mapping.toBetsResponse
import com.norlenor.android.norlenor.mapping.toSportResponse
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.line.sport.mvp.managers.LineDBManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * The app's Room database (its generated schema and DAOs) in memory, used through
 * RoomDatabaseManager as the screens use it: the settled-bets cache per date, the line sports
 * cache, translations, the app logs and the settings screen's clear.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseDaosTest {

    private lateinit var db: AppDatabase
    /**
     * Reflection reaches the manager's private static database field; setting it points every
     * manager call at the in-memory database.
     */
    private val databaseField = RoomDatabaseManager::class.java.getDeclaredField("applicationDatabase")
        .apply { isAccessible = true }

    @Before
    fun openDatabase() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The line cache checks read the save time from the prefs, so the prefs are set up before
        // any test runs.
        Prefs.init(app)
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java)
            .allowMainThreadQueries()
            .build()
        databaseField.set(null, db)
    }

    @After
    fun closeDatabase() {
        // The field is cleared before closing, so no manager call after the test reaches the
        // closed database.
        databaseField.set(null, null)
        db.close()
        // Only forgets the cached save time; the next read takes it from the (per-test) prefs.
        lastLineSportSave = null
    }

    private fun betsResponse(bets: String, vipBets: String = "{}") =
        Gson().fromJson("""{"bkey":"k","bets":$bets,"vip_bets":$vipBets}""", BetsResponse::class.java)

    private fun bet(kf: Double, vararg events: Pair<Long, String>, isVip: Int = 0) =
        """{"kf":$kf,"is_vip":$isVip,"evts":{${events.joinToString(",") { """"${it.first}":{"name_ev":"${it.second}"}""" }}}}"""

    /**
     * Reads a date's stored bets back as a map from bet id to its events' ids and names; the !!
     * calls fail the test if either list comes back null.
     */
    private fun savedBets(date: String) = RoomDatabaseManager.getSummaryBetsListWithDate(date).blockingFirst()
        .summaryBetFullItemList!!.associate { item ->
            item.summaryBetEntity!!.betId to item.summaryBetEventEntityList!!.map { it.eventId to it.name_ev }
        }

    @Test
    fun settledBetsOfADateAreReplacedWholeWithTheirEventsAndClearedWithTheDates() {
        // The second dates write replaces the first, so only the dates written last remain.
        RoomDatabaseManager.writeSummaryBetsDatesToDB(listOf(SummaryBetsDatesEntity(dt = "01.02", cnt_bt = "3"))).blockingAwait()
        RoomDatabaseManager.writeSummaryBetsDatesToDB(listOf(SummaryBetsDatesEntity(dt = "02.02", cnt_bt = "1"))).blockingAwait()
        assertEquals(listOf("02.02"), RoomDatabaseManager.getSummaryBetsDatesList().blockingFirst().map { it.dt })

        // Regular and VIP bets of one date are stored together, and savedBets does not tell them
        // apart.
        RoomDatabaseManager.writeBetsResponseToDB(
            betsResponse("""{"101":${bet(2.0, 1L to "A - B", 2L to "C - D")}}""", """{"102":${bet(3.0, 3L to "E - F", isVip = 1)}}"""),
            "01.02"
        ).blockingAwait()
        // A second date's bets, which later writes for the first date must leave alone.
        RoomDatabaseManager.writeBetsResponseToDB(betsResponse("""{"201":${bet(1.5, 4L to "G - H")}}"""), "02.02").blockingAwait()
        assertEquals(
            mapOf(101L to listOf(1L to "A - B", 2L to "C - D"), 102L to listOf(3L to "E - F")),
            savedBets("01.02")
        )
        // Read back as the bets screen does, the regular and VIP bets split again.
        val restored = RoomDatabaseManager.getSummaryBetsListWithDate("01.02").blockingFirst().toBetsResponse()
        assertEquals("k", restored.bkey)
        assertEquals(setOf(101L), restored.bets?.keys)
        assertEquals(setOf(102L), restored.vip_bets?.keys)
        assertEquals(setOf("A - B", "C - D"), restored.bets?.get(101L)?.evts?.values?.map { it.name_ev }?.toSet())

        // A new answer for the same date replaces the stored one: bet 102 goes, bet 101 keeps only
        // its new event, and the other date is left alone.
        RoomDatabaseManager.writeBetsResponseToDB(betsResponse("""{"101":${bet(2.0, 2L to "C - D (1:0)")}}"""), "01.02")
            .blockingAwait()
        assertEquals(mapOf(101L to listOf(2L to "C - D (1:0)")), savedBets("01.02"))
        assertEquals(mapOf(201L to listOf(4L to "G - H")), savedBets("02.02"))

        // A date never stored gives an empty list rather than nothing.
        val unknown = RoomDatabaseManager.getSummaryBetsListWithDate("03.02").blockingFirst()
        assertNull(unknown.summaryBetsListEntity)
        assertEquals(emptyList<Any>(), unknown.summaryBetFullItemList)

        // Clears the dates together with the bets of every date.
        RoomDatabaseManager.clearSummaryBets().blockingAwait()
        assertEquals(emptyList<Any>(), RoomDatabaseManager.getSummaryBetsDatesList().blockingFirst())
        assertEquals(emptyMap<Long, Any>(), savedBets("01.02"))
        assertEquals(emptyMap<Long, Any>(), savedBets("02.02"))
    }

    @Test
    fun lineSportsCacheIsReplacedWholeWithTheSportsColumnsAndCounts() {
        val manager = LineDBManager()
        // Before any save, the line cache counts as in need of loading.
        assertTrue(isNeedLoadNewLineSportData())
        manager.save(
            listOf(
                SportResponse(nameSport = "Football", idSport = 1, cols = hashMapOf("a" to 1L, "b" to 2L), cntExt = hashMapOf("x" to 5L)),
                SportResponse(nameSport = "Tennis", idSport = 2, cols = hashMapOf("a" to 7L))
            )
        ).blockingAwait()
        val first = manager.getLineSports().blockingFirst().map { it.toSportResponse() }.associateBy { it.idSport }
        // Keyed by id, because the order in which sports are read back is not checked.
        assertEquals(setOf(1L, 2L), first.keys)
        assertEquals(mapOf("a" to 1L, "b" to 2L), first[1L]?.cols)
        assertEquals(mapOf("x" to 5L), first[1L]?.cntExt)
        assertEquals(mapOf("a" to 7L), first[2L]?.cols)

        // The next save is the whole line: the dropped sport and the old columns and counts of a
        // kept sport are gone.
        manager.save(listOf(SportResponse(nameSport = "Football", idSport = 1, cols = hashMapOf("c" to 3L)))).blockingAwait()
        val second = manager.getLineSports().blockingFirst().map { it.toSportResponse() }
        assertEquals(listOf(1L), second.map { it.idSport })
        assertEquals(mapOf("c" to 3L), second.single().cols)
        assertEquals(emptyMap<String, Long>(), second.single().cntExt)
        // Right after a save, the line data no longer counts as in need of loading.
        assertFalse(isNeedLoadNewLineSportData())

        // Saving null empties the cache.
        manager.save(null).blockingAwait()
        assertEquals(emptyList<Any>(), manager.getLineSports().blockingFirst())
    }

    @Test
    fun translatesAreReadPerLanguageAndOutliveClearingAllTables() {
        RoomDatabaseManager.writeTranslatesToDB(
            listOf(
                TranslateValueEntity(translateLanguageKey = "ru", translateKey = "bet", translateValue = "Ставка"),
                TranslateValueEntity(translateLanguageKey = "en", translateKey = "bet", translateValue = "Bet"),
                TranslateValueEntity(translateLanguageKey = "ru", translateKey = "win", translateValue = "Выигрыш")
            )
        ).blockingAwait()
        // Only the ru rows come back for ru; the en row with the same key is kept apart.
        assertEquals(
            mapOf("bet" to "Ставка", "win" to "Выигрыш"),
            RoomDatabaseManager.getTranslatesWithLanguage("ru").blockingFirst().associate { it.translateKey to it.translateValue }
        )
        assertEquals(listOf("Bet"), RoomDatabaseManager.getTranslatesWithLanguage("en").blockingFirst().map { it.translateValue })

        // The settings screen's clear wipes the caches and the logs, but not the translations.
        RoomDatabaseManager.log(AppLogObject(LoggerType.CLICK_TYPE, LogTag.NO_TYPE, "tap")).blockingAwait()
        // One row in each cache, so the clear has something to remove from every one of them.
        RoomDatabaseManager.writeSummaryBetsDatesToDB(listOf(SummaryBetsDatesEntity(dt = "01.02", cnt_bt = "1"))).blockingAwait()
        RoomDatabaseManager.writeBetsResponseToDB(betsResponse("""{"101":${bet(2.0, 1L to "A - B")}}"""), "01.02").blockingAwait()
        LineDBManager().save(listOf(SportResponse(nameSport = "Football", idSport = 1, cols = hashMapOf("a" to 1L)))).blockingAwait()
        RoomDatabaseManager.clearAllTables().blockingAwait()
        assertEquals(emptyList<Any>(), RoomDatabaseManager.getLogs().blockingFirst())
        assertEquals(emptyList<Any>(), RoomDatabaseManager.getSummaryBetsDatesList().blockingFirst())
        assertEquals(emptyMap<Long, Any>(), savedBets("01.02"))
        assertEquals(emptyList<Any>(), RoomDatabaseManager.getLineSportsFullItemList().blockingFirst())
        assertEquals(2, RoomDatabaseManager.getTranslatesWithLanguage("ru").blockingFirst().size)

        RoomDatabaseManager.deleteTranslatesWithLanguage("ru").blockingAwait()
        assertEquals(emptyList<Any>(), RoomDatabaseManager.getTranslatesWithLanguage("ru").blockingFirst())
        assertEquals(1, RoomDatabaseManager.getTranslatesWithLanguage("en").blockingFirst().size)
        // Called with no language, it deletes the remaining en rows as well.
        RoomDatabaseManager.deleteTranslatesWithLanguage().blockingAwait()
        assertEquals(emptyList<Any>(), RoomDatabaseManager.getTranslatesWithLanguage("en").blockingFirst())
    }

    @Test
    fun appLogsAreFilteredKeptToTheNewestAndDeletedByAge() {
        // Log times are in seconds, so now is the current time in milliseconds divided by 1000;
        // each log is written secondsAgo before it.
        val now = Date().time / 1000
        fun log(type: LoggerType, tag: LogTag, msg: String, secondsAgo: Long, networkLog: NetworkLog? = null) =
            RoomDatabaseManager.log(AppLogObject(type, tag, msg, logTime = now - secondsAgo, networkLog = networkLog)).blockingAwait()
        log(LoggerType.CLICK_TYPE, LogTag.CART_BET_CLICK, "old click", 3600)
        // The network log object is stored with its entry and read back as an equal object below.
        log(LoggerType.NETWORK_REQUEST_TYPE, LogTag.NETWORK_REQUEST_TAG, "request", 120, NetworkLog(method = "GET", responseCode = "200"))
        log(LoggerType.CLICK_TYPE, LogTag.FAVORITE_UPDATE, "new click", 60)
        log(LoggerType.CLICK_TYPE, LogTag.CART_BET_CLICK, "cart click", 30)

        fun filtered(filter: LoggerFilter) = RoomDatabaseManager.getLogsWithFilter(filter).blockingFirst().map { it.msg }.toSet()
        assertEquals(setOf("old click", "new click", "cart click"), filtered(LoggerFilter(type = LoggerType.CLICK_TYPE)))
        assertEquals(setOf("old click", "cart click"), filtered(LoggerFilter(type = LoggerType.CLICK_TYPE, tag = LogTag.CART_BET_CLICK)))
        // lastMin = 5 keeps the logs of the last five minutes: the clicks written 60 and 30
        // seconds ago, but not the one from an hour ago.
        assertEquals(setOf("new click", "cart click"), filtered(LoggerFilter(type = LoggerType.CLICK_TYPE, lastMin = 5)))
        // An empty filter matches all four logs.
        assertEquals(4, filtered(LoggerFilter()).size)
        val request = RoomDatabaseManager.getLogsWithFilter(LoggerFilter(tag = LogTag.NETWORK_REQUEST_TAG)).blockingFirst().single()
        assertEquals(NetworkLog(method = "GET", responseCode = "200"), request.networkLog)
        assertEquals(listOf("request"), filtered(LoggerFilter(id = request.id)).toList())

        // The recent list is newest first.
        assertEquals(
            listOf("cart click", "new click", "request", "old click"),
            RoomDatabaseManager.getRecentLogs().blockingFirst().map { it.substringBefore(" |, Network log").substringAfterLast(" | ") }
        )

        // Trimming only starts above the limit and keeps the last written logs.
        RoomDatabaseManager.clearOldLogs(4).blockingAwait()
        assertEquals(4, filtered(LoggerFilter()).size)
        RoomDatabaseManager.clearOldLogs(2).blockingAwait()
        assertEquals(setOf("new click", "cart click"), filtered(LoggerFilter()))

        // The age check removes logs older than the given time; one written exactly then stays.
        RoomDatabaseManager.checkLogsDate(now - 30).blockingAwait()
        assertEquals(setOf("cart click"), filtered(LoggerFilter()))
        RoomDatabaseManager.deleteAllAppLogs().blockingAwait()
        assertEquals(emptyList<Any>(), RoomDatabaseManager.getLogs().blockingFirst())
    }
}
