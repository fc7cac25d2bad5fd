/*
 * Receives an event code plus optional EventBundle extras, null when omitted.
 */
package tech.galvatix.player.pub.statistic

interface EventListener {
    fun onEvent(event: Int, data: EventBundle? = null)
}
