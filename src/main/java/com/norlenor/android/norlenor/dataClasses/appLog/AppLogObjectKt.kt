/*
 * Converts log entries to and from their stored form, which is one log record plus a list holding
 * at most one network record.
 */
@file:JvmName("AppLogObjectKt")

package com.norlenor.android.norlenor.dataClasses.appLog

import com.norlenor.android.norlenor.db.room.entities.AppLogEntity
import com.norlenor.android.norlenor.db.room.entities.AppLogFullItem

fun AppLogObject.toAppLogFullItem(): AppLogFullItem{
    val networkLogEntity = this.networkLog?.toNetworkLogEntity()
    return AppLogFullItem().apply {
        // Type and tag are stored by toString; for LogTag constants that is the constant name,
        // which toILogTag parses back.
        this.appLogEntity = AppLogEntity(
            logType = this@toAppLogFullItem.type.toString(),
            logMessage = this@toAppLogFullItem.msg,
            logTag = this@toAppLogFullItem.tag.toString(),
            logTime = this@toAppLogFullItem.logTime
        )
        // With no network log, networkLogEntitiesList is not assigned.
        networkLogEntity?.let { networkLog ->
            this.networkLogEntitiesList = listOf(networkLog)
        }
    }
}

/**
 * Missing stored fields fall back to NO_TYPE, an empty message, time 0 and id 0, and only the
 * first network record is read.
 */
fun AppLogFullItem.toAppLogObject(): AppLogObject{
    return AppLogObject(
        type = this.appLogEntity?.logType?.toILoggerType() ?: LoggerType.NO_TYPE,
        tag = this.appLogEntity?.logTag?.toILogTag() ?: LogTag.NO_TYPE,
        msg = this.appLogEntity?.logMessage ?: "",
        logTime = this.appLogEntity?.logTime ?: 0,
        networkLog = this.networkLogEntitiesList?.getOrNull(0)?.toNetworkLog(),
        id = this.appLogEntity?.id ?: 0
    )
}
