/*
 * Wraps a Room database, held in one nullable field, behind RxJava Completable and Observable
 * factories for logs, translations, summary bets, line sports and line champs. initDatabase must
 * run before the data calls do anything: until then every write completes without touching
 * storage, and every read emits an empty list or empty item and then completes. Each factory runs
 * its DAO call only when subscribed, on whatever scheduler the subscriber chooses, not when the
 * factory method is called. Each read emits exactly one value before completing, so callers can
 * treat it like a single result.
 */
package com.norlenor.android.norlenor.db.room

import android.content.Context

import androidx.sqlite.db.SimpleSQLiteQuery

import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerFilter
import com.norlenor.android.norlenor.dataClasses.appLog.toAppLogFullItem
import com.norlenor.android.norlenor.dataClasses.appLog.toAppLogObject
import com.norlenor.android.norlenor.db.room.entities.LineChampsEntity
import com.norlenor.android.norlenor.db.room.entities.LineChampsFullItem
import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsDatesEntity
import com.norlenor.android.norlenor.db.room.entities.SummaryBetsListFullItem
import com.norlenor.android.norlenor.db.room.entities.TranslateValueEntity
import com.norlenor.android.norlenor.mapping.toSummaryBetsListFullItem
import com.norlenor.android.norlenor.network.response.BetsResponse
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Date

object RoomDatabaseManager {

    /**
     * Set only by initDatabase; while it is null, every method below falls back to a no-op or an
     * empty result instead of failing.
     */
    private var applicationDatabase: AppDatabase? = null

    /**
     * Calling this again replaces the held instance with whatever AppDatabase.getAppDataBase
     * returns for the given context.
     */
    fun initDatabase(context: Context) {
        applicationDatabase = AppDatabase.getAppDataBase(context)
    }

    /**
     * Goes through the settings page DAO, but the call is meant to wipe every table of the
     * database.
     */
    fun clearAllTables(): Completable {
        return Completable.create {
            applicationDatabase?.settingsPageDao()?.clearAllTables()
            it.onComplete()
        }
    }

    /**
     * The limited delete runs only when the row count exceeds the maximum. With 1200 rows and a
     * maximum of 1000 it runs; with exactly 1000 it does not. An uninitialized database counts as
     * 0, so nothing is deleted.
     */
    fun clearOldLogs(maxLogsObjectsCount: Int): Completable {
        return Completable.create {
            val logsCount = applicationDatabase?.appLogsDao()?.selectLogsCount() ?: 0
            if (logsCount > maxLogsObjectsCount) {
                applicationDatabase?.appLogsDao()?.deleteAllAppLogsWithLimit(maxLogsObjectsCount)
            }
            it.onComplete()
        }
    }

    fun deleteAllAppLogs(): Completable {
        return Completable.create {
            applicationDatabase?.appLogsDao()?.deleteAllAppLogs()
            it.onComplete()
        }
    }

    /**
     * Converts the log object to its database form with toAppLogFullItem before insertion.
     */
    fun log(log: AppLogObject): Completable {
        return Completable.create {
            applicationDatabase
                ?.appLogsDao()
                ?.insertAppLogFullItem(log.toAppLogFullItem())
            it.onComplete()
        }
    }

    /**
     * The cutoff goes straight to the DAO, so it must use the same unit as the stored log times
     * that query compares against.
     */
    fun checkLogsDate(deleteTime: Long): Completable {
        return Completable.create {
            applicationDatabase?.appLogsDao()?.deleteAllAppLogsOlderThan(deleteTime)
            it.onComplete()
        }
    }

    /**
     * Emits each row's toString form, whereas getLogsWithFilter maps rows back to AppLogObject.
     */
    fun getLogs(): Observable<List<String>> {
        return Observable.create { obsEmitter ->
            if (applicationDatabase != null) {
                // let is needed because the field is a mutable property that Kotlin cannot
                // smart-cast after the null check; it captures a non-null snapshot.
                applicationDatabase?.let { appDatabase ->
                    val logsList = appDatabase.appLogsDao().selectAllFromLogs()
                    obsEmitter.onNext(logsList.map { it.toString() })
                }
            } else {
                obsEmitter.onNext(arrayListOf())
            }
            obsEmitter.onComplete()
        }
    }

    /**
     * Same shape as getLogs, but the DAO's selectRecentFromLogs query decides which rows count as
     * recent.
     */
    fun getRecentLogs(): Observable<List<String>> {
        return Observable.create { obsEmitter ->
            if (applicationDatabase != null) {
                applicationDatabase?.let { appDatabase ->
                    val logsList = appDatabase.appLogsDao().selectRecentFromLogs()
                    obsEmitter.onNext(logsList.map { it.toString() })
                }
            } else {
                obsEmitter.onNext(arrayListOf())
            }
            obsEmitter.onComplete()
        }
    }

    /**
     * Builds a WHERE clause from each non-null filter field, joined with AND. A filter whose
     * fields are all null produces no clause and returns every log row.
     */
    fun getLogsWithFilter(filter: LoggerFilter): Observable<List<AppLogObject>> {
        return Observable.create { obsEmitter ->
            if (applicationDatabase != null) {
                applicationDatabase?.let { appDatabase ->
                    // Creating raw SQL query for room database
                    val baseQuery = "SELECT * from AppLogsEntitiesTable"
                    var queryParams = ""
                    if (filter.type?.name != null) {
                        // The type name is placed in the SQL text inside double quotes rather than
                        // passed as a bound argument.
                        queryParams += "logType=\"${filter.type?.name}\""
                    }
                    if (filter.tag?.name != null) {
                        // The separator is added only after an earlier condition exists, so the
                        // clause never begins with AND.
                        if (queryParams != "") queryParams += " AND "
                        queryParams += "logTag=\"${filter.tag?.name}\""
                    }
                    if (filter.id != null) {
                        if (queryParams != "") queryParams += " AND "
                        // The id is placed in the query unquoted, as a numeric comparison.
                        queryParams += "id=${filter.id}"
                    }
                    if (filter.lastMin != null) {
                        if (queryParams != "") queryParams += " AND "
                        // The reference time is in seconds. It prefers the presenter's stored
                        // timestamp when that is nonzero, otherwise it uses the device clock in
                        // milliseconds divided by 1000.
                        val time =
                            if (TimeCheckFragmentPresenter.getTimeStamp() != 0L) TimeCheckFragmentPresenter.getTimeStamp() else Date().time / 1000
                        // Minutes are converted to seconds. For example, a reference time of
                        // 1000000 and lastMin 15 give logTime>999100.
                        queryParams += "logTime>${(time - (filter.lastMin ?: 0) * 60)}"
                    }
                    // Example: a type named ERROR with lastMin 5 yields SELECT * from
                    // AppLogsEntitiesTable WHERE logType="ERROR" AND logTime>(time minus 300).
                    if (queryParams != "") queryParams = " WHERE $queryParams"
                    val simpleSQLiteQuery = SimpleSQLiteQuery(baseQuery + queryParams)
                    val logsList =
                        appDatabase.appLogsDao().rawSelectAllFromLogsWithFilter(simpleSQLiteQuery)
                    obsEmitter.onNext(logsList.map { it.toAppLogObject() })
                }
            } else {
                obsEmitter.onNext(arrayListOf())
            }
            obsEmitter.onComplete()
        }
    }

    /**
     * A null DAO result, including one caused by an uninitialized database, becomes an empty list,
     * so subscribers always receive one list.
     */
    fun getTranslatesWithLanguage(languageKey: String): Observable<List<TranslateValueEntity>> {
        return Observable.create { obsEmitter ->
            val translatesList =
                applicationDatabase
                    ?.translatesDao()?.selectTranslatesWithKey(languageKey)
            if (translatesList != null) {
                obsEmitter.onNext(translatesList)
            } else {
                obsEmitter.onNext(arrayListOf())
            }
            obsEmitter.onComplete()
        }
    }

    fun deleteTranslatesWithLanguage(languageKey: String): Completable {
        return Completable.create { compEmitter ->
            applicationDatabase
                ?.translatesDao()?.deleteTranslatesWithKey(languageKey)
            compEmitter.onComplete()
        }
    }

    /**
     * This overload takes no key and deletes translations for all languages.
     */
    fun deleteTranslatesWithLanguage(): Completable {
        return Completable.create { compEmitter ->
            applicationDatabase
                ?.translatesDao()?.deleteAllTranslates()
            compEmitter.onComplete()
        }
    }

    fun writeTranslatesToDB(translatesList: List<TranslateValueEntity>): Completable {
        return Completable.create { compEmitter ->
            applicationDatabase
                ?.translatesDao()?.insertTranslatesList(translatesList)
            compEmitter.onComplete()
        }
    }

    fun writeSummaryBetsDatesToDB(betsDatesList: List<SummaryBetsDatesEntity>): Completable {
        return Completable.create { compEmitter ->
            applicationDatabase
                ?.summaryBetsDao()?.insertSummaryBetsDatesList(betsDatesList)
            compEmitter.onComplete()
        }
    }

    /**
     * The response is mapped into a full item stamped with the date, and the date is also passed
     * to the DAO separately.
     */
    fun writeBetsResponseToDB(betsResponse: BetsResponse, date: String): Completable {
        return Completable.create { compEmitter ->
            applicationDatabase
                ?.summaryBetsDao()
                ?.insertSummaryBetsListFullItem(
                    betsResponse.toSummaryBetsListFullItem(date), date
                )
            compEmitter.onComplete()
        }
    }

    /**
     * When no row exists for the date, a fresh item with an empty bet list is emitted instead of
     * nothing, so subscribers can read summaryBetFullItemList without a null check.
     */
    fun getSummaryBetsListWithDate(dateToSelect: String): Observable<SummaryBetsListFullItem> {
        return Observable.create { obsEmitter ->
            val result = applicationDatabase
                ?.summaryBetsDao()
                ?.selectSummaryBetsListWithDate(dateToSelect)
            if (result != null) {
                obsEmitter.onNext(result)
            } else {
                val emptyFullItem = SummaryBetsListFullItem()
                emptyFullItem.summaryBetFullItemList = arrayListOf()
                obsEmitter.onNext(emptyFullItem)
            }
            obsEmitter.onComplete()
        }
    }

    /**
     * A single DAO call removes both the bets and their date rows.
     */
    fun clearSummaryBets(): Completable {
        return Completable.create { compEmitter ->
            applicationDatabase
                ?.summaryBetsDao()?.deleteSummaryBetsAndDates()
            compEmitter.onComplete()
        }
    }

    /**
     * Emits the stored bet dates, or an empty list when nothing is returned.
     */
    fun getSummaryBetsDatesList(): Observable<List<SummaryBetsDatesEntity>> {
        return Observable.create { obsEmitter ->
            val result = applicationDatabase
                ?.summaryBetsDao()
                ?.selectAllSummaryBetsDates()
            if (result != null) {
                obsEmitter.onNext(result)
            } else {
                obsEmitter.onNext(arrayListOf())
            }
            obsEmitter.onComplete()
        }
    }

    /**
     * Stores sport items already in their full-item form; no mapping happens here.
     */
    fun writeLineSportsToDB(lineSportsFullItemList: List<LineSportsFullItem>): Completable {
        return Completable.create {
            applicationDatabase?.lineSportsDao()?.insertLineSportsFullItemList(lineSportsFullItemList)
            it.onComplete()
        }
    }

    fun getLineSportsFullItemList(): Observable<List<LineSportsFullItem>> {
        return Observable.create { obsEmitter ->
            val result = applicationDatabase
                ?.lineSportsDao()
                ?.selectAllLineSportsFullItems()
            if (result != null) {
                obsEmitter.onNext(result)
            } else {
                obsEmitter.onNext(arrayListOf())
            }
            obsEmitter.onComplete()
        }
    }


    /**
     * Writes plain champ entities, while getLineChampsList reads them back as LineChampsFullItem.
     */
    fun writeLineChampsToDB(lineChampsEntityItemList: List<LineChampsEntity>): Completable {
        return Completable.create {
            applicationDatabase
                ?.lineChampsDao()
                ?.insertLineChampsEntitiesList(lineChampsEntityItemList)
            it.onComplete()
        }
    }

    /**
     * Falls back to an empty list when the database is not initialized.
     */
    fun getLineChampsList(): Observable<List<LineChampsFullItem>> {
        return Observable.create { obsEmitter ->
            val result = applicationDatabase
                ?.lineChampsDao()?.selectAllLineChampsEntities()
            if (result != null) {
                obsEmitter.onNext(result)
            } else {
                obsEmitter.onNext(arrayListOf())
            }
            obsEmitter.onComplete()
        }
    }

}
