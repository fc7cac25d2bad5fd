/*
 * Converts sport rows between the Room form and the network SportResponse, and maps a championship
 * response to its entity. In the Room form, a LineSportsFullItem holds a sport entity plus its
 * column and counter entity lists. toSportResponse rebuilds the cols and cntExt maps from those
 * entity lists. toLineSportsFullItem splits the maps back into entities linked to the sport's
 * idSport.
 */
package com.norlenor.android.norlenor.mapping

import com.norlenor.android.norlenor.db.room.entities.CntExtSportsEntity
import com.norlenor.android.norlenor.db.room.entities.ColsSportsEntity
import com.norlenor.android.norlenor.db.room.entities.LineChampsEntity
import com.norlenor.android.norlenor.db.room.entities.LineSportsEntity
import com.norlenor.android.norlenor.db.room.entities.LineSportsFullItem
import com.norlenor.android.norlenor.network.response.ChampionshipResponse
import com.norlenor.android.norlenor.network.response.SportResponse

fun LineSportsFullItem.toSportResponse(): SportResponse {

    val cnf = hashMapOf<String,Long>().apply {
        // Entries with a null key or value are skipped, and with duplicate keys the later entity
        // overwrites the earlier one; a null list leaves the map empty.
        colsSportsEntitiesList?.forEach {
            val colKey = it.colKey
            val colValue = it.colValue
            if((colKey != null) && (colValue != null)){
                this[colKey] = colValue
            }
        }
    }

    val cntExt = hashMapOf<String,Long>().apply {
        cntExtSportsEntitisList?.forEach {
            val cntKey = it.cntKey
            val cntValue = it.cntValue
            if((cntKey != null) && (cntValue != null)){
                this[cntKey] = cntValue
            }
        }
    }

    // With a null lineSportsEntity every scalar field of the response is null, while cols and
    // cntExt are still non-null maps.
    return SportResponse(
        nameSport = lineSportsEntity?.nameSport,
        idSport = lineSportsEntity?.idSport,
        colSport = lineSportsEntity?.colSport,
        order = lineSportsEntity?.spOrder,
        cntVid = lineSportsEntity?.cntVid,
        cntVidUrl =  lineSportsEntity?.cntVidUrl,
        cols = cnf,
        cntExt = cntExt,
        nextEvent = lineSportsEntity?.nextEvent,
        ord_pop = lineSportsEntity?.ordPop
    )

}

fun SportResponse.toLineSportsFullItem(): LineSportsFullItem {

    val colsEntities = mutableListOf<ColsSportsEntity>().apply {
        // Each map entry becomes one entity whose idSportKey is this sport's idSport, and a null
        // map gives an empty list.
        addAll(cols?.map {
            ColsSportsEntity(
                colKey = it.key,
                colValue = it.value,
                idSportKey = idSport
            )
        } ?: arrayListOf())
    }

    val cntExtEntities = mutableListOf<CntExtSportsEntity>().apply {
        addAll(cntExt?.map {
            CntExtSportsEntity(
                cntKey = it.key,
                cntValue = it.value,
                idSportKey = idSport
            )
        } ?: arrayListOf())
    }

    // The LineSportsFullItem is created empty and filled afterwards; all three parts are always
    // set, even when the response maps were null.
    return LineSportsFullItem().apply {
        colsSportsEntitiesList = colsEntities
        cntExtSportsEntitisList = cntExtEntities
        lineSportsEntity = LineSportsEntity(
            nameSport = nameSport,
            idSport = idSport,
            colSport = colSport,
            spOrder = order,
            cntVid = cntVid,
            cntVidUrl = cntVidUrl,
            ordPop = ord_pop,
            nextEvent = nextEvent
        )
    }
}

/**
 * chKey comes from the caller's key rather than id_sp, so the stored link follows the map key
 * under which the championship was found.
 */
fun ChampionshipResponse.toLineChampsEntity(
    key: Long
): LineChampsEntity = LineChampsEntity(
    id_ch = id_ch,
    id_ch_gl = id_ch_gl,
    name_ch = name_ch,
    chOrder = order,
    cn_ch = cn_ch,
    is_future = is_future,
    is_stat = is_stat,
    col_ch = col_ch,
    id_sp = id_sp,
    chDate = date,
    next_ev = next_ev,
    num_sort = num_sort,
    chKey = key,
)
