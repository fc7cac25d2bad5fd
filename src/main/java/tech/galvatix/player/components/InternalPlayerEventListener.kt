/*
 * Combines EventListener and Component and adds the list of component event codes that a listener
 * declares.
 */
package tech.galvatix.player.components

import tech.galvatix.player.pub.component.Component
import tech.galvatix.player.pub.statistic.EventListener

interface InternalPlayerEventListener : EventListener, Component {
    val componentEvents: IntArray
}
