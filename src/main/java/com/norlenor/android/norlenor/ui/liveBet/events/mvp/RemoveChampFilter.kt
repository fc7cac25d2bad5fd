/*
 * Predicate that picks out event list entries belonging to one championship.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.ChampionshipResponse

internal class RemoveChampFilter(
    private val champ: ChampionshipResponse
) : (Any) -> Boolean {

    /**
     * Only a LineResultsEventsDataObject whose idChamp equals champ.id_ch matches; any other item
     * type returns false.
     */
    override fun invoke(curEventListItem: Any): Boolean =
        curEventListItem is LineResultsEventsDataObject && curEventListItem.idChamp == champ.id_ch
}
