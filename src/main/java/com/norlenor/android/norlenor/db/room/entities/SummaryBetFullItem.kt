/*
 * Plain holder that pairs one summary bet with its event rows; both start null.
 */
package com.norlenor.android.norlenor.db.room.entities

class SummaryBetFullItem {
    var summaryBetEntity: SummaryBetEntity? = null
    var summaryBetEventEntityList: List<SummaryBetEventEntity>? = null
}
