/*
 * Adapts a LiveListEventsKmmViewImpl into a zero-argument callback. A reset-filter click raised
 * from inside the list can then reach the view's onResetFilterFromListClick without a reference to
 * the view itself.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ResetFilterFromListClickFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onResetFilterFromListClick",
    /* signature = */ "onResetFilterFromListClick()V",
    /* flags = */ 0
), Function0<Unit> {

    /**
     * The cast targets the view bound at construction, and no arguments are passed.
     */
    override fun invoke() {
        (receiver as LiveListEventsKmmViewImpl).onResetFilterFromListClick()
    }
}
