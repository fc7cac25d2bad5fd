/*
 * Hands back the same fragment on every call, as a function for view-model setup.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import androidx.fragment.app.Fragment

class ViewModelsFragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return thisViewModels
    }
}
