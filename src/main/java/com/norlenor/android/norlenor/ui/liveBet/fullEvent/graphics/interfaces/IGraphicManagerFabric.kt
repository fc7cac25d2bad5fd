/*
 * Returns a graphics manager for a sport id, or null.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces

interface IGraphicManagerFabric {
    fun getGraphicManager(sportId :Long?) : IGraphicManager?
}
