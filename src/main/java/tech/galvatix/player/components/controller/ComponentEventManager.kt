package tech.galvatix.player.components.controller

import androidx.collection.ArrayMap
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener
import java.io.Serializable

/**
 * A manager that allows you to create subscribers for specific events in the component.
 */
class ComponentEventManager : EventNotifier, Serializable {

    /**
     * Keyed by listener, so each subscriber holds one event set, and a null key is allowed.
     */
    private val eventMapList: ArrayMap<EventListener?, IntArray> = ArrayMap()

    fun subscribe(subscriber: EventListener?, vararg events: Int) {
        // Replaces any earlier event set for this subscriber rather than merging with it; calling
        // with no events leaves it subscribed to nothing.
        eventMapList[subscriber] = events
    }

    fun unsubscribeAll() {
        eventMapList.clear()
    }

    fun unsubscribe(subscriber: EventListener?): IntArray? {
        // Returns the events the subscriber had, or null if it was not subscribed.
        return eventMapList.remove(subscriber)
    }

    override fun notify(event: Int): Boolean {
        return notify(event, null)
    }

    /**
     * A method that allows you to notify subscribers listening to specific component events.
     *
     * @param event event number
     */
    fun notify(@ComponentEvents event: Int, data: EventBundle? = null): Boolean {
        // Every matching subscriber is called, since map is not short-circuited, and the result is
        // true when at least one non-null subscriber received the event. A null subscriber is
        // skipped and counts as false.
        return eventMapList
            .filterValues { it.contains(event) }
            .keys.map {
                it?.onEvent(event, data) != null
            }.any { it }
    }
}
