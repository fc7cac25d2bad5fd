/*
 * Provides a delegate that shows empty-view entries of the scoreboard outcome list using the empty
 * line-list space layout, never binding item data into it.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardEmptyLineListSpaceBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Only EmptyViewUIModel elements reach this delegate; the empty block leaves each view holder
 * exactly as inflated.
 */
fun scoreboardEmptyViewDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ScoreboardOutcomeListItem.EmptyViewUIModel, Any, LineScoreboardEmptyLineListSpaceBinding>(
        viewBinding = { layoutInflater, parent ->
            LineScoreboardEmptyLineListSpaceBinding.inflate(layoutInflater, parent, false)
        },
    ) {
    }
