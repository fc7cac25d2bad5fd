/*
 * A stateless singleton Function0 whose every call runs the top-level showLimitDialog.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import com.norlenor.android.norlenor.commonactions.showLimitDialog

internal object ShowLimitDialogFunction : Function0<Unit> {
    override fun invoke(): Unit = showLimitDialog()
}
