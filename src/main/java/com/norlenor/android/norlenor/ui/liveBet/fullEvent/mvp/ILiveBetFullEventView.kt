/*
 * Declares the callbacks that deliver load results to the full event screen: the event or its
 * result, an empty event, refreshes of one item or group, the whole bet list, a load failure, and
 * filtered lists with or without a computed DiffUtil result.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import androidx.recyclerview.widget.DiffUtil
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface ILiveBetFullEventView {
    fun eventUploaded(item: LineResultsEventsDataObject)
    fun eventResultUploaded(resultItem: LineResultsEventsDataObject)
    fun emptyEventUploaded()
    fun itemUpdated(position: Int)
    fun itemUpdatedElem(item: Any, newItems: ArrayList<FullBetDataClass>)
    fun itemsIsUploaded(items: List<Any>)
    fun itemsUploadedFailed()
    fun itemsFilteredWithDiff(diffResult: DiffUtil.DiffResult, eventItems: List<Any>)
    fun itemsFiltered(eventItems: List<Any>)
}
