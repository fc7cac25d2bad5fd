/*
 * Getters and setters come in pairs, and every value is a nullable Boolean, so callers must handle
 * null as a third state.
 */
package tech.galvatix.player.pub.view

/**
 * Fullscreen and control-panel visibility of a player; null means no control panel is attached.
 */
interface ControlPanelController {
    fun isFullscreen(): Boolean?
    fun setFullscreen(value: Boolean?)
    fun isControlVisible(): Boolean?
    fun setControlVisible(value: Boolean?)
}
