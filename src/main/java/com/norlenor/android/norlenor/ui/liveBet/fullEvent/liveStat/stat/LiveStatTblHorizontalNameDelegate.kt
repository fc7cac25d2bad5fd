/*
 * Renders the horizontal header row that shows the two team names, for PureTblObject items whose
 * first team name is set. It inflates its own binding into
 * LiveStatTblHorizontalNameDelegateeHolder, and on bind it writes both names and attaches the
 * shared click listener.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat.stat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.dataClasses.PureTblObject
import com.norlenor.android.norlenor.databinding.LiveEventStatisticsTblNameHorizontalBinding

class LiveStatTblHorizontalNameDelegate(
    private val clickListener: View.OnClickListener,
    private val isHorizontal: () -> Boolean
) : AbstractAdapterDelegate<Any, Any, LiveStatTblHorizontalNameDelegateeHolder>() {

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        // Complements LiveStatTblHorizontalDelegate: with the layout horizontal, a non-null first
        // team name picks this header row and a null one picks the score row.
        return item is PureTblObject && item.firstTeamName != null && isHorizontal()
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveStatTblHorizontalNameDelegateeHolder {
        return LiveEventStatisticsTblNameHorizontalBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
        ).let { binding ->
            LiveStatTblHorizontalNameDelegateeHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: LiveStatTblHorizontalNameDelegateeHolder,
        item: Any,
        items: List<Any>,
        position: Int
    ) {
        (item as PureTblObject).also { pureTblObject ->
            holder.view.setOnClickListener(clickListener)
            // Only the name fields are read here; the scores and image id on the item are not
            // shown by this row.
            holder.tvFirstTeam.text = pureTblObject.firstTeamName
            holder.tvSecondTeam.text = pureTblObject.secondTeamName
        }
    }
}
