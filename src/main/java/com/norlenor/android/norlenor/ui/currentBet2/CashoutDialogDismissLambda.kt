/*
 * Zero-argument callback that forwards cashout dialog dismissal to the fragment.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import kotlin.jvm.internal.Lambda

internal class CashoutDialogDismissLambda(
    private val fragment: CurrentBet2Fragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.onDismissCashoutDialog()
    }
}
