/*
 * Declares setting and querying the visibility of a control panel.
 */
package tech.galvatix.player.components

internal interface ControlPanel {
    fun setVisible(isVisible: Boolean)
    fun isVisible(): Boolean
}
