/*
 * Wraps a LiveListEventsKmmViewImpl as a zero-argument callable returning Int, so a caller holding
 * only a Function0 can ask the view's calculateItemHeight for a height whenever it needs one.
 */
package com.norlenor.android.norlenor.ui.liveKmm

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CalculateItemHeightFunction(
    viewImpl: LiveListEventsKmmViewImpl
) : FunctionReferenceImpl(
    /* arity = */ 0,
    /* receiver = */ viewImpl,
    /* owner = */ LiveListEventsKmmViewImpl::class.java,
    /* name = */ "calculateItemHeight",
    /* signature = */ "calculateItemHeight()I",
    /* flags = */ 0
), Function0<Int> {

    override fun invoke(): Int {
        return (receiver as LiveListEventsKmmViewImpl).calculateItemHeight()
    }
}
