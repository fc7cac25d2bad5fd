/*
 * Removes a tagged fragment at once, flushing pending transactions first so that a just-committed
 * fragment can be found.
 */
package redesign.betslip.utils

import androidx.fragment.app.FragmentManager

fun FragmentManager.removeNowIfShowed(fragmentTag: String) {
    executePendingTransactions()

    findFragmentByTag(fragmentTag)?.let { fragment ->
        beginTransaction()
            .remove(fragment)
            .commitNowAllowingStateLoss()
    }

}
