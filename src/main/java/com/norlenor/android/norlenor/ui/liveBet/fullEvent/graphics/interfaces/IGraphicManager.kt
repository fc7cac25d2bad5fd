/*
 * Gives a graphics manager default behaviour: it shows or hides a parent view and filters events
 * into a GraphicsEventQueue. putGraphicEvent queues an event only when isCanAddEventInQueue
 * accepts it, so every event is dropped while the parent is not visible. initializeGraphicDelegate
 * colours the background only while curItem is null, and nothing here assigns curItem.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.const_.blackSportColor
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.GraphicsEventQueue
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.IGraphicBetDelegate
import java.util.Locale

interface IGraphicManager : IGraphicBetDelegate {
    var parentView: ViewGroup?
    var curItem : LineResultsEventsDataObject?
    var eventQueue : GraphicsEventQueue

    override fun hide() {
        parentView?.visibility = View.GONE
    }

    override fun putGraphicEvent(event: IGraphicEvent)  {
        if (isCanAddEventInQueue(event))
            eventQueue.add(event)
    }

    @SuppressLint("ResourceAsColor")
    override fun initializeGraphicDelegate(item: LineResultsEventsDataObject){
        if (curItem == null){
            // A missing sport id falls back to 1, and a sport absent from blackSportColor gives 0.
            val sportId = item.idSport?.toInt() ?: 1
            val bgResId = blackSportColor[sportId]?.toInt() ?: 0
            parentView?.setBackgroundColor(bgResId)
        }
    }

    // While the view is visible, only statistics events are accepted during a break
    fun isCanAddEventInQueue(event: IGraphicEvent) : Boolean {
        // A hidden or null parent rejects every event. Example: timeName "Break" lowercases to
        // "break", so only a StatisticsEvent passes. A null curItem accepts any event.
        return if (parentView?.visibility == View.VISIBLE) {
            !(curItem?.timeName?.lowercase(Locale.ROOT) == "перерыв" || curItem?.timeName?.lowercase(Locale.ROOT) == "break") ||
                event is StatisticsEvent
        } else false
    }

    override fun show() {
        parentView?.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {}
}
