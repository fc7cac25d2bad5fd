/*
 * Combines player holding and both listener roles with a release step for statistic components.
 */
package tech.galvatix.player.components.statistic

import tech.galvatix.player.components.InternalPlayerEventListener
import tech.galvatix.player.pub.component.PlayerEventListener
import tech.galvatix.player.pub.component.PlayerHolder

interface UmaStatistic : PlayerHolder, PlayerEventListener, InternalPlayerEventListener {
    fun release()
}
