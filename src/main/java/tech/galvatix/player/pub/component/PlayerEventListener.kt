/*
 * Lets one object be both a registered component and an event listener, with its event codes given
 * as an IntArray.
 */
package tech.galvatix.player.pub.component

import tech.galvatix.player.pub.statistic.EventListener

/**
 * A component that receives the player events listed in [playerEvents].
 */
interface PlayerEventListener : Component, EventListener {
    val playerEvents: IntArray
}
