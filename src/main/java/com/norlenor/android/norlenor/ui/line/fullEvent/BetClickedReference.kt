/*
 * Lets a LineFullEventsFragmentV2 be handed out as an onBetClickedFun callback that forwards each
 * bet click to its onBetClicked.
 */
package com.norlenor.android.norlenor.ui.line.fullEvent

import com.norlenor.android.norlenor.ui.bet.OnBetClickedData

import kotlin.jvm.internal.FunctionReferenceImpl

internal typealias onBetClickedFun = (data: OnBetClickedData) -> Unit

internal class BetClickedReference(target: Any) : FunctionReferenceImpl(1, target, LineFullEventsFragmentV2::class.java, "onBetClicked", "onBetClicked(Lcom/norlenor/android/norlenor/ui/bet/OnBetClickedData;)V", 0),
    onBetClickedFun {

    /**
     * The target must be a LineFullEventsFragmentV2, or this cast throws.
     */
    override fun invoke(data: OnBetClickedData) {
        (this.receiver as LineFullEventsFragmentV2).onBetClicked(data)
    }
}
