/*
 * A closed set of two singleton device kinds, Phone and Tablet, so when branches over them can be
 * exhaustive.
 */
package bc.modules.features.presentation.line.scoreboard.ui

sealed interface DeviceType {
    data object Phone : DeviceType
    data object Tablet : DeviceType

}
