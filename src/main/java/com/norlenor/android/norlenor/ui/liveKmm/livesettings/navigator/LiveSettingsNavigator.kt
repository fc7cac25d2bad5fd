/*
 * Shows the live settings bottom sheet only if state is not saved and no sheet has its tag;
 * pending transactions are flushed first so a just-shown sheet is found.
 */
package com.norlenor.android.norlenor.ui.liveKmm.livesettings.navigator

import androidx.fragment.app.FragmentManager
import com.norlenor.android.norlenor.ui.liveKmm.livesettings.LiveSettingsBottomSheet

object LiveSettingsNavigator {
    fun open(fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved) return
        fragmentManager.executePendingTransactions()
        if (fragmentManager.findFragmentByTag("LiveSettingsBottomSheet") != null) return

        LiveSettingsBottomSheet.newInstance()
            .show(fragmentManager, "LiveSettingsBottomSheet")
    }
}
