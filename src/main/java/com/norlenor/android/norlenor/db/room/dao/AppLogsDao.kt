/*
 * Stores and reads app log entries together with the network log entries attached to them. Every
 * list read returns newest first by id, and the full-item reads load each log with its network
 * logs, which is why they run in a transaction. Writing a full item inserts the parent first and
 * then its children, stamping each child with the new parent id. The trimming queries remove logs
 * either by age or by keeping only the newest N.
 */
package com.norlenor.android.norlenor.db.room.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.room.Update
import androidx.sqlite.db.SupportSQLiteQuery
import com.norlenor.android.norlenor.db.room.entities.AppLogEntity
import com.norlenor.android.norlenor.db.room.entities.AppLogFullItem
import com.norlenor.android.norlenor.db.room.entities.NetworkLogEntity

@Dao
abstract class AppLogsDao {

    @Transaction
    @Query("SELECT * FROM app_log_table ORDER BY id DESC")
    abstract fun selectAllFromLogs(): List<AppLogFullItem>

    /**
     * The caller supplies the whole SQL. It must select from app_log_table so that Room can map
     * the rows to AppLogFullItem and load their network logs.
     */
    @Transaction
    @RawQuery(observedEntities = [AppLogEntity::class, NetworkLogEntity::class])
    abstract fun rawSelectAllFromLogsWithFilter(queryToSelect: SupportSQLiteQuery): List<AppLogFullItem>

    @Transaction
    @Query("SELECT * FROM app_log_table ORDER BY id DESC LIMIT 20")
    abstract fun selectRecentFromLogs(): List<AppLogFullItem>

    /**
     * The parent must be inserted first because its returned row id becomes each child's appLogId.
     * With IGNORE, a conflicting parent returns -1 and its children get -1. A null appLogEntity
     * skips the network logs too.
     */
    @Transaction
    open fun insertAppLogFullItem(appLogFullItem: AppLogFullItem) {
        appLogFullItem.appLogEntity?.let { appLog ->
            val appLogId = insertAppLog(appLog)
            appLogFullItem.networkLogEntitiesList?.forEach { networkLogEntity ->
                networkLogEntity.appLogId = appLogId
                insertNetworkLog(networkLogEntity)
            }
        }
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAppLog(appLogEntity: AppLogEntity): Long

    @Update
    abstract fun updateAppLog(appLogEntity: AppLogEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNetworkLog(networkLogEntity: NetworkLogEntity): Long

    @Query("SELECT * FROM app_log_table ORDER BY id DESC")
    abstract fun getAllAppLogs(): List<AppLogEntity>

    @Query("DELETE FROM app_log_table")
    abstract fun deleteAllAppLogs()

    @Query("SELECT COUNT(*) FROM app_log_table")
    abstract fun selectLogsCount(): Int

    /**
     * Compares against creationDateTime in whatever unit it is stored in; rows exactly equal to
     * deleteTime are kept.
     */
    @Query("DELETE FROM app_log_table WHERE creationDateTime < :deleteTime")
    abstract fun deleteAllAppLogsOlderThan(deleteTime: Long)

    /**
     * Keeps the newest logsLimit ids. For example, with 25 rows and a limit of 20, the 5 oldest
     * are deleted. A limit of 0 deletes everything, while a negative limit means no limit in
     * SQLite, so nothing is deleted.
     */
    @Query(
        "DELETE FROM app_log_table WHERE id NOT IN (" +
                "            SELECT id FROM app_log_table" +
                "            ORDER BY id DESC LIMIT :logsLimit" +
                "        )"
    )
    abstract fun deleteAllAppLogsWithLimit(logsLimit: Int)


    @Query("SELECT * FROM network_log_table ORDER BY networkLogId")
    abstract fun getAllNetworkLogs(): List<NetworkLogEntity>
}
