package tech.galvatix.player.common.domain

import android.util.SparseArray
import androidx.core.util.valueIterator
import java.io.Serializable
import tech.galvatix.player.pub.statistic.EventBundle
import tech.galvatix.player.pub.statistic.EventListener

/**
 * @suppress
 *
 * This class is used to subscribe, unsubscribe and send events to [EventListener]
 */
class EventManager: Serializable {

    /**
     * Keyed by event id. Null listeners are stored too, and emptied sets stay in the map.
     */
    private val map = SparseArray<MutableSet<EventListener?>>()

    /**
     * Adds new listener to map by specified event in array
     *
     * @param subscriber - element to be subscribed
     * @param events - array of events for `subscriber`
     */
    fun subscribe(subscriber: EventListener?, vararg events: Int) {
        events.forEach {
            val set = map[it]
            // add returns null only when no set exists yet for this event; a repeated subscriber
            // makes add return false, which is not null, so the existing set is kept.
            if (set?.add(subscriber) == null) {
                map.put(it, mutableSetOf(subscriber))
            }
        }
    }

    /**
     * Removes all subscriptions
     */
    fun unsubscribeAll() {
        map.clear()
    }

    /**
     * Removes subscriber from all event sets
     *
     * @param subscriber - element to unsubscribe
     */
    fun unsubscribe(subscriber: EventListener?) {
        map.valueIterator().forEach { it.remove(subscriber) }
    }

    /**
     * Notify [EventListener] by event. With [data] that can be transferred to listener
     *
     * @param event - specific event param to notify appropriate listener
     * @param data - data that can be transferred to listener
     *
     * */
    fun notify(event: Int, data: EventBundle? = null) {
        map[event]?.let {
            // Iterating a copy lets a listener subscribe or unsubscribe inside onEvent without
            // disturbing this loop.
            for (listener in it.toTypedArray()) listener?.onEvent(event, data)
        }
    }

}
