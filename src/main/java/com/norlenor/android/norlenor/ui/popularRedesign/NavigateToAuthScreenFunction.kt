/*
 * Adapts a fragment into a Function2 that forwards cart input and optional click analytics to the
 * fragment's navigateToAuthScreen extension.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.fragment.app.Fragment
import com.norlenor.android.norlenor.commonactions.navigateToAuthScreen
import com.pelrora.line.analytics.Line2BetClickAnalyticsData
import com.pelrora.linever2.domain.cartStore.data.CartInputData

internal class NavigateToAuthScreenFunction(
    receiver: Fragment,
) : Function2<CartInputData, Line2BetClickAnalyticsData?, Unit> {
    @Suppress("SyntheticAccessor")
    private val receiver: Fragment
    init {
        this.receiver = receiver
    }

    /**
     * Both arguments pass through unchanged, so a null analytics value reaches
     * navigateToAuthScreen as null.
     */
    override fun invoke(p1: CartInputData, p2: Line2BetClickAnalyticsData?): Unit =
        receiver.navigateToAuthScreen(p1, p2)
}
