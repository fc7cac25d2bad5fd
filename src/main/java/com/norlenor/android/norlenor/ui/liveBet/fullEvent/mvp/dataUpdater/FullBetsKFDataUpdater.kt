/*
 * Merges freshly received bets into the bets already shown and gathers an event's main and
 * dependent bets into one list. updateDataMd walks the new bets and finds each one's counterpart
 * among the current bets with equal. For matching inner bets it calls mergeMd on the new item,
 * passing the old one, and RowInEvent pairs are merged item by item through their rowItems. The
 * new list is what gets returned, so its objects carry the merged state.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.dataUpdater

import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.RowInEvent
import com.norlenor.android.norlenor.dataClasses.equal
import com.norlenor.android.norlenor.dataClasses.mergeMd

import javax.inject.Inject

class FullBetsKFDataUpdater @Inject constructor() {
    //обновляет данные на месте, сравнивает по equal
    fun updateDataMd(currentEvent: LineResultsEventsDataObject?, newEvent:LineResultsEventsDataObject?): List<FullBetDataClass> {
        // A null event or a null bet list counts as empty.
        val currentFullBets = currentEvent?.fullBets ?: listOf()
        val newFullBets = newEvent?.fullBets ?: listOf()

        // With no current bets there is nothing to merge from, so the new list comes back
        // unchanged.
        if (currentFullBets.isNotEmpty()) {
            newFullBets.forEach { newBet ->
                val curBet = currentFullBets.firstOrNull { it.equal(newBet) }
                // A new bet with no counterpart is still passed, and mergerFullBetDataClass then
                // does nothing.
                mergerFullBetDataClass(curBet, newBet)
            }
        } else {
            return newFullBets
        }

        return newFullBets
    }

    private fun mergerFullBetDataClass(curBet: FullBetDataClass?, newBet: FullBetDataClass) {
        newBet.bets?.forEach { md ->
            if (curBet != null) {
                // Inner bets match only when equal, eventId and leftText all agree; unmatched new
                // items keep their own data.
                curBet.bets?.firstOrNull {
                    it.equal(md) && it.eventId == md.eventId && it.leftText == md.leftText
                }.let {
                    if (it != null) {
                        if (md is RowInEvent && it is RowInEvent) {
                            mergeRowInEvent(it, md)
                        } else {
                            md.mergeMd(it)
                        }
                    }
                }
            }
        }
    }

    private fun mergeRowInEvent (old: RowInEvent, new: RowInEvent) {
        new.rowItems?.forEach { md ->
            old.rowItems?.firstOrNull {
                // Row items match by the same three checks used for inner bets.
                it.equal(md) && it.eventId == md.eventId && it.leftText == md.leftText
            }.let {
                if (it != null) {
                    md.mergeMd(it)
                }
            }
        }
    }

    /**
     * Main bets come first, then each dependent event's bets in order; a null event gives an empty
     * list.
     */
    fun getAllUnionBets(event: LineResultsEventsDataObject?): List<FullBetDataClass> =
            event?.let {
                buildList<FullBetDataClass> {
                    addAll(it.fullBets ?: listOf())
                    it.depFullEvents?.forEach {depEvent ->
                        addAll(depEvent.fullBets ?: listOf())
                    }
                }
            } ?: listOf()
}
