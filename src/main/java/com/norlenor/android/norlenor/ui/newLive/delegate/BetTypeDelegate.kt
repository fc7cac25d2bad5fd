package com.norlenor.android.norlenor.ui.newLive.delegate

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.BetTypeFilterAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.LineAnalyticsDestinationProvider
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemBetTypeInListBinding

/**
 * Draws one bet type filter chip; selection state is read through betTypeIsActive rather than
 * stored per row.
 */
class BetTypeDelegate(val callback: (BetTypeDTO) -> Unit,
                      val betTypeIsActive: (BetTypeDTO) -> Boolean,
                      private val lineAnalyticsManager: ILineAnalyticsManager?,
                      private val lineAnalyticsDestinationProvider: LineAnalyticsDestinationProvider?
) : AbstractAdapterDelegate<Any, Any, BetTypeDelegateHolder>() {

    /**
     * Last template id sent to analytics, shared by all rows of this delegate, so repeated taps on
     * the same filter log only once.
     */
    private var selectedFilterTemplateId: String = "All"

    override val layout: Int = R.layout.item_bet_type_in_list
    override fun isForViewType(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is BetTypeDTO
    }

    override fun onCreateViewHolder(parent: ViewGroup): BetTypeDelegateHolder {
        val binding = ItemBetTypeInListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BetTypeDelegateHolder(binding)
    }

    override fun onBindViewHolder(holder: BetTypeDelegateHolder, item: Any, items: MutableList<Any>, position: Int) {
        // Safe only because isForViewType admits BetTypeDTO alone.
        val dto = item as BetTypeDTO
        holder.tvTitle.text = holder.tvTitle.context.getString(getBetTypesFilterNameRes(dto.templateId))

        holder.view.setOnClickListener {
            callback.invoke(dto)
            // Colors are recomputed after the callback so the chip reflects the state the callback
            // just set; other visible chips are only refreshed on their next bind.
            setCheckedColors(holder, betTypeIsActive.invoke(item))
            // For example, tapping "70" twice logs one event; tapping "70", "71", "70" logs three.
            if (selectedFilterTemplateId != item.templateId) {
                selectedFilterTemplateId = item.templateId
                val data = BetTypeFilterAnalyticsData(
                    sportId = item.sportId,
                    currentDestinationId = lineAnalyticsDestinationProvider?.currentDestinationId,
                    type = item.templateId
                )
                lineAnalyticsManager?.logBetTypeFilterEvent(data)
            }
        }
        // Reapplied on every bind because recycled holders keep the previous item's colors.
        setCheckedColors(holder, betTypeIsActive.invoke(dto))
    }

    private fun setCheckedColors(holder: BetTypeDelegateHolder, betTypeIsActive: Boolean) {
        val context: Context = holder.view.context
        if (betTypeIsActive) {
            holder.tvTitle.setBackgroundResource(R.drawable.bet_types_filter_checked_background)
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.white))
        } else {
            holder.tvTitle.setBackgroundResource(R.drawable.bet_types_filter_unchecked_background)
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.sportTitleColor))
        }
    }
}

// Maps a bet type template id to the string resource of its filter title.
fun getBetTypesFilterNameRes(tid: String): Int {
    return when (tid) {
        "69" -> R.string.bet_type_filter_name_tid_69
        "70" -> R.string.bet_type_filter_name_tid_70
        "71" -> R.string.bet_type_filter_name_tid_71
        "72" -> R.string.bet_type_filter_name_tid_72
        "73" -> R.string.bet_type_filter_name_tid_73
        "-71" -> R.string.bet_type_filter_name_tid_71
        "All" -> R.string.common_filter_sorting_type_all
        else -> R.string.common_filter_sorting_type_all
    }
}
