/*
 * Accepts raw live-stream responses as graphic input.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces

import com.norlenor.android.norlenor.dataClasses.LiveStreamResponse

interface IGraphicView {
    fun putGraphicEvent(event: LiveStreamResponse)
}
