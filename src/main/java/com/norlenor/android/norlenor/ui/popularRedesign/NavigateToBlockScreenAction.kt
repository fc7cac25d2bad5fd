/*
 * Function value that asks the fragment to navigate to the block screen.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class NavigateToBlockScreenAction(
    private val fragment: PopularRedesignFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToBlockScreen()
    }
}
