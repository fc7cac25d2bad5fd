/*
 * Function value that tells the fragment to open the updater screen.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class NavigateToUpdaterScreenAction(
    private val fragment: PopularRedesignFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToUpdaterScreen()
    }
}
