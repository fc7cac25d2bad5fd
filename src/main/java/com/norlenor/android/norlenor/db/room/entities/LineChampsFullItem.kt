package com.norlenor.android.norlenor.db.room.entities

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room loads each champ row with its three child lists in one result.
 */
class LineChampsFullItem {
    @Embedded
    var lineChampsEntity: LineChampsEntity? = null
    /**
     * Child rows match when their idChKey equals this champ's id_ch, not its own chkey. A null id_ch
     * links no children.
     */
    @Relation(parentColumn = "id_ch", entityColumn = "idChKey")
    var colsLineChampsEntitiesList: List<ColsLineChampsEntity>? = null
    @Relation(parentColumn = "id_ch", entityColumn = "idChKey")
    var orderTypeLineChampsEntitiesList: List<OrderTypeLineChampsEntity>? = null
    @Relation(parentColumn = "id_ch", entityColumn = "idChKey")
    var cntExtLineChampsEntitiesList: List<CntExtLineChampsEntity>? = null
}
