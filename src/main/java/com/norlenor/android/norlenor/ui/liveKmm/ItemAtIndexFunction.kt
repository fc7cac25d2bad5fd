/*
 * Looks up the item at a position in the view's events adapter. It returns null instead of
 * throwing when the index is out of range.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import kotlin.jvm.internal.Lambda

internal class ItemAtIndexFunction(
    private val view: LiveListEventsKmmViewImpl,
) : Lambda<Any?>(1), Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? = view.eventsLayoutAdapter.items.getOrNull(p1)
}
