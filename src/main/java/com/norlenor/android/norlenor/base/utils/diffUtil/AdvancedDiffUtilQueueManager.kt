package com.norlenor.android.norlenor.base.utils.diffUtil

import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import java.util.LinkedList
import java.util.Queue

//очередь перерисовок списков
class AdvancedDiffUtilQueueManager(
    private val calculateNextDataCallback: (AdvancedQueueItem) -> Unit
) {

    /**
     * Pending redraws in FIFO order. Items are only added here; processing starts when
     * moveToNextItem is called.
     */
    private val diffUtilQueue: Queue<AdvancedQueueItem> = LinkedList<AdvancedQueueItem>()

    // Held per manager, so one manager's busy flag does not block or reset another's.
    @Volatile private var isNowCalculating = false

    /**
     * Only enqueues. Nothing runs until moveToNextItem or updatingListEnded is called.
     */
    fun addValueToQueue(newElement: AdvancedQueueItem){
        diffUtilQueue.offer(newElement)
    }

    /**
     * Called when the current list update finishes. Clears the busy flag first so that the poll
     * below can start the next item.
     */
    fun updatingListEnded(){
        isNowCalculating = false
        moveToNextItem()
    }

    @Synchronized
    fun moveToNextItem() {
        //проверка запущен ли процесс изменения значений
        if (!isNowCalculating) {
            //если ничего не запущено, берем следующее значение из очереди
            val item = diffUtilQueue.poll()
            //если что-то есть, фиксируем, что запустили процесс изменения значений
            isNowCalculating = item != null
            //если что-то есть то перенаправляем айтем для изменений
            if (isNowCalculating) {
                // While a fast bet runs, pending redraws are dropped instead of applied.
                if (FastBetController.isFastBetInProgress){
                    clearQueue()
                } else {
                    calculateNextDataCallback(item!!)
                }
            }
        } else {
            if (FastBetController.isFastBetInProgress){
                clearQueue()
            } else {
                // If more than five items wait behind a running update, the whole backlog is
                // dropped rather than replayed one by one.
                if (diffUtilQueue.size > 5) {
                    //выход из динамического обновления
                    clearQueue()
                }
            }
        }
    }

    /**
     * Clears the busy flag without polling, so queued items wait for the next moveToNextItem call.
     */
    fun stopUpdating(){
        isNowCalculating = false
    }

    @Synchronized
    fun clearQueue(){
        diffUtilQueue.clear()
        // The busy flag is reset as well, so the next moveToNextItem can start again from an empty
        // queue.
        isNowCalculating = false
    }

}
