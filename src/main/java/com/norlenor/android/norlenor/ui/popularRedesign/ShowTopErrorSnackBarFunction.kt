/*
 * Adapts a fragment into a Function1 that hands a possibly null message string to the fragment's
 * showTopErrorSnackBar extension.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import androidx.fragment.app.Fragment
import com.norlenor.android.norlenor.commonactions.showTopErrorSnackBar

internal class ShowTopErrorSnackBarFunction(
    receiver: Fragment,
) : Function1<String?, Unit> {
    @Suppress("SyntheticAccessor")
    private val receiver: Fragment
    init {
        this.receiver = receiver
    }

    override fun invoke(p1: String?): Unit = receiver.showTopErrorSnackBar(p1)
}
