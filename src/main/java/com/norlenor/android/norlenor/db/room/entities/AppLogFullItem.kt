/*
 * Room result holding one app log row and every network log row whose appLogId matches its id,
 * printable as one line.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Embedded
import androidx.room.Relation
import com.norlenor.android.norlenor.base.utils.TimeUtil

class AppLogFullItem {
    override fun toString(): String {
        // A missing row or logTime formats as time 0; other missing fields, and a null list, print
        // as "null".
        return "App Log Info: ${
            TimeUtil.getTime(
                appLogEntity?.logTime ?: 0,
                "yyyy-MM-dd HH:mm:ss"
            )
        } | ${appLogEntity?.logType} | ${appLogEntity?.logTag} | ${appLogEntity?.logMessage} |, Network log - ${networkLogEntitiesList.toString()}"
    }

    @Embedded
    var appLogEntity: AppLogEntity? = null

    @Relation(parentColumn = "id", entityColumn = "appLogId", entity = NetworkLogEntity::class)
    var networkLogEntitiesList: List<NetworkLogEntity>? = null
}
