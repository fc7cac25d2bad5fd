/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes an EventId. A change
 * in an event's outcome scroll state can then be reported to the view's
 * onOutcomeScrollStateChanged through a plain Function1.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.line.api.domain.models.event.EventId
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OutcomeScrollStateChangedFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onOutcomeScrollStateChanged",
    /* signature = */ "onOutcomeScrollStateChanged(Lcom/pelrora/line/api/domain/models/event/EventId;)V",
    /* flags = */ 0
), Function1<EventId, Unit> {

    /**
     * The receiver is the view bound in the constructor, and the event id is forwarded unchanged.
     */
    override fun invoke(p0: EventId) {
        (receiver as LiveListEventsKmmViewImpl).onOutcomeScrollStateChanged(p0)
    }
}
