/*
 * Opens the fast bet settings dialog on an activity's support fragment manager, and shows at most
 * one instance under the tag "FastBetFragment".
 */
package com.tortavan.modules.features.fastbet.ui

import androidx.fragment.app.FragmentActivity

import com.tortavan.modules.features.fastbet.ui.models.FastBetSettingsArguments

object FastBetSettingsScreenRouter {

    fun openFastBetScreen(
        activity: FragmentActivity,
        arguments: FastBetSettingsArguments
    ) {
        val fragmentManager = activity.supportFragmentManager

        // Once state is saved, showing a fragment would throw, so the request is dropped without
        // notice.
        if (fragmentManager.isStateSaved) {
            return
        }

        // Running pending transactions first makes a fragment that was shown just before visible
        // to the tag lookup, so quick repeated calls don't stack duplicates.
        fragmentManager.executePendingTransactions()

        if (fragmentManager.findFragmentByTag("FastBetFragment") == null) {
            FastBetSettingsFragment
                .newInstance(arguments)
                .show(fragmentManager, "FastBetFragment")
        }

    }

}
