/*
 * Removes the shadow from the activity's main AppBarLayout while the observed lifecycle is
 * resumed, and puts back the saved elevation on stop. onResume finds the bar again and records its
 * elevation unless the cached bar already sits at zero. onStop writes the saved value back, and
 * onDestroy drops the reference.
 */
package com.norlenor.android.norlenor.ui.elevationtoolbar

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norlenor.android.norlenor.R
import com.google.android.material.appbar.AppBarLayout

/**
 * Убирает тень у главного тулбара в onResume и восстанавливает исходное значение в onStop.
 * Тулбар ищется заново, пока его тень не равна 0.
 */
class ToolbarElevationController(
    private val activity: FragmentActivity
) : DefaultLifecycleObserver {
    private var mainAppBar: AppBarLayout? = null
    private var mainAppBarOriginalElevation: Float? = null

    override fun onResume(owner: LifecycleOwner) {
        // A null cached bar compares unequal to 0f, so the first resume does the lookup, and so
        // does any resume after onStop restored a nonzero elevation.
        if (mainAppBar?.elevation != 0f) {
            mainAppBar = activity.findViewById(R.id.appBarLayoutMain)
            mainAppBarOriginalElevation = mainAppBar?.elevation
            mainAppBar?.elevation = 0f
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        mainAppBar?.let {
            it.elevation = mainAppBarOriginalElevation ?: 0f
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mainAppBar = null
    }
}
