/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes an EventId. A swipe
 * on an event can then be delivered to the view's onEventSwipe through a plain Function1.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.line.api.domain.models.event.EventId
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class EventSwipeFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onEventSwipe",
    /* signature = */ "onEventSwipe(Lcom/pelrora/line/api/domain/models/event/EventId;)V",
    /* flags = */ 0
), Function1<EventId, Unit> {

    /**
     * The cast targets the view bound in the constructor, and the id is forwarded as received.
     */
    override fun invoke(p0: EventId) {
        (receiver as LiveListEventsKmmViewImpl).onEventSwipe(p0)
    }
}
