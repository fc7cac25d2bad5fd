/*
 * Function value that tells the fragment to navigate to live events.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class NavigateToLiveEventsAction(
    private val fragment: PopularRedesignFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToLiveEvents()
    }
}
