/*
 * Qualifier name that binds the one-column list mapper for injection.
 */
package bc.modules.features.presentation.line.scoreboard.ui.mappers.outcomemappers.outcomeslist

internal const val ONE_COLUMN_MAPPER_NAME = "OneColumnMapper"
