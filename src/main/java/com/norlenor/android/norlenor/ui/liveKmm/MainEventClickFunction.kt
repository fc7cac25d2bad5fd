/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes an EventId. A click
 * on a main event can then reach the view's onMainEventClick through a plain Function1.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.line.api.domain.models.event.EventId
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class MainEventClickFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onMainEventClick",
    /* signature = */ "onMainEventClick(Lcom/pelrora/line/api/domain/models/event/EventId;)V",
    /* flags = */ 0
), Function1<EventId, Unit> {

    /**
     * The receiver is the view bound at construction, and the event id is forwarded unchanged.
     */
    override fun invoke(p0: EventId) {
        (receiver as LiveListEventsKmmViewImpl).onMainEventClick(p0)
    }
}
