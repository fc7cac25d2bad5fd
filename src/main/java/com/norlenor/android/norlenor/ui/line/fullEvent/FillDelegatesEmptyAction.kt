/*
 * No-op callback for slots that require a no-argument function.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

internal object FillDelegatesEmptyAction : Function0<Unit> {

    override fun invoke() {
        // do nothing
    }
}
