/*
 * Declares socket lifecycle operations and two subscription forms that deliver lists of
 * LineResultsEventsDataObject through callbacks.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp.managers

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface ILiveBetSocketManager {
    fun socketConnect()
    fun socketDisconnect()
    fun socketIsOpen(): Boolean
    fun subscribeToSocket(presenterCallback: (ArrayList<LineResultsEventsDataObject>) -> Unit)
    /**
     * Only socketClosedCallback has a default, a no-op, so every other callback must be supplied.
     */
    fun subscribeToSocketWithDb(extUpdate: (ArrayList<LineResultsEventsDataObject>) -> Unit, eventUpdate: (ArrayList<LineResultsEventsDataObject>)->Unit, keepAliveCallback: ()->Unit, updateMdCallback: (Long?)->Unit, updateCounterCallback: (Long)->Unit, socketFailedCallback: ()->Unit, socketClosedCallback: ()->Unit = {})
}
