/*
 * Declares a statistics element that takes a LineResultsEventsDataObject through initDataObject
 * and builds or refreshes a layout with or without that data.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.liveStat

import android.view.View

import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject

interface IStatisticElem {

    fun initUIWithDataObject(
        layout : View?,
        windowHeight : Int,
        btnCloseStat: View,
        bottomBar : View,
        viewStatShadow : View?
        )

    fun initDataObject(
        item : LineResultsEventsDataObject
    )

    fun updateUIWithDataObject(layout: View?)
    fun updateUIWithoutDataObject(layout: View?)

}
