/*
 * Supplies a list-adapter delegate that draws an outcome group row as one title line, and claims
 * only items of the OutcomeGroupRow type.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardItemRowBetTitleBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

fun scoreboardOutcomeGroupRowDelegate() = adapterDelegateViewBinding<
    ScoreboardOutcomeListItem.OutcomeGroupRow,
    Any,
    LineScoreboardItemRowBetTitleBinding,
    >(
    viewBinding = { layoutInflater, parent ->
        LineScoreboardItemRowBetTitleBinding.inflate(
            layoutInflater,
            parent,
            false,
        )
    },
    on = { item, _, _ ->
        item is ScoreboardOutcomeListItem.OutcomeGroupRow
    },
) {
    // This runs on every bind of a recycled holder, so the title is overwritten each time.
    bind {
        binding.tvName.setText(item.title)
    }
}
