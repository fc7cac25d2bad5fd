/*
 * Callback that empties the fragment's itemsWithDisabledButtons collection each time it is
 * invoked.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import kotlin.jvm.internal.Lambda

internal class CashoutDialogClearLambda(
    private val fragment: CurrentBet2Fragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        fragment.itemsWithDisabledButtons.clear()
    }
}
