/*
 * Callbacks that the last item delegate uses for the row height and both button actions.
 */
package com.norlenor.android.norlenor.ui.newLive.delegate

interface INewLiveLastItemDelegateListener {
    fun getCorrectViewHeight(): Int
    fun navigateToLine()
    fun showAllEvents()
}
