/*
 * Function value that triggers the fragment's navigateToVk when invoked.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class NavigateToVkAction(
    private val fragment: PopularRedesignFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.navigateToVk()
    }
}
