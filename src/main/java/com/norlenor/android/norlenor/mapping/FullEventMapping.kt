/*
 * Turns bet groups and event responses into the flat lists and event objects that the bet screens
 * read. getMapItems copies each FullBetDataClass group with its bets reordered by
 * IBetMapHelper.placeBet. It expands each row bet into a FullRowBetDataClass header followed by
 * that row's own bets, and stamps mainEventId and isDep on what it emits. getEvent builds one
 * LineResultsEventsDataObject per entry of a live response's main map. getListEvents walks sport,
 * then championship, then event maps from a line response, and a null input gives an empty list in
 * both event builders.
 */
package com.norlenor.android.norlenor.mapping

import com.norlenor.android.norlenor.base.utils.toOrderTypeSortableStrategiesProvider
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.RowInEvent
import com.norlenor.android.norlenor.dataClasses.toLineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.LiveBetMainResponse
import com.norlenor.android.norlenor.network.response.SportResponse
import com.norlenor.android.norlenor.ui.bet.IBetMapHelper

/**
 * Groups at index 0 to 4 keep visible row headers; from the sixth group (index 5) on, row headers
 * are built hidden when isNeedExtItem is true.
 */
const val EXPANDED_BET_COUNT = 5

// Flattens bet groups into one list: each group followed by its bets,
// row bets preceded by their own row header.
fun getMapItems(items: List<Any>, isNeedExtItem: Boolean = true): List<Any> {
    val itemsArray = ArrayList<Any>()
    // Counts every FullBetDataClass item seen, including ones with no bets, and drives the
    // row-header isHide decision below.
    var index=0
    for(i in items){
        if(i is FullBetDataClass) {
            // A null orderType gives a null strategy list, which is passed to placeBet as is for
            // both the group's bets and its rows' items.
            val sortableStrategy = i.orderType?.toOrderTypeSortableStrategiesProvider()?.strategiesList
            val parentItem = FullBetDataClass(
                bets = IBetMapHelper.placeBet(i.bets ?: arrayListOf(), sortableStrategy),
                name = i.name,
                templateId = i.templateId,
                order = i.order,
                isHide = i.isHide,
                isMainDop = i.isMainDop,
                sh_scr = i.sh_scr,
                sh_stg = i.sh_stg,
                is_open = i.is_open,
                orderType = i.orderType
            ).also { it.mainEventId = i.mainEventId; it.isDep = i.isDep }
            // A group whose bets are null or empty emits no header, and items that are not
            // FullBetDataClass are dropped entirely.
            if ((parentItem.bets?.size ?: 0) > 0) itemsArray.add(parentItem)
            parentItem.bets?.forEach {
                it.mainEventId = i.mainEventId
                if(it is RowInEvent){
                    val betList = mutableListOf<ResultBetMapInExt>().apply {
                        addAll(IBetMapHelper.placeBet((it.rowItems ?: arrayListOf()), sortableStrategy))
                    }
                    // A row whose sorted items come out empty adds neither a header nor bets.
                    if(betList.isNotEmpty()) {
                        itemsArray.add(
                            FullRowBetDataClass(
                                fullBetName = parentItem.name,
                                secondTemplateId = it.templateId,
                                name = it.name,
                                templateId = parentItem.templateId,
                                bets = ArrayList(betList),
                                order = parentItem.order,
                                isHide = index >= EXPANDED_BET_COUNT && isNeedExtItem,
                                isoFValue = it.isoFValue,
                                isoSValue = it.isoSValue,
                                is_open = it.is_open
                            ).also { row -> row.mainEventId = i.mainEventId; row.isDep = i.isDep }
                        )
                        // The row's bets follow its header directly, each tagged with the group's
                        // mainEventId.
                        itemsArray.addAll(betList.onEach { b -> b.mainEventId = i.mainEventId })
                    }
                }else{
                    itemsArray.add(it)
                }
            }
            index += 1
        }
    }
    return itemsArray
}

// The same flattening for a dependent event's bets (isDep marks its groups) or the main event's.
fun List<Any>.getMapItems(isNeedExtItem: Boolean, isDep: Boolean): List<Any> =
    getMapItems(onEach { if (it is FullBetDataClass) it.isDep = isDep }, isNeedExtItem)

fun getEvent(data: LiveBetMainResponse?):ArrayList<LineResultsEventsDataObject>{
    val events = ArrayList<LineResultsEventsDataObject>()
    data?.main?.forEach{ (id_evt, betInfo) ->
        val resultBetMap = LineResultsEventsDataObject(idEvent = id_evt)
        resultBetMap.mainList = IBetMapHelper.getListResultBetMapInExtFromExtBlock(
            IBetMapHelper.getListExtBlockFromMain(betInfo, true, eventId = id_evt))
        events.add(resultBetMap)
    }
    return events
}

fun getListEvents(map: Map<Long, SportResponse>?):ArrayList<LineResultsEventsDataObject>{
    val events = ArrayList<LineResultsEventsDataObject>()
    // champ.sport is set on the input championship, so the response itself is changed, before its
    // events are converted with that same champ and sport.
    map?.forEach { (idSport, sport) ->
        sport.chmps.forEach { (idChamp, champ) ->
            champ.sport = sport
            champ.evts?.forEach { (idEvent, event) ->
                events.add(
                    event.toLineResultsEventsDataObject(
                        champ,
                        sport
                    )
                )
            }
        }
    }
    return events
}
