/*
 * Supplies a comparator that treats every pair of sports as equal.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

import com.norlenor.android.norlenor.network.response.SportResponse
import java.util.Comparator

internal object ZeroSportsComparatorProvider : () -> Comparator<SportResponse> {
    override fun invoke(): Comparator<SportResponse> {
        // Always returning 0 leaves the order unchanged under a stable sort.
        return Comparator { _, _ ->
            0
        }
    }
}
