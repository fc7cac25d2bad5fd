/*
 * Fragment extensions that each run one host-activity action through an OnCreateLifecycleObserver:
 * setting the toolbar back icon, removing the navigation icon, hiding the tab layout, or hiding
 * the network error. Each one first casts the activity to the interface it needs. If that cast
 * fails, including when the fragment has no activity, nothing is registered. The first three
 * observe the view lifecycle, so they must be called while the fragment has a view, for example in
 * onViewCreated, because viewLifecycleOwner throws otherwise. hideNetworkErrorDelegate observes
 * the fragment's own lifecycle instead.
 */
package com.norlenor.android.norlenor.base

import android.view.View
import androidx.fragment.app.Fragment
import com.norlenor.android.norlenor.base.basefragmentproviders.IHideNetworkErrorPerformer
import com.norlenor.android.norlenor.base.basefragmentproviders.ITabLayoutProvider
import com.norlenor.android.norlenor.base.utils.ui.ToolbarNavigationIconController

fun Fragment.setToolbarBackNavigationIconDelegate() {
    val performer: ToolbarNavigationIconController? =
        activity as? ToolbarNavigationIconController

    if (performer != null) {
        val lifecycleObserver = OnCreateLifecycleObserver {
            performer.setBackNavigationIcon()
        }

        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }
}

fun Fragment.removeToolbarNavigationIconDelegate() {
    val performer: ToolbarNavigationIconController? =
        activity as? ToolbarNavigationIconController

    if (performer != null) {
        val lifecycleObserver = OnCreateLifecycleObserver {
            performer.removeNavigationIcon()
        }

        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }
}

fun Fragment.hideToolbarDelegate() {
    val performer: ITabLayoutProvider? = activity as? ITabLayoutProvider

    if (performer != null) {
        val lifecycleObserver = OnCreateLifecycleObserver {
            val tabLayout = performer.provideTabLayout()
            // A null tab layout is left alone, so nothing is hidden.
            tabLayout?.visibility = View.GONE
        }

        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }
}

fun Fragment.hideNetworkErrorDelegate() {
    val performer: IHideNetworkErrorPerformer? = activity as? IHideNetworkErrorPerformer

    if (performer != null) {
        val lifecycleObserver = OnCreateLifecycleObserver {
            performer.performHideNetworkError()
        }

        lifecycle.addObserver(lifecycleObserver)
    }
}
