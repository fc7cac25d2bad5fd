/*
 * Adapts a LiveListEventsKmmViewImpl into a zero-argument callback. A settings click can then
 * reach the view's onSettingsClick without a reference to the view itself.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SettingsClickFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onSettingsClick",
    /* signature = */ "onSettingsClick()V",
    /* flags = */ 0
), Function0<Unit> {

    /**
     * The receiver is the view given in the constructor, and the call takes no arguments.
     */
    override fun invoke() {
        (receiver as LiveListEventsKmmViewImpl).onSettingsClick()
    }
}
