/*
 * Shows a dialog under a tag unless one with that tag already exists or the manager's state is
 * saved.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.showDialogFragment(dialogFragment: DialogFragment, tag: String) {
    if (isStateSaved) {
        return
    }

    // Flushes pending shows so that the tag lookup below sees them.
    executePendingTransactions()

    if (findFragmentByTag(tag) == null) {
        dialogFragment.show(this, tag)
    }
}

fun FragmentManager.showDialogFragment(dialogFragmentBuilder: () -> DialogFragment, tag: String) {
    showDialogFragment(dialogFragmentBuilder(), tag)
}
