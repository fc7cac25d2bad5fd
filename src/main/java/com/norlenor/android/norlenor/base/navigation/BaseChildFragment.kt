/*
 * Fragment base that, on attach, casts the host context to SimpleParent and stores it in parent; a
 * failed cast prints the error and leaves parent unset.
 */
package com.norlenor.android.norlenor.base.navigation

import android.content.Context

import androidx.fragment.app.Fragment

abstract class BaseChildFragment : Fragment(), ChildNavigationView {
    var parent: SimpleParent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            parent = context as SimpleParent
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
