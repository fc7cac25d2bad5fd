/*
 * Click handler for line result items that takes a position and an item and returns with no
 * effect.
 */
package com.norlenor.android.norlenor.ui.newLive

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

private object LineResultsItemClick : Function2<Int, LineResultsEventsDataObject, Unit> {
    override fun invoke(position: Int, item: LineResultsEventsDataObject) {
        // Clicks on these items are ignored
    }
}
