/*
 * Function value that triggers the fragment's navigateToTg when invoked.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class NavigateToTgAction(
    private val fragment: PopularRedesignFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToTg()
    }
}
