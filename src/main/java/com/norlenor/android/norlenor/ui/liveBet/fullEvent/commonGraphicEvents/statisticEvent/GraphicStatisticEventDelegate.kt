/*
 * Binds one statistics row in a RecyclerView: it claims PureTblObject items, inflates the row into
 * a GraphicStatisticEventDelegateHolder and fills its five text views. The title is looked up in
 * TBL_PARAM_LIST by score name, then sport, and falls back to the raw score name.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent

import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.PureTblObject
import com.norlenor.android.norlenor.dataClasses.TBL_PARAM_LIST
import com.norlenor.android.norlenor.databinding.ItemGraphicStatisticEventBinding

class GraphicStatisticEventDelegate :
    AbstractAdapterDelegate<Any, Any, GraphicStatisticEventDelegateHolder>() {

    /**
     * Chooses only by item type, so position and the rest of the list are ignored.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean =
        (item is PureTblObject)

    override fun onCreateViewHolder(parent: ViewGroup): GraphicStatisticEventDelegateHolder {
        val binding = ItemGraphicStatisticEventBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GraphicStatisticEventDelegateHolder(binding)
    }

    override fun onBindViewHolder(holder: GraphicStatisticEventDelegateHolder, item: Any, items: List<Any>, position: Int) {
        // This unchecked cast relies on isForViewType having accepted the item, and any other type
        // throws ClassCastException.
        val tblObject: PureTblObject                   = item as PureTblObject
        val listParamScore                             = TBL_PARAM_LIST[tblObject.scoreName]
        // optionID is null when either lookup misses, that is when TBL_PARAM_LIST has no table for
        // this scoreName or that table has no entry for this sportId.
        val optionID: Int?                             = if(listParamScore != null){
            val tblParam: PureTblObject? = listParamScore[tblObject.sportId]
            if(tblParam != null){
                tblParam.scoreNameId
            } else {
                null
            }
        } else { null }

        holder.tvStatisticName.text                    = if(optionID == null){
            (tblObject.scoreName)?:""
        } else {
            // optionID is used as a string resource id and resolved with the context of a view in
            // this row.
            holder.tvStatisticFirstTeamName.context?.getString(optionID)?:""
        }

        holder.tvStatisticFirstTeamName.text           = tblObject.firstTeamName
        holder.tvStatisticSecondTeamName.text          = tblObject.secondTeamName
        holder.tvStatisticFirstTeamScore.text           = tblObject.firstTeamScore
        holder.tvStatisticSecondTeamScore.text          = tblObject.secondTeamScore

    }
}
