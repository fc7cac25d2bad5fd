/*
 * Contract for a fragment-view helper that draws live graphics for one sport; implementations that
 * don't override the check report no graphics for any sport.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.graphics.interfaces.IGraphicFragmentView

interface IGraphicBetDelegate: IGraphicFragmentView {

    var sportId: Long?

    fun initializeGraphicDelegate(item: LineResultsEventsDataObject)

    fun sportIdIsHaveGraphic(sportId: Long?): Boolean = false
}
