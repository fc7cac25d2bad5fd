/*
 * Turns an already inflated fragment root view into its generated view binding, for code that
 * expects a view-to-binding function.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import android.view.View

import com.norlenor.android.norlenor.databinding.FragmentPopularRedesignMotionBinding

internal object BindPopularBinding: (View) -> FragmentPopularRedesignMotionBinding {
    override fun invoke(view: View): FragmentPopularRedesignMotionBinding {
        return FragmentPopularRedesignMotionBinding.bind(view)
    }
}
