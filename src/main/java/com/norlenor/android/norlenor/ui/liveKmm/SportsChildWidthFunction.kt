/*
 * Reports the width of the third child view currently attached to the sports RecyclerView, or 0
 * when there is no such child.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import android.view.View
import kotlin.jvm.internal.Lambda

internal class SportsChildWidthFunction(
    private val view: LiveListEventsKmmViewImpl
) : Lambda<Int>(0), Function0<Int> {

    override fun invoke(): Int {
        // getChildAt counts attached children, not adapter positions, and gives null past the end.
        val three: View? = view.viewBinding.rvSports.getChildAt(2)
        return three?.width.let { it ?: 0 }
    }
}
