/*
 * Adapts a LiveListEventsKmmViewImpl into a one-argument callback that takes a nullable
 * TemplateId. A click on an outcome filter item can then reach the view's onOutcomeFilterItemClick
 * through a plain Function1.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import com.pelrora.templates.api.domain.models.TemplateId
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OutcomeFilterItemClickFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 1,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "onOutcomeFilterItemClick",
    /* signature = */ "onOutcomeFilterItemClick(Lcom/pelrora/templates/api/domain/models/TemplateId;)V",
    /* flags = */ 0
), Function1<TemplateId?, Unit> {

    /**
     * A null TemplateId is accepted and forwarded as null, so the view method decides what null
     * means.
     */
    override fun invoke(p0: TemplateId?) {
        (receiver as LiveListEventsKmmViewImpl).onOutcomeFilterItemClick(p0)
    }
}
