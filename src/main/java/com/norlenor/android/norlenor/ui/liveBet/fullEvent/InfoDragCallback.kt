/*
 * Lets an AppBarLayout be dragged by touch in every state, since canDrag returns true
 * unconditionally.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

import com.google.android.material.appbar.AppBarLayout

internal class InfoDragCallback : AppBarLayout.Behavior.DragCallback() {

    override fun canDrag(appBarLayout: AppBarLayout) = true
}
