/*
 * Shows each FilterUiModel as a tappable row labelled by its hour count, with colors that show
 * whether it is checked. The delegate accepts only FilterUiModel items and reports clicks by
 * adapter position. A full bind sets the title and colors. A bind with payloads only switches
 * colors from CheckItem and UnCheckItem entries. Both paths use setCheckedColors and
 * setUnCheckedColors, so a partial update looks the same as a full one.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.delegates

import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemLineFilterByTimeBinding
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.diffutils.FilterUiModelPayload
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.line.linesettings.impl.presentation.ui.FilterUiModel

fun createFilterUiModelDelegate(
    onFilterClick: (Int) -> Unit
): AdapterDelegate<List<Any>> = adapterDelegateViewBinding<FilterUiModel, Any, ItemLineFilterByTimeBinding>(
    { inflater, parent ->
        ItemLineFilterByTimeBinding.inflate(inflater, parent, false)
    },
    { item, _, _ ->
        item is FilterUiModel
    }
) {
    // The listener is set once when the view holder is created. The NO_POSITION check skips taps
    // on a row whose item was removed or whose position is not yet known.
    binding.root.setOnClickListener {
        if (adapterPosition != RecyclerView.NO_POSITION) {
            onFilterClick(adapterPosition)
        }
    }

    // Non-empty payloads mean a partial rebind, which leaves the title text unchanged.
    bind { payloads ->
        if (payloads.isNotEmpty()) {
            onBindWithPayloads(binding, payloads)
        } else {
            onBind(binding, item)
        }
    }
}

/**
 * Each payload should be a list of FilterUiModelPayload values, applied in order. With [CheckItem,
 * UnCheckItem], the row ends unchecked.
 */
fun onBindWithPayloads(
    binding: ItemLineFilterByTimeBinding,
    payloads: List<Any>
) {
    payloads.forEach { payload ->
        // Stops at the first payload that is not a list
        if (payload !is List<*>) return
        payload.forEach {
            if (it is FilterUiModelPayload) {
                when (it) {
                    FilterUiModelPayload.CheckItem -> {
                        setCheckedColors(binding)
                    }
                    FilterUiModelPayload.UnCheckItem -> {
                        setUnCheckedColors(binding)
                    }
                    else -> Unit
                }
            }
        }
    }
}

/**
 * One color branch always runs, so a recycled view never keeps the previous row's checked look.
 * For example, id 12 with isChecked false shows the twelve-hour title in sportTitleColor.
 */
fun onBind(
    binding: ItemLineFilterByTimeBinding,
    item: FilterUiModel
) {
    val context = binding.root.context

    binding.tvName.text = context.getTranslatableText(item.id.getFilterTitlesResId())

    if (item.isChecked) {
        setCheckedColors(binding)
    } else {
        setUnCheckedColors(binding)
    }
}

private fun setCheckedColors(binding: ItemLineFilterByTimeBinding) {
    val context = binding.root.context

    binding.tvName.setBackgroundResource(R.drawable.bet_types_filter_checked_background)
    binding.tvName.setTextColor(ContextCompat.getColor(context, com.pelrora.new_ui_core_base_res.R.color.white))
}

private fun setUnCheckedColors(binding: ItemLineFilterByTimeBinding) {
    val context = binding.root.context

    binding.tvName.setBackgroundResource(R.drawable.filter_events_by_hour_unchecked_background)
    binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.sportTitleColor))
}

/**
 * Maps an hour count to its title string. Counts not listed, such as 5, fall back to the same
 * "all" string as Int.MAX_VALUE.
 */
@StringRes
private fun Int.getFilterTitlesResId(): Int {
    return when (this) {
        1 -> R.string.line_filter_one_hour
        2 -> R.string.line_filter_two_hour
        3 -> R.string.line_filter_three_hour
        4 -> R.string.line_filter_four_hour
        6 -> R.string.line_filter_six_hour
        12 -> R.string.line_filter_twelve_hour
        24 -> R.string.line_filter_twenty_four_hour
        48 -> R.string.line_filter_forty_eight_hour
        72 -> R.string.line_filter_seventy_two_hours
        Int.MAX_VALUE -> R.string.common_filter_sorting_type_all
        else -> R.string.common_filter_sorting_type_all
    }
}
