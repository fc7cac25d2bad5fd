/*
 * Opens the freebet selection bottom sheet for a bet type, unless state is already saved or a
 * sheet is already showing.
 */
package com.norlenor.android.norlenor.ui.freebets.presentation.navigator

import androidx.fragment.app.FragmentManager
import com.norlenor.android.norlenor.ui.freebets.presentation.FreebetsSelectionListBottomSheet

object FreebetsSelectionListBottomSheetNavigator {

    fun open(fragmentManager: FragmentManager, parcelableCheckedType: ParcelableCheckedType) {
        if (fragmentManager.isStateSaved) return
        // Flushing pending transactions lets a sheet shown just before be found by tag, so rapid
        // double calls open only one sheet.
        fragmentManager.executePendingTransactions()
        if (fragmentManager.findFragmentByTag(FreebetsSelectionListBottomSheet.TAG) != null) return
        FreebetsSelectionListBottomSheet.newInstance(parcelableCheckedType)
            .show(fragmentManager, FreebetsSelectionListBottomSheet.TAG)
    }
}
