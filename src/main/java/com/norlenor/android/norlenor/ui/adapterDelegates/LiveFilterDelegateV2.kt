/*
 * Binds LiveBetFilterItem entries of a mixed list into filter chips: isForViewType picks them,
 * onCreateViewHolder inflates ItemEventFilterV2Binding, and onBindViewHolder sets the look from
 * the isChecked lambda and wires a click. A click passes the item to itemClickListener and
 * clickFilterAnalyticsProvider. It then logs a filter-apply analytics event when the group id
 * changed, using state kept across binds in checkedFilterGroupId.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.analytics.lineAnalytics.EventAnalyticsData
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsManager
import com.norlenor.android.norlenor.analytics.lineAnalytics.ILineAnalyticsProvider
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.databinding.ItemEventFilterV2Binding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

class LiveFilterDelegateV2(
    val itemClickListener: (LiveBetFilterItem) -> Unit,
    val isChecked: (LiveBetFilterItem) -> Boolean,
    val getFavouriteBetsCount: (() -> Int)? = null,
    private val clickFilterAnalyticsProvider: ClickFilterAnalyticsProvider,
    private val lineAnalyticsManager: ILineAnalyticsManager?,
    private val eventAnalyticsData: EventAnalyticsData?,
    private val eventSportIdAnalyticsProvider: ILineAnalyticsProvider?
) : AbstractAdapterDelegate<Any, Any, LiveFilterHolderV2>() {

    /**
     * Stays true until the first holder is created, so the default checked group is reported once
     * per delegate instance rather than on every inflation.
     */
    private var isFirstViewHolder = true

    /**
     * Last clicked group id, shared by all holders of this delegate; null until the first click,
     * and a public var, so code outside can also set it.
     */
    var checkedFilterGroupId: Long? = null

    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LiveBetFilterItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): LiveFilterHolderV2 {
        val binding = ItemEventFilterV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = LiveFilterHolderV2(binding)
        if (isFirstViewHolder) {
            isFirstViewHolder = false
            clickFilterAnalyticsProvider.provideDefaultCheckedGroupId()
        }
        return holder
    }

    override fun onBindViewHolder(holder: LiveFilterHolderV2, item: Any) {
        // isForViewType accepts only LiveBetFilterItem, so this cast succeeds for items routed
        // through it; any other type would throw ClassCastException.
        item as LiveBetFilterItem
        holder.view.setOnClickListener {
            itemClickListener.invoke(item)
            clickFilterAnalyticsProvider.provideCheckedFilterGroupId(item)
            // itemClickListener and provideCheckedFilterGroupId run on every tap, but analytics is
            // logged only when the id differs from the last one: tapping ids 5, 5, then 7 logs
            // twice. Nothing is logged when eventAnalyticsData or lineAnalyticsManager is null.
            if (checkedFilterGroupId == null || checkedFilterGroupId != item.id) {
                checkedFilterGroupId = item.id
                eventAnalyticsData?.let { eventAnalyticsData ->
                    lineAnalyticsManager?.logSortEventOutcomeApplyFilter(
                        eventAnalyticsData.copy(
                            betFilterGroupId = item.id,
                            sportId = eventSportIdAnalyticsProvider?.provide()
                        )
                    )
                }
            }
        }
        // The item with id -2 hides its name and shows only a bookmark drawable, filled when
        // isChecked returns true; its text colour is not touched.
        if (item.id == -2L) {
            holder.tvName.visibility = View.GONE
            if (isChecked(item)) {
                holder.view.setBackgroundResource(R.drawable.ic_bookmark_filled)
            } else {
                holder.view.setBackgroundResource(R.drawable.ic_bookmark)
            }
        } else {
            // Every other id gets a visible name and a selected or default background and text
            // colour, all set on each bind so a recycled holder drops the previous item's look.
            holder.tvName.visibility = View.VISIBLE
            if (isChecked(item)) {
                holder.view.setBackgroundResource(R.drawable.filter_outcomes_selected_item_background_v2)
                holder.tvName.setTextColor(ContextCompat.getColor(holder.tvName.context,
                    com.pelrora.new_ui_core_base_res.R.color.filter_outcomes_item_selected_text_color))
            } else {
                holder.view.setBackgroundResource(R.drawable.filter_outcomes_default_item_background_v2)
                holder.tvName.setTextColor(ContextCompat.getColor(holder.tvName.context,
                    com.pelrora.new_ui_core_base_res.R.color.filter_outcomes_item_default_text_color))
            }
        }
        when {
            item.id == -1L -> {
                holder.tvName.text = holder.view.context.getTranslatableText(R.string.common_filter_sorting_type_all)
            } // All filter
            // Id -3 takes its label from a translated string resource and, like -1, ignores
            // item.group.
            item.id == -3L -> {
                holder.tvName.text = holder.view.context.getTranslatableText(R.string.statistic_filter_main_title)
            } else -> {
                // Any other id, including -2 whose label is hidden, shows its group name, blank
                // when the group is null.
                holder.tvName.text = item.group?.name.orEmpty()
            }
        }
    }
}
