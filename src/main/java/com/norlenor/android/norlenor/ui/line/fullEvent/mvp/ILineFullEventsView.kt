/*
 * Callbacks a full-event presenter uses to hand results to the screen: loaded items, a loaded
 * event, a load failure, and a filtered list.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface ILineFullEventsView : IView<ILineFullEventsPresenter> {
    fun itemsIsUploaded(items: List<Any>)
    fun eventUploaded(item:LineResultsEventsDataObject)
    fun itemsUploadedFailed()
    fun itemsFiltered(items: List<Any>)
}
