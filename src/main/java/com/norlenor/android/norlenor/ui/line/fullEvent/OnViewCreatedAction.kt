/*
 * No-argument function object whose invoke body is empty, so calling it does nothing.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

internal object OnViewCreatedAction:()->Unit{
    override fun invoke() {

    }
}
