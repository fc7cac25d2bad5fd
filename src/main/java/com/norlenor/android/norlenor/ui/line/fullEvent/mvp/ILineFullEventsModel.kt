/*
 * Model contract for a single event. getShortEvent emits an EventResponse for an id, while
 * getEvent emits a LineResultsEventsDataObject for an id.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.network.response.EventResponse

import io.reactivex.Observable

interface ILineFullEventsModel : IModel {
    fun getShortEvent(id:Long):Observable<EventResponse>
    fun getEvent(id: Long): Observable<LineResultsEventsDataObject>
}
