/*
 * Watches system volume-change broadcasts for a hidden gesture on the music stream: six volume
 * changes that alternate in direction within five seconds. When the gesture is seen, it shows a
 * short toast with fixed text and whether the device's DRM scheme is supported. onReceive filters
 * the broadcast, saveDirection records each real change into a bounded queue, and
 * isNotificationEvent checks that queue. The queue is cleared after each toast, so a new toast
 * needs six fresh changes.
 */
package tech.galvatix.player.common.presentation.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaDrm
import android.widget.Toast
import com.google.android.exoplayer2.C
import tech.galvatix.player.common.utils.Utils
import java.util.LinkedList

class VolumeChangeReceiver: BroadcastReceiver() {

    /**
     * Keeps only the newest `limit` entries: when the queue is full, add drops the head before
     * appending.
     */
    class LimitedQueue<T>(private val limit: Int = Int.MAX_VALUE): LinkedList<T>() {
        override val size: Int
            get() = super.size

        override fun add(element: T): Boolean {
            if (size == limit) {
                remove(first)
            }
            return super.add(element)
        }
    }

    private val directionQueue = LimitedQueue<Pair<Boolean, Long>>(MAX_QUEUE_SIZE)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action.equals(VOLUME_CHANGE_ACTION, ignoreCase = false)) {
            val streamType = intent
                ?.getIntExtra(STREAM_MUSIC, 0)
                ?: -1
            if (streamType == AudioManager.STREAM_MUSIC) {
                saveDirection(intent)
                if (isNotificationEvent()) {
                    directionQueue.clear()
                    notify(context)
                }
            }
        }
    }

    private fun isNotificationEvent(): Boolean {
        // For example, six entries alternating up, down, up, down, up, down with timestamps 1000
        // and 5500 at the ends span 4500 ms, which is under 5000, so this returns true.
        return directionQueue.size == MAX_QUEUE_SIZE
                && isQueueNeighborsAreDifferent()
                && directionQueue.last.second - directionQueue.first.second < 5_000L
    }

    private fun isQueueNeighborsAreDifferent(): Boolean {
        // The expected direction starts as the head's own direction and flips after each entry, so
        // any two equal neighbours make this return false.
        var previousDirection: Boolean? = directionQueue.first.first
        directionQueue.forEach { direction ->
            if (direction.first != previousDirection) {
                return false
            }
            previousDirection = !direction.first
        }

        return true
    }

    private fun saveDirection(intent: Intent?) {
        val volume = intent?.getIntExtra(VOLUME, 0) ?: 0
        val prevVolume = intent?.getIntExtra(PREV_VOLUME, 0) ?: 0

        // Broadcasts where the volume did not change, such as pressing up at maximum volume, are
        // not recorded and do not break the sequence.
        if (volume != prevVolume) {
            val isVolumeUp = volume - prevVolume > 0
            val now = System.currentTimeMillis()
            directionQueue.add(Pair(isVolumeUp, now))
        }
    }

    private fun notify(context: Context?) {
        context?.applicationContext?.let {
            // Android TV devices are checked for PlayReady support, and other devices for
            // Widevine.
            val drmSchemeUUID = if (Utils.isAndroidTV(context)) C.PLAYREADY_UUID else C.WIDEVINE_UUID
            val isDrmCryptoSchemeSupported = MediaDrm.isCryptoSchemeSupported(drmSchemeUUID)
            Toast.makeText(
                it,
                "   3.6.0.1 \nDRM:$isDrmCryptoSchemeSupported",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    companion object {
        private const val MAX_QUEUE_SIZE = 6

        // Intent fields
        private const val STREAM_MUSIC = "android.media.EXTRA_VOLUME_STREAM_TYPE"
        private const val VOLUME = "android.media.EXTRA_VOLUME_STREAM_VALUE"
        private const val PREV_VOLUME = "android.media.EXTRA_PREV_VOLUME_STREAM_VALUE"


        const val VOLUME_CHANGE_ACTION = "android.media.VOLUME_CHANGED_ACTION"

        // Volume direction flags
        private const val VOLUME_UP = true
        private const val VOLUME_DOWN = false
    }
}
