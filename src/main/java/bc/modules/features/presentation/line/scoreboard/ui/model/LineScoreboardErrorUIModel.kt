package bc.modules.features.presentation.line.scoreboard.ui.model

/**
 * Texts of the error screen; a null text falls back to the translated default.
 */
data class LineScoreboardErrorUIModel(
    val titleText: String?,
    val buttonText: String?,
)
