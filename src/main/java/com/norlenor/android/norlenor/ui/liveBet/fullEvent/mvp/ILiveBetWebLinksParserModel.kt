/*
 * Model contract that fetches one event's short data by its id as an RxJava Observable.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import com.norlenor.android.norlenor.base.mvp.IModel
import com.norlenor.android.norlenor.network.response.EventResponse

import io.reactivex.Observable

interface ILiveBetWebLinksParserModel: IModel{
    fun getShortEvent(eventId: Long): Observable<EventResponse>
}
