package tech.galvatix.player.pub.statistic

import androidx.collection.SparseArrayCompat

/**
 * Class for transferring data in [EventListener.onEvent] callback.
 *
 * Data subtypes should be specified in [EventBundleExtras]
 */
class EventBundle : SparseArrayCompat<Any>() {

    /**
     * Copies every entry of the given bundle into this one, so a key present in both ends up with
     * the incoming value. The incoming entries pass through put, so nulls never overwrite existing
     * values.
     */
    fun mergeWith(eventBundle: EventBundle) {
        for (i in 0 until eventBundle.size()) {
            val key = eventBundle.keyAt(i)
            put(key, eventBundle[key])
        }
    }

    /**
     * Null values are dropped instead of stored, so a read of a key that was given null returns
     * whatever value was there before, or nothing.
     */
    override fun put(key: Int, value: Any?) {
        if (value != null) {
            super.put(key, value)
        }
    }
}
