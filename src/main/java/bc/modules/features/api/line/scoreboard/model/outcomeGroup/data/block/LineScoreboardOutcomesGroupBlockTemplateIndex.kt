/*
 * Wraps an Int block template index in its own type, adding no checks.
 */
package bc.modules.features.api.line.scoreboard.model.outcomeGroup.data.block

data class LineScoreboardOutcomesGroupBlockTemplateIndex(
    val value: Int,
)
