/*
 * Function value that asks the fragment to show the favorites limit toast.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class ShowLimitFavoritesToastAction(
    private val fragment: PopularRedesignFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showLimitFavoritesToast()
    }
}
