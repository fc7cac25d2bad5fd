/*
 * Zero-argument callback that asks the fragment to turn auto cashout off.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import kotlin.jvm.internal.Lambda

internal class AutoCashoutSettingsDisableLambda(
    private val fragment: CurrentBet2Fragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.disableAutoCashout()
    }
}
