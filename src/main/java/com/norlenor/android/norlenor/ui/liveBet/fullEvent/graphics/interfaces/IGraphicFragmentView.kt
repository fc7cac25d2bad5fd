/*
 * Combines fragment lifecycle and live-stream input with showing, hiding and queueing graphic
 * events.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces

interface IGraphicFragmentView : IFragmentView, IGraphicView{
    fun show()
    fun hide()
    fun putGraphicEvent(event: IGraphicEvent)
}
