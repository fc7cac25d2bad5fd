/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes an OutcomeId. A click
 * on an outcome can then be delivered to the view's onOutcomeClick through a plain Function1.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.line.api.domain.models.outcome.OutcomeId
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OutcomeClickFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onOutcomeClick",
    /* signature = */ "onOutcomeClick(Lcom/pelrora/line/api/domain/models/outcome/OutcomeId;)V",
    /* flags = */ 0
), Function1<OutcomeId, Unit> {

    /**
     * The cast targets the view bound at construction, and the outcome id is forwarded unchanged.
     */
    override fun invoke(p0: OutcomeId) {
        (receiver as LiveListEventsKmmViewImpl).onOutcomeClick(p0)
    }
}
