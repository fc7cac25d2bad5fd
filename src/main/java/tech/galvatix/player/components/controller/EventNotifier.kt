package tech.galvatix.player.components.controller

/**
 * An interface for notifying subscribers of component events.
 */
fun interface EventNotifier {
    /**
     * Notifies subscribers of an event.
     */
    fun notify(event: Int): Boolean
}
