/*
 * Renders a horizontal-layout table row of score values for a PureTblObject that has no first team
 * name. isForViewType selects the item, onCreateViewHolder inflates the row binding and wraps it
 * in LiveStatTblHorizontalDelegateHolder, and onBindViewHolder fills that holder's image and two
 * score texts and attaches the shared click listener.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.PureTblObject
import com.norlenor.android.norlenor.databinding.ItemLiveStatTblHorizontalBinding

class LiveStatTblHorizontalDelegate(
    private val clickListener: View.OnClickListener,
    private val isHorizontal: () -> Boolean
) : AbstractAdapterDelegate<Any, Any, LiveStatTblHorizontalDelegateHolder>() {

    /**
     * The orientation lambda is called on every check, so the same item can switch between this
     * delegate and the vertical one when its result changes.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is PureTblObject && item.firstTeamName == null && isHorizontal()
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveStatTblHorizontalDelegateHolder {
        return ItemLiveStatTblHorizontalBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
        ).let { binding ->
            LiveStatTblHorizontalDelegateHolder(binding)
        }
    }

    /**
     * The cast assumes the item passed isForViewType; an item of any other type would throw
     * ClassCastException here.
     */
    override fun onBindViewHolder(
        holder: LiveStatTblHorizontalDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        (item as PureTblObject).also { pureTblObject ->
            holder.view.setOnClickListener(clickListener)
            // If there is no image id, the image is cleared, so a recycled holder does not keep
            // an icon from an earlier row.
            pureTblObject.scoreImageId?.also { scoreImageId ->
                holder.ivEvent.setImageResource(scoreImageId)
            } ?: holder.ivEvent.setImageDrawable(null)
            holder.tvFirstTeam.text = pureTblObject.firstTeamScore
            holder.tvSecondTeam.text = pureTblObject.secondTeamScore
        }
    }
}
