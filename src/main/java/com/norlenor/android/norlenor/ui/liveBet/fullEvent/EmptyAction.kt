/*
 * Supplies one shared no-argument function object whose invoke does nothing.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
