/*
 * Holds the inflated statistic-row binding and exposes its root and five text views as fields,
 * which the delegate writes to directly.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.commonGraphicEvents.statisticEvent

import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.databinding.ItemGraphicStatisticEventBinding

open class GraphicStatisticEventDelegateHolder(binding: ItemGraphicStatisticEventBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * view is the same root passed to the ViewHolder constructor, so it is the holder's itemView.
     */
    val view                        = binding.root
    val tvStatisticName             = binding.tvStatisticName
    val tvStatisticFirstTeamName    = binding.tvStatisticFirstTeamName
    val tvStatisticSecondTeamName   = binding.tvStatisticSecondTeamName
    val tvStatisticFirstTeamScore   = binding.tvStatisticFirstTeamScore
    val tvStatisticSecondTeamScore  = binding.tvStatisticSecondTeamScore
}
