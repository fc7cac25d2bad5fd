/*
 * Registers a CustomToolbarController on the fragment's view lifecycle, so it must be called while
 * the view exists; without an AppCompatActivity or a support action bar nothing happens.
 */
package com.norlenor.android.norlenor.ui.liveKmm.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Fragment.setupLiveCustomToolbar(
    onTitleClick: () -> Unit
) {
    val activity = requireActivity() as? AppCompatActivity ?: return
    val actionBar = activity.supportActionBar ?: return

    val observer = CustomToolbarController(
        actionBar = actionBar,
        onTitleClick = onTitleClick
    )

    viewLifecycleOwner.lifecycle.addObserver(observer)
}
