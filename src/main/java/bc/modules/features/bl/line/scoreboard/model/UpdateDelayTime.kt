/*
 * Wraps a single Long; equality and copy come from the data class.
 */
package bc.modules.features.bl.line.scoreboard.model

data class UpdateDelayTime(val value: Long)
