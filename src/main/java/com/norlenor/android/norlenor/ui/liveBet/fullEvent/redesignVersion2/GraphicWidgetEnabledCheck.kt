/*
 * Decides whether the graphic widget is enabled for an event, with three conditions checked in
 * order that must all hold.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

internal class GraphicWidgetEnabledCheck(
    private val event: LineResultsEventsDataObject,
    private val fragment: LiveBetFullEventsV2Fragment
) : Function0<Boolean> {

    override fun invoke(): Boolean {
        // is_ls must equal the string "1", the graphic feature flag must be on, and the fragment's
        // graphicBetDelegate must accept fragment.sportID; a null delegate gives false.
        return event.is_ls == "1" &&
                FEATURE_FLAGS.FLAG_GRAPHIC.isEnabled() &&
                fragment.graphicBetDelegate?.sportIdIsHaveGraphic(fragment.sportID) ?: false
    }

}
