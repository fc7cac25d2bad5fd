/*
 * Binds one chip in the outcome filter strip. A click runs the item's own onFilterClick callback,
 * and binding picks between a text chip and a bookmark icon chip by the item's subtype. Text
 * subtypes go through setTextFilterUI, which maps the Default or Selected state to a text colour
 * and a background. The favourite subtype hides the label and shows a bookmark drawable as the
 * background instead. Holders are recycled across subtypes, so each branch sets label visibility
 * and background on every bind.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import bc.modules.features.presentation.line.scoreboard.ui.LineScoreboardStrings
import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardItemEventFilterBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates.FilterUiState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardFilterStates.ScoreboardOutcomeFilterListItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_res.R

internal fun lineScoreboardOutcomeFilterDelegate(
    lineScoreboardStrings: LineScoreboardStrings
) = adapterDelegateViewBinding<ScoreboardOutcomeFilterListItem, Any, LineScoreboardItemEventFilterBinding>(
    viewBinding = { layoutInflater, rootView ->
        LineScoreboardItemEventFilterBinding.inflate(layoutInflater, rootView, false)
    }
) {
    // The listener is attached once per holder when it is created, and it reads whichever item is
    // currently bound at the moment of the click.
    binding.root.setOnClickListener {
        // Clicks that arrive while the holder has no adapter position, such as during removal, are
        // dropped, so no callback runs for an item that has left the list.
        if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
            item.onFilterClick.invoke()
        }
    }

    bind {
        // An item that matches none of the four subtypes leaves the views exactly as they were
        // last bound.
        when {
            // The "all" and "statistic" chips take their labels from string resource ids in
            // lineScoreboardStrings, while a plain TextItem carries its own title.
            item is ScoreboardOutcomeFilterListItem.AllTextItem -> {
                (item as? ScoreboardOutcomeFilterListItem.AllTextItem)?.let { allText ->
                    setTextFilterUI(allText.uiState, binding, getString(lineScoreboardStrings.filterAllResId))
                }
            }

            item is ScoreboardOutcomeFilterListItem.FavouriteItem -> {
                (item as? ScoreboardOutcomeFilterListItem.FavouriteItem)?.let { listItem ->
                    binding.tvName.isVisible = false
                    val selectedIcon = when (listItem.uiState) {
                        FilterUiState.Default -> {
                            R.drawable.ic_bookmark
                        }

                        FilterUiState.Selected -> {
                            R.drawable.ic_bookmark_filled
                        }
                    }
                    // The drawable replaces the whole chip background: Selected uses
                    // ic_bookmark_filled and Default uses ic_bookmark.
                    binding.root.setBackgroundResource(selectedIcon)
                }
            }

            item is ScoreboardOutcomeFilterListItem.StatisticTextItem -> {
                (item as? ScoreboardOutcomeFilterListItem.StatisticTextItem)?.let { statisticText ->
                    setTextFilterUI(statisticText.uiState, binding, getString(lineScoreboardStrings.filterStatisticResId))
                }
            }

            item is ScoreboardOutcomeFilterListItem.TextItem -> {
                (item as? ScoreboardOutcomeFilterListItem.TextItem)?.let { listItem ->
                    setTextFilterUI(listItem.uiState, binding, listItem.title)
                }
            }
        }
    }
}

private fun setTextFilterUI(
    uiState: FilterUiState,
    binding: LineScoreboardItemEventFilterBinding,
    title: String
) {
    // Both values are vals assigned in every branch of the when below. A new FilterUiState value
    // will therefore not compile until it gets its own colour and background here.
    val selectedTextColorRes: Int
    val selectedBackgroundRes: Int

    when (uiState) {
        FilterUiState.Default -> {
            selectedTextColorRes = R.color.filter_outcomes_item_default_text_color
            selectedBackgroundRes = bc.modules.features.presentation.line.scoreboard.ui.R.drawable.filter_outcomes_default_item_background
        }

        FilterUiState.Selected -> {
            selectedTextColorRes = R.color.filter_outcomes_item_selected_text_color
            selectedBackgroundRes = bc.modules.features.presentation.line.scoreboard.ui.R.drawable.filter_outcomes_selected_item_background
        }
    }

    // The colour id is resolved through the label's own context rather than a stored one.
    binding.tvName.setTextColor(
        ContextCompat.getColor(binding.tvName.context, selectedTextColorRes)
    )
    binding.tvName.text = title
    // Visibility is forced back on because a recycled holder may last have shown the favourite
    // chip with its label hidden.
    binding.tvName.isVisible = true
    binding.root.setBackgroundResource(selectedBackgroundRes)
}
