/*
 * Turns any line scoreboard store state into the UI model that the MVI presentation layer renders.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers

import bc.modules.features.bl.line.scoreboard.LineScoreboardStore
import bc.modules.features.presentation.line.scoreboard.ui.model.LineScoreboardUiModel

import com.tortavan.modules.celebrity.mvi.presentation.StateToModelMapper

import javax.inject.Inject

class LineScoreboardStateToModelMapper @Inject constructor() :
    StateToModelMapper<LineScoreboardStore.State, LineScoreboardStore.Intent, LineScoreboardUiModel> {

    /**
     * Reads neither the state nor onEvent, and always returns a model that is not loading and has
     * every section model set to null.
     */
    override fun invoke(
        state: LineScoreboardStore.State,
        onEvent: (LineScoreboardStore.Intent) -> Unit
    ): LineScoreboardUiModel = LineScoreboardUiModel(
        isLoading = false,
        successUIModel = null,
        errorUIModel = null,
        finishedUIModel = null
    )
}
