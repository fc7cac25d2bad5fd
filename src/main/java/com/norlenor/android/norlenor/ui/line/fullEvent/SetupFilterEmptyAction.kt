/*
 * No-op callback for when filter setup needs no extra step.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

internal object SetupFilterEmptyAction : Function0<Unit> {

    override fun invoke() {
        // do nothing
    }
}
