package com.norlenor.android.norlenor.singletones

import java.util.LinkedList

open class BasketController {

    private var subscribers: LinkedList<BasketListener> = LinkedList<BasketListener>()

    fun subscribersUpdate(){
        // Listeners run in subscription order; subscribing during this loop throws
        // ConcurrentModificationException from the LinkedList iterator.
        for (i in subscribers){
            i.basketIsUpdated()
        }
    }

    /**
     * Duplicates are kept, so a listener added twice is notified twice.
     */
    fun subscribe(listener : BasketListener){ subscribers.add(listener) }

}
