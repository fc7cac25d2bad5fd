/*
 * File-private function object that prints a throwable's stack trace to standard error.
 */
package com.norlenor.android.norlenor.ui.liveBet.fullEvent.mvp

private object StackTracePrinter: (Throwable) -> Unit {
    override operator fun invoke(t: Throwable) {
        t.printStackTrace()
    }
}
