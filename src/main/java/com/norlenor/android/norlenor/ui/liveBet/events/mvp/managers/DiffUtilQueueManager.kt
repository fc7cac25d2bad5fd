/*
 * Runs list-diff jobs one at a time. Containers wait in a FIFO queue, and moveToNextItem passes
 * the next one to the constructor callback. While isNowCalculating is set, no further job starts;
 * updatingListEnded, stopUpdating or clearQueue resets it. A call made during a running job
 * empties the backlog if a fast bet is in progress or the backlog is too large.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers

import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import java.util.LinkedList
import java.util.Queue

class DiffUtilQueueManager(private val calculateNextDataCallback: (QueueManagerContainer, (()->Unit)?) -> Unit) {

    private val diffUtilQueue: Queue<QueueManagerContainer> = LinkedList()

    /**
     * Only enqueues; nothing starts until moveToNextItem is called.
     */
    fun addValueToQueue(newElement: QueueManagerContainer) {
        diffUtilQueue.offer(newElement)
    }

    fun updatingListEnded() {
        isNowCalculating = false
        moveToNextItem()
    }

    @Synchronized fun moveToNextItem(callbackAfterItemsUpdates: (()->Unit)? = null) {
        if (!isNowCalculating) {
            val nextElement = diffUtilQueue.poll()
            // An empty queue leaves the flag false, so a later call polls again.
            isNowCalculating = nextElement != null

            if (isNowCalculating) {
                // During a fast bet, the polled element is dropped along with the rest of the
                // queue instead of being dispatched.
                if (FastBetController.isFastBetInProgress) {
                    clearQueue()
                } else {
                    // Пока что не сохраняю полученный список для дальнейшего использования
                    calculateNextDataCallback.invoke(
                        nextElement,
                        callbackAfterItemsUpdates
                    )
                }
            }
        } else {
            when {
                FastBetController.isFastBetInProgress -> {
                    clearQueue()
                }
                // For example, eight or more waiting items are all discarded, while seven are
                // kept.
                diffUtilQueue.size > 7 -> {
                    clearQueue()
                }
            }
        }
    }

    fun stopUpdating() {
        isNowCalculating = false
    }

    @Synchronized fun clearQueue() {
        diffUtilQueue.clear()
        isNowCalculating = false
    }

    @Volatile
    private var isNowCalculating = false

}
