/*
 * Adapts CurrentBet2Fragment.setAutoCashout into a two-argument function, passing both nullable
 * values straight through.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import kotlin.jvm.internal.Lambda

internal class AutoCashoutSettingsConfirmLambda(
    private val fragment: CurrentBet2Fragment
) : Lambda<Unit>(2), Function2<Double?, Double?, Unit> {

    override fun invoke(firstValue: Double?, secondValue: Double?) {
        fragment.setAutoCashout(firstValue, secondValue)
    }
}
