/*
 * Blocks touch dragging of an AppBarLayout in every case, because canDrag always returns false.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.google.android.material.appbar.AppBarLayout

internal class StatisticsPlayersDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout) = false
}
