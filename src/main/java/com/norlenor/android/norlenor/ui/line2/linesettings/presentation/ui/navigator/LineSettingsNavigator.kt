/*
 * Shows the line settings bottom sheet at most once. It does nothing once state is saved, because
 * show commits and would throw. It then flushes pending transactions so that a sheet from an
 * earlier, still-queued show is found by its tag. Only then does it add a new sheet.
 */
package com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.navigator

import androidx.fragment.app.FragmentManager
import com.norlenor.android.norlenor.ui.line2.linesettings.presentation.ui.LineSettingsBottomSheet

object LineSettingsNavigator {
    fun open(fragmentManager: FragmentManager) {
        if (fragmentManager.isStateSaved) {
            return
        }
        fragmentManager.executePendingTransactions()
        if (fragmentManager.findFragmentByTag("LineSettingsBottomSheet") == null) {
            val bottomSheet = LineSettingsBottomSheet.newInstance()
            bottomSheet.show(fragmentManager, "LineSettingsBottomSheet")
        }
    }
}
