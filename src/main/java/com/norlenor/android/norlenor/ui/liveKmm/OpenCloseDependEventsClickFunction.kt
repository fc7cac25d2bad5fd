/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes an EventId. A click
 * that opens or closes an event's dependent events can then reach the view's
 * onOpenCloseDependEventsClick through a plain Function1.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.line.api.domain.models.event.EventId
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenCloseDependEventsClickFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onOpenCloseDependEventsClick",
    /* signature = */ "onOpenCloseDependEventsClick(Lcom/pelrora/line/api/domain/models/event/EventId;)V",
    /* flags = */ 0
), Function1<EventId, Unit> {

    /**
     * The receiver is the view given in the constructor, and the id is passed through as received.
     */
    override fun invoke(p0: EventId) {
        (receiver as LiveListEventsKmmViewImpl).onOpenCloseDependEventsClick(p0)
    }
}
