/*
 * Zero-argument callback that forwards dismissal of the auto cashout settings dialog to the
 * fragment.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import kotlin.jvm.internal.Lambda

internal class AutoCashoutSettingsDismissLambda(
    private val fragment: CurrentBet2Fragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.onDismissAutoCashoutSettingsDialog()
    }
}
