/*
 * Qualifier name that binds the two-column list mapper for injection.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist

internal const val TWO_COLUMN_MAPPER_NAME = "TwoColumnMapper"
