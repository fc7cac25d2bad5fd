/*
 * Renders an outcome group title row in a list, drawn from
 * ScoreboardOutcomeListItem.OutcomeGroupTitle items. The click listeners are attached once per
 * view holder and read whichever item is bound when they fire. bind refreshes the name, expand
 * arrow, bookmark icon and separator from the item's two button states. Both caller callbacks
 * receive the group.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvi.delegates.list

import androidx.core.view.isVisible
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.ItemFullBetV3Binding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.lineScoreboard.api.domain.models.outcomeGroup.LineScoreboardOutcomesGroup
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ExpandedButtonState
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardListStates.ScoreboardOutcomeListItem
import com.pelrora.lineScoreboard.impl.presentation.ui.scoreboardStates.FavouriteButtonState

fun scoreboardOutcomeGroupTitleDelegate(
    onFavouriteButtonClicked: (group: LineScoreboardOutcomesGroup, isFavourite: Boolean) -> Unit,
    onExpandedButtonClick: (group: LineScoreboardOutcomesGroup) -> Unit
): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<
            ScoreboardOutcomeListItem.OutcomeGroupTitle,
            Any,
            ItemFullBetV3Binding>(
        viewBinding = { layoutInflater, parent ->
            ItemFullBetV3Binding.inflate(layoutInflater, parent, false)
        }
    ) {
        binding.ivFavourite.setOnClickListener {
            // The Boolean is the favourite state at the moment of the tap, true only for
            // Favourite, not the state the user is asking for.
            onFavouriteButtonClicked(
                item.group,
                item.favouriteButtonState == FavouriteButtonState.Favourite
            )
        }

        // A tap anywhere else on the row hands the group to the caller to toggle expansion.
        binding.root.setOnClickListener {
            onExpandedButtonClick(item.group)
        }

        // The empty listener makes the separator clickable, so taps on it are consumed there and
        // do not reach the root's expand handler.
        binding.separator.setOnClickListener { }

        bind {
            binding.tvName.text = item.group.outcomeGroupName.value

            binding.ivExtra.setImageResource(
                when (item.expandedButtonState) {
                    ExpandedButtonState.Collapsed -> com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_more
                    ExpandedButtonState.Expanded -> com.pelrora.new_ui_core_base_res.R.drawable.ic_expand_less
                }
            )

            // NotVisible maps to null, which hides the bookmark instead of setting an image.
            val favouriteIcon = when (item.favouriteButtonState) {
                FavouriteButtonState.Favourite -> R.drawable.ic_bookmark_filled
                FavouriteButtonState.NotFavourite -> R.drawable.ic_bookmark
                FavouriteButtonState.NotVisible -> null
            }

            if (favouriteIcon != null) {
                binding.ivFavourite.setImageResource(favouriteIcon)
                binding.ivFavourite.isVisible = true
            } else {
                binding.ivFavourite.isVisible = false
            }

            // The separator shows only while the group is collapsed.
            binding.separator.isVisible = item.expandedButtonState == ExpandedButtonState.Collapsed
        }
    }
