package bc.modules.features.presentation.line.scoreboard.ui.model

/**
 * Each state slot is nullable; the shown code enforces no exclusivity among them.
 */
data class LineScoreboardUiModel(
    val isLoading: Boolean,
    val successUIModel: LineScoreboardSuccessUIModel?,
    val errorUIModel: LineScoreboardErrorUIModel?,
    val finishedUIModel: FinishedUIModel?
)
