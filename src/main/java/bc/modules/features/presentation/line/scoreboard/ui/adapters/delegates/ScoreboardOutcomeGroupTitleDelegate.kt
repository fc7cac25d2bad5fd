/*
 * Supplies a list-adapter delegate that draws an outcome group header with the group name, an
 * expand arrow, a bookmark icon and a separator. Click handlers are attached once, when the holder
 * is created. The bind block redraws every icon and visibility from the item's button states.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import androidx.core.view.isVisible
import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardItemFullBetBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ExpandedButtonState
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardStates.FavouriteButtonState
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.pelrora.new_ui_core_base_res.R

fun scoreboardOutcomeGroupTitleDelegate() = adapterDelegateViewBinding<
    ScoreboardOutcomeListItem.OutcomeGroupTitle,
    Any,
    LineScoreboardItemFullBetBinding,
    >(
    viewBinding = { layoutInflater, parent ->
        LineScoreboardItemFullBetBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
    },
    on = { item, _, _ -> item is ScoreboardOutcomeListItem.OutcomeGroupTitle },
) {
    // These listeners read `item` at click time, so they always act on the item currently bound to
    // this holder, not the one present at creation.
    binding.ivFavourite.setOnClickListener {
        item.onAddGroupToFavourite()
    }

    binding.root.setOnClickListener {
        item.onExpandCollapseGroup()
    }

    binding.separator.setOnClickListener {
        // empty listener to prevent root view from receiving click events
    }

    bind {
        binding.tvName.setText(item.group.outcomeGroupName.value)

        val expandedButtonState = item.expandedButtonState

        // A collapsed group shows the expand-more arrow and an expanded group shows the
        // expand-less arrow.
        val expandIcon = when (expandedButtonState) {
            ExpandedButtonState.Collapsed -> R.drawable.ic_expand_more
            ExpandedButtonState.Expanded -> R.drawable.ic_expand_less
        }

        binding.ivExtra.setImageResource(expandIcon)

        val favouriteButtonState = item.favouriteButtonState

        val favouriteIcon = when (favouriteButtonState) {
            FavouriteButtonState.Favourite -> R.drawable.ic_bookmark_filled
            FavouriteButtonState.NotFavourite -> R.drawable.ic_bookmark
            FavouriteButtonState.NotVisible -> null
        }

        // Views are recycled, so visibility is set on both branches. Without the else branch, an
        // icon could stay visible from a previously bound item.
        if (favouriteIcon != null) {
            binding.ivFavourite.setImageResource(favouriteIcon)
            binding.ivFavourite.isVisible = true
        } else {
            binding.ivFavourite.isVisible = false
        }

        // The separator shows only when the group is collapsed. Because it has its own empty
        // listener, taps on it do not toggle the group.
        binding.separator.isVisible = when (item.expandedButtonState) {
            ExpandedButtonState.Collapsed -> true
            ExpandedButtonState.Expanded -> false
        }
    }
}
