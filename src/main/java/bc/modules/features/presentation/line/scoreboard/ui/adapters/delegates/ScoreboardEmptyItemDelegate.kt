/*
 * Provides a delegate that renders empty-item entries of the scoreboard outcome list as a static
 * inflated row, with nothing bound from the item.
 */
package bc.modules.features.presentation.line.scoreboard.ui.adapters.delegates

import bc.modules.features.presentation.line.scoreboard.ui.databinding.LineScoreboardItemEmptyBinding
import bc.modules.features.presentation.line.scoreboard.ui.model.scoreboardListStates.ScoreboardOutcomeListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding

/**
 * Inflates with attachToParent false because the RecyclerView attaches each row itself; the empty
 * block makes rebinding a no-op.
 */
fun scoreboardEmptyItemDelegate(): AdapterDelegate<List<Any>> =
    adapterDelegateViewBinding<ScoreboardOutcomeListItem.EmptyItemUIModel, Any, LineScoreboardItemEmptyBinding>(
        viewBinding = { layoutInflater, parent ->
            LineScoreboardItemEmptyBinding.inflate(layoutInflater, parent, false)
        },
    ) {
    }
