/*
 * Declares one method through which an owner pushes an outcome row's new data; null may be passed.
 */
package com.norlenor.android.norlenor.ui.liveBet.events

import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt

/**
 * Receives the new data of one outcome row (keyed by its templateId in the owner's map).
 */
interface DelegateBetEventListener {
    fun updateData(newItem: ResultBetMapInExt?)
}
