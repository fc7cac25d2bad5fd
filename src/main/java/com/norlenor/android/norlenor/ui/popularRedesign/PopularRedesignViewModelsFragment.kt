/*
 * A fixed producer that returns the same fragment, given at construction, on every call.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.fragment.app.Fragment

class PopularRedesignViewModelsFragment(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
