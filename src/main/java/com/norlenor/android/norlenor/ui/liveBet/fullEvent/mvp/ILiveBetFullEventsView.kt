/*
 * Forms the screen's view contract by joining the presenter-bound IView, the event callbacks and
 * the graphic view callbacks. It adds outcomes for video and result loading, access to the current
 * event and bet list, and a way to run code on the main thread.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

import com.norlenor.android.norlenor.base.mvp.IView
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicView

interface ILiveBetFullEventsView : IView<ILiveBetFullEventsPresenter>, ILiveBetFullEventView, IGraphicView {
    fun eventResultNotLoaded()
    fun videoStatusChecked(webUrl: String?)
    fun videoUrlIsUploaded(videoUrl: String)
    fun videoUrlUploadFailed(error: String?, msg: String?)
    fun provideCurrentItem(): LineResultsEventsDataObject?
    fun runOnMainThread(function: () -> Unit)
    fun provideCurrentBetsList(): List<Any>
}
