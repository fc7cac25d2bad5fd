/*
 * Producer that returns the fragment given at construction on every call.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
