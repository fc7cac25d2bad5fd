/*
 * Forwards a live event's graphics work (view lifecycle, incoming events, show and hide) to a
 * sport-specific manager from LiveGraphicManagerFabric. Every forwarded call does nothing when the
 * sport has no manager. The manager is resolved lazily on first access, so sportId must be set
 * before any other call; if another call comes first, the lookup uses a null id and the delegate
 * stays without a manager for good.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicEvent
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicManager

class GraphicBetDelegate : IGraphicBetDelegate {

    /**
     * Setting the id resolves graphicManager, so the first id set fixes which manager is used.
     */
    override var sportId: Long? = null
        set(value) {
            field = value
            graphicManager?.sportId = value
        }
    private val graphicManager: IGraphicManager? by lazy {
        LiveGraphicManagerFabric().getGraphicManager(this.sportId)
    }


    /**
     * Builds a separate factory, so checking any sport leaves this delegate's own manager
     * unresolved.
     */
    override fun sportIdIsHaveGraphic(sportId: Long?): Boolean {
        return LiveGraphicManagerFabric().getGraphicManager(sportId) != null
    }

    override fun initializeGraphicDelegate(item: LineResultsEventsDataObject) {
        graphicManager?.apply {
            // Re-sends the current id so the manager holds it before it reads the item.
            sportId = this@GraphicBetDelegate.sportId
            initializeGraphicDelegate(item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
        view: View?
    ) {
        graphicManager?.onCreateView(inflater, container, savedInstanceState, view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        graphicManager?.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        graphicManager?.onDestroyView()
    }

    override fun putGraphicEvent(event: LiveStreamResponse) {
        graphicManager?.putGraphicEvent(event)
    }

    override fun putGraphicEvent(event: IGraphicEvent) {
        graphicManager?.putGraphicEvent(event)
    }

    override fun show() {
        graphicManager?.show()
    }

    override fun hide() {
        graphicManager?.hide()
    }
}
