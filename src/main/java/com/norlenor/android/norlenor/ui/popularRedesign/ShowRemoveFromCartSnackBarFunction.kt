/*
 * Adapts a fragment into a Function2 that passes two strings, in the same order, to the fragment's
 * showRemoveFromCartSnackBar extension.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.fragment.app.Fragment
import com.norlenor.android.norlenor.commonactions.showRemoveFromCartSnackBar

internal class ShowRemoveFromCartSnackBarFunction(
    receiver: Fragment,
) : Function2<String, String, Unit> {
    @Suppress("SyntheticAccessor")
    private val receiver: Fragment
    init {
        this.receiver = receiver
    }

    override fun invoke(p1: String, p2: String): Unit =
        receiver.showRemoveFromCartSnackBar(p1, p2)
}
