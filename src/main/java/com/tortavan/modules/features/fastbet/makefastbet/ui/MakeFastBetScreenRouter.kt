/*
 * Shows the fast-bet dialog so that only one instance tagged "MakeFastBetFragment" stays in the
 * manager, because any existing one is dismissed synchronously before the new one is shown.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetArgumentsUiModel

object MakeFastBetScreenRouter {

    fun openMakeFastBetScreen(activity: FragmentActivity, arguments: MakeFastBetArgumentsUiModel) {
        val fragmentManager = activity.supportFragmentManager
        // Once state is saved, a committed fragment transaction would throw, so the request is
        // dropped without showing anything.
        if (fragmentManager.isStateSaved) return

        // Finishes pending fragment transactions to get fair actual fragment stack state.
        fragmentManager.executePendingTransactions()

        dismissIfAlreadyOpened(fragmentManager)

        // Finishes fragment dismiss transaction before opening a new one.
        fragmentManager.executePendingTransactions()

        // showNow commits synchronously, so on a later call the tag lookup finds this instance.
        MakeFastBetFragment.newInstance(arguments).showNow(fragmentManager, "MakeFastBetFragment")
    }

    private fun dismissIfAlreadyOpened(fragmentManager: FragmentManager) {
        (fragmentManager.findFragmentByTag("MakeFastBetFragment") as? MakeFastBetFragment)?.dismissNow()
    }
}
