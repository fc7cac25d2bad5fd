/*
 * Forwards a fast-bet cancel to the fragment as a function value, ignoring the item count it
 * receives.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class FastBetCanceledListener(
    private val fragment: PopularRedesignFragment,
) : (@ParameterName("fastBetItemsCount") Long) -> Unit {
    override fun invoke(fastBetItemsCount: Long) {
        fragment.onFastBetCanceled()
    }
}
