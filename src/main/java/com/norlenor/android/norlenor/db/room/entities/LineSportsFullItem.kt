/*
 * Room query result that pairs one sport row with its two child lists.
 */
package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Embedded
import androidx.room.Relation

class LineSportsFullItem {
    @Embedded
    var lineSportsEntity: LineSportsEntity? = null
    /**
     * A child row matches when its skey equals the parent's idsp column, not its generated id.
     */
    @Relation(parentColumn = "idsp", entityColumn = "skey")
    var colsSportsEntitiesList: List<ColsSportsEntity>? = null
    @Relation(parentColumn = "idsp", entityColumn = "skey")
    var cntExtSportsEntitisList: List<CntExtSportsEntity>? = null
}
