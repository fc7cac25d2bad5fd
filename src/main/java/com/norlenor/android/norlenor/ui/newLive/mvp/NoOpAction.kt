/*
 * A no-argument function that does nothing, usable wherever a callback is required.
 */
package com.norlenor.android.norlenor.ui.newLive.mvp

private object NoOpAction : () -> Unit {
    override fun invoke() { }
}
