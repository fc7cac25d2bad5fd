/*
 * Does nothing; it fills a () -> Unit slot when no action is needed.
 */
package com.norlenor.android.norlenor.ui.liveBet.events.mvp

internal object PureEventsEmptyAction : ()-> Unit {

    override fun invoke() {
        // no-op
    }
}
