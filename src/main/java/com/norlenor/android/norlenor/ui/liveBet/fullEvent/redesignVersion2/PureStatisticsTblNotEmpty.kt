/*
 * Returns true when the event's pureStatisticsTbl is non-empty, read again on each invocation
 * rather than at construction.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

internal class PureStatisticsTblNotEmpty(private val event: LineResultsEventsDataObject) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return event.pureStatisticsTbl.isEmpty().not()
    }

}
