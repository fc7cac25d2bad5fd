/*
 * Draws the scoreboard's outcome filter chips in a RecyclerView through one adapter delegate that
 * covers every ScoreboardOutcomeFilterListItem subtype. A click passes the adapter position and
 * the item's filterId to the caller. Binding either shows the favourite filter as a bookmark
 * background or hands a title and selection state to setTextFilterUI, which picks the text colour
 * and background. Because views are recycled, each branch sets title visibility and background
 * itself.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.filters

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemEventFilterV2Binding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates.FilterUiState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import com.pelrora.new_ui_core_base_res.R as CoreR

fun scoreboardOutcomeFilterTextDelegate(
    onFilterClick: (position: Int, filterId: Int) -> Unit,
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ScoreboardOutcomeFilterListItem, Any, ItemEventFilterV2Binding>(
        { layoutInflater, parent ->
            ItemEventFilterV2Binding.inflate(layoutInflater, parent, false)
        }
    ) {
        binding.root.setOnClickListener {
            // During removal or before layout the position is NO_POSITION, so such clicks are
            // dropped instead of reporting it.
            if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                // The item is read when the click happens, so a view that was rebound reports the
                // filterId of its current item.
                when (val item = item) {
                    is ScoreboardOutcomeFilterListItem.AllTextItem -> onFilterClick(bindingAdapterPosition, item.filterId)
                    is ScoreboardOutcomeFilterListItem.FavouriteItem -> onFilterClick(bindingAdapterPosition, item.filterId)
                    is ScoreboardOutcomeFilterListItem.StatisticTextItem -> onFilterClick(bindingAdapterPosition, item.filterId)
                    is ScoreboardOutcomeFilterListItem.TextItem -> onFilterClick(bindingAdapterPosition, item.filterId)
                }
            }
        }

        bind {
            when (val item = item) {
                is ScoreboardOutcomeFilterListItem.AllTextItem -> {
                    // The all and statistic chips use fixed string resources, while TextItem
                    // supplies its own title.
                    setTextFilterUI(
                        uiState = item.uiState,
                        binding = binding,
                        title = getString(R.string.common_filter_sorting_type_all),
                    )
                }

                // The favourite filter is shown as an icon only, without a title
                is ScoreboardOutcomeFilterListItem.FavouriteItem -> {
                    // A recycled view may have shown a text chip, so the title is hidden here and
                    // shown again by setTextFilterUI.
                    binding.tvName.isVisible = false
                    val resDrawable = when (item.uiState) {
                        FilterUiState.Default -> R.drawable.ic_bookmark
                        FilterUiState.Selected -> R.drawable.ic_bookmark_filled
                    }
                    // The bookmark drawable replaces the chip background, so the icon is the whole
                    // visible chip.
                    binding.root.setBackgroundResource(resDrawable)
                }

                is ScoreboardOutcomeFilterListItem.StatisticTextItem -> {
                    setTextFilterUI(
                        uiState = item.uiState,
                        binding = binding,
                        title = getString(R.string.common_statistic),
                    )
                }

                is ScoreboardOutcomeFilterListItem.TextItem -> {
                    setTextFilterUI(
                        uiState = item.uiState,
                        binding = binding,
                        title = item.title,
                    )
                }
            }
        }
    }

private fun setTextFilterUI(
    uiState: FilterUiState,
    binding: ItemEventFilterV2Binding,
    title: String,
) {
    // This shadows the parameter: first holds the text colour resource and second the background
    // drawable.
    val uiState = when (uiState) {
        FilterUiState.Default -> Pair(
            first = CoreR.color.filter_outcomes_item_default_text_color,
            second = R.drawable.filter_outcomes_default_item_background_v2,
        )

        FilterUiState.Selected -> Pair(
            first = CoreR.color.filter_outcomes_item_selected_text_color,
            second = R.drawable.filter_outcomes_selected_item_background_v2,
        )
    }

    binding.tvName.setTextColor(
        ContextCompat.getColor(binding.tvName.context, uiState.first),
    )
    binding.tvName.text = title
    // Restores the title that a favourite binding may have hidden on this recycled view.
    binding.tvName.isVisible = true

    binding.root.setBackgroundResource(
        uiState.second,
    )
}
