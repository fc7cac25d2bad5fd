/*
 * Function value that tells the fragment to navigate to line events.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class NavigateToLineEventsAction(
    private val fragment: PopularRedesignFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToLineEvents()
    }
}
