/*
 * Function value that asks the fragment to render its current view state again.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

internal class ReRenderViewStateAction(
    private val fragment: PopularRedesignFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.reRenderViewState()
    }
}
