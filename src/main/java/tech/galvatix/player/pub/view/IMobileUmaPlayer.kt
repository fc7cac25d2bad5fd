/*
 * Joins the PlayerHolder and ControlPanelController contracts and adds a read-only component list.
 */
package tech.galvatix.player.pub.view

import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.component.PlayerHolder

/**
 * Common UmaPlayer interface
 */
interface IMobileUmaPlayer : PlayerHolder, ControlPanelController {
    val components: List<Component>
}
