/*
 * Declares how to turn a possibly null SportsResponse into one event object, with the live flag
 * chosen by the caller.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp.mapper

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.SportsResponse

interface ISportResponseToLineResultsEventsDataObjectMapper {
    fun map(sportResponse: SportsResponse?, isLive: Boolean): LineResultsEventsDataObject?
}
