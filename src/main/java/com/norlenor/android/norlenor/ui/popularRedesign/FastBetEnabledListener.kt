/*
 * Forwards the fast-bet enabled flag to the fragment's onFastBetEnabled, so the call can be passed
 * around as a function.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class FastBetEnabledListener(
    private val fragment: PopularRedesignFragment,
) : (@ParameterName("isFastBetEnabled") Boolean) -> Unit {
    override fun invoke(isFastBetEnabled: Boolean) {
        fragment.onFastBetEnabled(isFastBetEnabled)
    }
}
