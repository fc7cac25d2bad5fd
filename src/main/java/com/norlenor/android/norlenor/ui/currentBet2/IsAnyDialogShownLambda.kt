/*
 * Boolean callback that reports whether the fragment currently shows any dialog.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import kotlin.jvm.internal.Lambda

internal class IsAnyDialogShownLambda(
    private val fragment: CurrentBet2Fragment
) : Lambda<Boolean>(0), Function0<Boolean> {

    override fun invoke(): Boolean {
        return fragment.isAnyDialogShown()
    }
}
