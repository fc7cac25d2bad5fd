/*
 * Shows a list of FilterUIItem chips with at most one highlighted and reports each selection to a
 * StatisticFilterAdapterListener. addAll replaces the whole list and picks an initial item at
 * once. Taps bound in onBindViewHolder go through the same selectItem, which records the new
 * position, refreshes the old and new rows and fires a callback. selectedFilterPosition decides
 * which row is painted as selected, and lastSelectedFilterPosition remembers which row to repaint
 * when the selection moves. Set the listener before addAll, or the initial callback goes to the
 * no-op default.
 */
package com.norlenor.android.norlenor.ui.statistics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemEventFilterV2Binding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.pelrora.new_ui_core_base_res.R as CORE_R

class StatisticFilterAdapter : RecyclerView.Adapter<StatisticFilterAdapter.StatisticFilterHolder>() {

    /**
     * -1 means nothing is selected; addAll resets it to that value so the repeat guard in
     * selectItem never blocks the initial pick.
     */
    private var selectedFilterPosition: Int = -1
    /**
     * Row currently drawn as selected that must be repainted when the selection moves; it stays -1
     * until the first pick after addAll.
     */
    private var lastSelectedFilterPosition: Int = -1
    private val filtersData = mutableListOf<FilterUIItem>()

    /**
     * No-op default so that selectItem can always call the listener; callbacks fired before
     * setFilterClickCallback are dropped.
     */
    private var listener: StatisticFilterAdapterListener =
        object : StatisticFilterAdapterListener {
            override fun onFilterItemClick(position: Int, statLink: String) {
            }

            override fun onInitScrollCallback(position: Int, statLink: String) {
            }
        }

    /**
     * Replaces all items, then selects one. A selectedFilterId found at an index above 0 is
     * selected as an initial pick and reported through onInitScrollCallback. A null id, an id at
     * index 0 or an id that is not found falls through the elvis to index 0 and is reported
     * through onFilterItemClick. Example: for ids [5, 7, 9], id 9 gives index 2 and
     * onInitScrollCallback(2, link), while 5 or 4 give index 0 and onFilterItemClick(0, link).
     */
    fun addAll(newData: List<FilterUIItem>, selectedFilterId: Long?) {
        val removedCount = filtersData.size
        filtersData.clear()
        // Old rows are reported removed before the new ones are reported inserted at position 0.
        notifyItemRangeRemoved(0, removedCount)
        filtersData.addAll(newData)
        notifyItemRangeInserted(0, newData.size)
        // The reset comes before selecting so that selectItem neither skips index 0 as already
        // selected nor repaints a row from the old list.
        selectedFilterPosition = -1
        lastSelectedFilterPosition = -1
        if (newData.isNotEmpty()) {
            selectedFilterId?.let {
                val index = newData.indexOfFirst { it.id == selectedFilterId }
                // Index 0 and a missing id (-1) both become null here, which makes this let yield
                // null and sends control to the elvis branch.
                val result = if (index <= 0) null else index
                result?.let {
                    selectItem(it, filtersData[it], true)
                }
            } ?: selectItem(0, filtersData[0])
        }
    }

    fun setFilterClickCallback(listener: StatisticFilterAdapterListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatisticFilterHolder {
        val itemBinding = ItemEventFilterV2Binding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StatisticFilterHolder(itemBinding)
    }

    override fun getItemCount(): Int = filtersData.size

    /**
     * The look depends only on selectedFilterPosition, so every selection change must notify both
     * the old row and the new row.
     */
    override fun onBindViewHolder(holder: StatisticFilterHolder, position: Int) {
        if (position == selectedFilterPosition) {
            holder.setSelectedBackground()
        } else {
            holder.setDefaultBackground()
        }

        val item = filtersData[position]
        // Main-event items show a translated fixed title instead of their statName.
        holder.tvName.text = when {
            item.isMainEvent -> getTranslatableText(
                holder.tvName.context,
                R.string.statistic_filter_main_title
            )
            else -> item.statName
        }

        // The position is read when the chip is tapped, while item is the one captured at bind
        // time.
        holder.root.setOnClickListener {
            selectItem(holder.absoluteAdapterPosition, item)
        }
    }

    /**
     * A repeat of the current position returns early, so tapping the already selected chip fires
     * no callback.
     */
    private fun selectItem(position: Int, filterUIItem: FilterUIItem, isInitSelect: Boolean = false) {
        if (selectedFilterPosition == position) return
        selectedFilterPosition = position
        // On the first pick there is no old row to refresh; later picks repaint the previous row
        // so its highlight is cleared.
        lastSelectedFilterPosition = when (lastSelectedFilterPosition) {
            -1 -> selectedFilterPosition
            else -> {
                notifyItemChanged(lastSelectedFilterPosition)
                selectedFilterPosition
            }
        }
        notifyItemChanged(selectedFilterPosition)
        // isInitSelect is true only for a found, non-first id in addAll; every other pick, taps
        // included, is reported as a click.
        when {
            isInitSelect -> listener.onInitScrollCallback(position, filterUIItem.statLink)
            isInitSelect.not() -> listener.onFilterItemClick(position, filterUIItem.statLink)
        }
    }

    /**
     * Holds one chip and its label and switches them between the default look and the selected
     * look.
     */
    class StatisticFilterHolder(binding: ItemEventFilterV2Binding) : RecyclerView.ViewHolder(binding.root) {
        val root = binding.root
        /**
         * view and root both refer to the same binding root.
         */
        val view = binding.root
        val tvName = binding.tvName
        /**
         * Kept to resolve the color resources in setViewBackground.
         */
        private val context = binding.root.context

        fun setDefaultBackground() {
            setViewBackground(
                R.drawable.filter_outcomes_default_item_background_v2,
                CORE_R.color.filter_outcomes_item_default_text_color
            )
        }

        fun setSelectedBackground() {
            setViewBackground(
                R.drawable.filter_outcomes_selected_item_background_v2,
                CORE_R.color.filter_outcomes_item_selected_text_color
            )
        }

        private fun setViewBackground(backgroundResID: Int, textColorResID: Int) {
            view.setBackgroundResource(backgroundResID)
            tvName.setTextColor(ContextCompat.getColor(context, textColorResID))
        }
    }
}
