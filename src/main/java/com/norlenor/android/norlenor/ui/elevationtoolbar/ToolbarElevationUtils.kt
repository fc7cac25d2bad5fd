package com.norlenor.android.norlenor.ui.elevationtoolbar

import androidx.fragment.app.Fragment

/**
 * Отключает тень у тулбара на время жизни view фрагмента
 */
fun Fragment.setupToolbarElevationController() {
    val activity = requireActivity()
    val controller = ToolbarElevationController(activity)
    // Tied to the view lifecycle, so the elevation is restored when the view stops, not when the
    // fragment itself is destroyed.
    viewLifecycleOwner.lifecycle.addObserver(controller)
}
