/*
 * Scoreboard screen state: a loading flag plus optional success, error and finished sub-models,
 * each defaulting to null.
 */
package bc.modules.features.presentation.line.scoreboard.ui.model

data class LineScoreboardUiModel(
    val isLoading: Boolean,
    val successUIModel: LineScoreboardSuccessUIModel? = null,
    val errorUIModel: LineScoreboardErrorUIModel? = null,
    val finishedUIModel: FinishedUIModel? = null
)
