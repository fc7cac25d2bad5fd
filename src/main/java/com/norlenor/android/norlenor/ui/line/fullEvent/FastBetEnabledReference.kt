/*
 * Wraps a LineFullEventsFragmentV2 as a Boolean-taking callback that passes the fast-bet switch
 * state on to its onFastBetEnabled.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FastBetEnabledReference(target: Any) : FunctionReferenceImpl(1, target, LineFullEventsFragmentV2::class.java, "onFastBetEnabled", "onFastBetEnabled(Z)V", 0),
    Function1<Boolean, Unit> {

    override fun invoke(isEnabled: Boolean) {
        (this.receiver as LineFullEventsFragmentV2).onFastBetEnabled(isEnabled)
    }
}
