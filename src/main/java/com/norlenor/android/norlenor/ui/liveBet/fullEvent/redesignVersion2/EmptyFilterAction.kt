/*
 * Shared no-argument callback whose invoke does nothing.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.redesignVersion2

internal object EmptyFilterAction : Function0<Unit> {
    override fun invoke() {}
}
