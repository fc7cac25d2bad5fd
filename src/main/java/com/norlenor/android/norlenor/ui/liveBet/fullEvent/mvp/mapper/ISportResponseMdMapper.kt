/*
 * Declares how to derive an event object from a SportsResponse and the current event, where both
 * inputs and the result may be null.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.SportsResponse

interface ISportResponseMdMapper {
    fun map(sportResponse: SportsResponse?, currentEvent: LineResultsEventsDataObject?): LineResultsEventsDataObject?
}
