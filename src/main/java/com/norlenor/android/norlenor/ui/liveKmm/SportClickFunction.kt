/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes an Int. A sport
 * selection can then be delivered to the view's onSportClick through a plain Function1.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SportClickFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onSportClick",
    /* signature = */ "onSportClick(I)V",
    /* flags = */ 0
), Function1<Int, Unit> {

    /**
     * The Int is forwarded unchanged to the view bound at construction.
     */
    override fun invoke(p0: Int) {
        (receiver as LiveListEventsKmmViewImpl).onSportClick(p0)
    }
}
