/*
 * Reads and writes line sports through RoomDatabaseManager. The save path maps network responses
 * to LineSportsFullItem, stamps lastLineSportSave and returns the write as a Completable.
 */
package com.norlenor.android.norlenor.ui.line.sport.mvp.managers

import com.norlenor.android.norlenor.const_.lastLineSportSave
import com.norlenor.android.norlenor.db.room.RoomDatabaseManager
import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem
import com.norlenor.android.norlenor.mapping.toLineSportsFullItem
import com.norlenor.android.norlenor.network.response.SportResponse

import io.reactivex.Completable
import io.reactivex.Observable

import java.util.Calendar

class LineDBManager: ILineDBManager {
    override fun getLineSports(): Observable<List<LineSportsFullItem>> {
        return RoomDatabaseManager.getLineSportsFullItemList()
    }

    override fun save(items: List<SportResponse>?): Completable {
        // A null items argument becomes an empty list, so the write is still requested with no
        // items.
        val list = items?.map {
            item -> item.toLineSportsFullItem()
        } ?: mutableListOf()
        // The time is stamped when save is called, not when the returned write completes.
        lastLineSportSave = Calendar.getInstance().timeInMillis
        return RoomDatabaseManager.writeLineSportsToDB(list)
    }

    override fun close() {
    }
}
