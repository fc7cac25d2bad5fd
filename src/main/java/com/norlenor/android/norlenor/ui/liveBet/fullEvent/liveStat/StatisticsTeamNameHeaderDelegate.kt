/*
 * Header delegate for sticky statistics headers. It inflates item_statistic_name_header into a
 * StatisticsTeamNameHeaderDelegateHolder and fills its left and right name views from a
 * StatisticsHeaderDataDelegate. Binding expects exactly that item type.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.HeaderAdapterDelegate
import com.norlenor.android.norlenor.base.adapters.StatisticsHeaderDataDelegate
import com.norlenor.android.norlenor.base.adapters.StickDelegate

class StatisticsTeamNameHeaderDelegate :
    HeaderAdapterDelegate<RecyclerView.ViewHolder, StickDelegate> {

    override fun onCreateHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return StatisticsTeamNameHeaderDelegateHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_statistic_name_header, parent, false))
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder, item: StickDelegate?) {
        // Unchecked cast: a null item or any other StickDelegate throws here, before the holder is
        // touched.
        val castItem = item as StatisticsHeaderDataDelegate

        (holder as? StatisticsTeamNameHeaderDelegateHolder)?.let { viewHolder ->
            viewHolder.tvLeftName.apply {
                // Left and right texts come straight from the data item's leftName and rightName.
                text = castItem.leftName
            }
            viewHolder.tvRightName.apply {
                text = castItem.rightName
            }
        }
    }
}
