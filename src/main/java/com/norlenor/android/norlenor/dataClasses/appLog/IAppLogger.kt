/*
 * Contract for the app logger: managing pending work, writing and pruning entries, and reading
 * them back as Observables.
 */
package com.norlenor.android.norlenor.dataClasses.appLog

import io.reactivex.Observable

interface IAppLogger {
    fun initAppLogger()
    fun clearSubscriptions()
    fun log(log: AppLogObject)
    fun getLogs(): Observable<List<String>>
    fun getRecentLogs(): Observable<List<String>>
    fun getLogsByFilter(filter: LoggerFilter): Observable<List<AppLogObject>>
    fun checkDate()
    fun clearOldLogs()
    fun clear()
}
