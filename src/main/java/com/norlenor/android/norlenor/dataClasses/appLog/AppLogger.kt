/*
 * Singleton logger that records each entry as a breadcrumb and writes it to the Room database in
 * the background. Each call to log can also trigger pruning, at most once per ten minutes.
 * Database writes, pruning, deletion and the date check are Completables held in a shared
 * CompositeDisposable, which initAppLogger replaces and clearSubscriptions clears. Reads pass
 * straight through as Observables from RoomDatabaseManager. checkDate sends a time cutoff to the
 * database at most once per minute and saves in Prefs when it last did so.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

import android.util.Log

import com.norlenor.android.norlenor.base.utils.sentry.SentryBreadcrumbsRecorder
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter.Companion.timeStamp
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import java.util.Date

object AppLogger: IAppLogger {

    /**
     * Holds every pending database job, so clearing it cancels them all; clear() leaves the
     * container usable for later adds.
     */
    private var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Ten minutes in milliseconds: 10 * 60 * 1000 = 600000.
     */
    private const val removingLogsPeriod = 10 * 60 * 1000L
    /**
     * Limit handed to RoomDatabaseManager.clearOldLogs on each pruning pass.
     */
    private const val maxLogsObjectsCount = 1000

    override fun initAppLogger(){
        // Disposes jobs still in flight before a fresh container takes over.
        compositeDisposable?.clear()
        compositeDisposable = CompositeDisposable()
    }

    override fun clearSubscriptions(){
        compositeDisposable?.clear()
    }

    // Loaded from prefs on first access, persisted on every change
    private var lastChecked = 0L
        get() {
            // Zero means not yet loaded, so while the stored value is also 0, every read goes back
            // to Prefs.
            if (field == 0L){
                field = Prefs.load("LOG_LAST_DATE_CHECKED", Long::class.java) ?: 0L
            }
            return field
        }
        set(value) {
            field = value
            // Written as Gson JSON text under the same key the getter loads.
            Prefs.edit().putString("LOG_LAST_DATE_CHECKED", Prefs.gson.toJson(value, object: TypeToken<Long>(){}.type)).apply()
        }

    override fun log(log: AppLogObject){
        // The breadcrumb is recorded synchronously, before the database insert is even scheduled.
        SentryBreadcrumbsRecorder.recordBreadcrumbWithLog(log)
        // The insert runs on the io scheduler, and its result is delivered on the main thread.
        compositeDisposable?.add(
            RoomDatabaseManager.log(log)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableCompletableObserver(){
                override fun onComplete() {}

                override fun onError(e: Throwable) {
                }
            })
        )

        // Pruning rides on logging. With lastRemovedLogsTime at 0, the first log after start
        // always prunes; after that, pruning runs at most once per 600000 ms.
        if ((System.currentTimeMillis() - lastRemovedLogsTime) > removingLogsPeriod){
            // Stamped before pruning is scheduled, so logs that arrive meanwhile do not start a
            // second pass.
            lastRemovedLogsTime = System.currentTimeMillis()
            clearOldLogs()
        }
    }

    override fun getLogs(): Observable<List<String>>{
        return RoomDatabaseManager.getLogs()
    }

    override fun getRecentLogs() : Observable<List<String>> {
        return RoomDatabaseManager.getRecentLogs()
    }

    override fun getLogsByFilter(filter: LoggerFilter) : Observable<List<AppLogObject>>{
        return RoomDatabaseManager.getLogsWithFilter(filter)
    }

    override fun checkDate() {
        // Seconds, with the same fallback as the default logTime of AppLogObject.
        val currentDate = if (timeStamp == 0L) Date().time / 1000 else timeStamp

        // Check at most once per 60 seconds
        if (currentDate - lastChecked > 60L) {
            // The cutoff is 60 seconds before timeStamp; for example, 1000 gives 940.
            val checkDate = timeStamp - 60L
            compositeDisposable?.add(
                RoomDatabaseManager.checkLogsDate(checkDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableCompletableObserver() {
                        override fun onComplete() {}

                        override fun onError(e: Throwable) {
                        }
                    })
            )
            // Recomputed rather than reused from currentDate; the setter also writes it to Prefs.
            lastChecked = if (timeStamp == 0L) Date().time / 1000 else timeStamp
        }
    }

    override fun clearOldLogs(){
        // When called directly, this bypasses the ten-minute gate in log.
        compositeDisposable?.add(
            RoomDatabaseManager.clearOldLogs(maxLogsObjectsCount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {}

                    override fun onError(e: Throwable) {
                    }
                })
        )
    }

    override fun clear() {
        // Removes every stored app log; like the other jobs, it is cancelled if clearSubscriptions
        // runs first.
        compositeDisposable?.add(
            RoomDatabaseManager.deleteAllAppLogs()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : DisposableCompletableObserver() {
                    override fun onComplete() {}

                    override fun onError(e: Throwable) {
                    }
                })
        )
    }

    /**
     * Kept only in memory, unlike lastChecked, so the timer restarts with each process.
     */
    private var lastRemovedLogsTime = 0L

    /**
     * Writes an error line to logcat, with the throwable's stack trace when one is given.
     */
    fun loge(tag: String, message: String, error: Throwable? = null) {
        Log.e(tag, message, error)
    }

    /**
     * Writes a caught throwable with its stack trace to logcat.
     */
    fun stackTraceLog(throwable: Throwable) {
        Log.e("AppLogger", throwable.message, throwable)
    }
}
