/*
 * Pairs one summary header with its list of SummaryBetFullItem rows; both stay null until
 * assigned.
 */
package com.norlenor.android.norlenor.db.room.entities

class SummaryBetsListFullItem {
    var summaryBetsListEntity: SummaryBetsListEntity? = null
    var summaryBetFullItemList: List<SummaryBetFullItem>? = null
}
