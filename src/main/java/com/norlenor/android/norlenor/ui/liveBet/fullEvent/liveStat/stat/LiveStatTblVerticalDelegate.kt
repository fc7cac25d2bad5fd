/*
 * Renders a vertical-layout score row for PureTblObject items with no first team name when the
 * orientation lambda returns false. Besides the icon and both scores it shows a score label, which
 * onBindViewHolder resolves from a string resource or takes from the item's plain text.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.PureTblObject
import com.norlenor.android.norlenor.databinding.ItemLiveStatTblVerticalBinding

class LiveStatTblVerticalDelegate(
    private val clickListener: View.OnClickListener,
    private val isHorizontal: () -> Boolean
    ) : AbstractAdapterDelegate<Any, Any, LiveStatTblVerticalDelegateHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is PureTblObject && item.firstTeamName == null && !isHorizontal()
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveStatTblVerticalDelegateHolder {
        return ItemLiveStatTblVerticalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ).let { binding ->
            LiveStatTblVerticalDelegateHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: LiveStatTblVerticalDelegateHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        holder.also { holder ->
            (item as PureTblObject).also { pureTblObject ->
                holder.tvEventScoreName.context.also { context ->
                    holder.view.setOnClickListener(clickListener)
                    // Unlike the horizontal row, a missing image id hides the icon with GONE, and
                    // the VISIBLE branch restores it on a recycled holder that was hidden before.
                    pureTblObject.scoreImageId?.also { scoreImageId ->
                        holder.ivEvent.visibility = View.VISIBLE
                        holder.ivEvent.setImageResource(scoreImageId)
                    }?:run {
                        holder.ivEvent.visibility = View.GONE
                    }
                    holder.tvFirstTeam.text = pureTblObject.firstTeamScore
                    holder.tvSecondTeam.text = pureTblObject.secondTeamScore
                    // A resource id wins over the raw name: with scoreNameId set, the string from
                    // the view's context is shown, and scoreName is used only when the id is null.
                    holder.tvEventScoreName.text = pureTblObject.scoreNameId?.let { scoreNameId ->
                        context.getString(scoreNameId)
                    }?:pureTblObject.scoreName
                }
            }
        }
    }
}
