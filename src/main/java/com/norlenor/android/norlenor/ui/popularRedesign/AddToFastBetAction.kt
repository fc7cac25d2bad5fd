/*
 * Exposes the fragment's addToFastBet as a plain function value, so code that accepts a function
 * can pass fast-bet transfer data to it.
 */
package com.norlenor.android.norlenor.ui.popularRedesign

import com.pelrora.linever2.domain.cartStore.data.FastBetTransferData

internal class AddToFastBetAction(
    private val fragment: PopularRedesignFragment,
) : (@ParameterName("fastBetTransferData") FastBetTransferData) -> Unit {
    override fun invoke(fastBetTransferData: FastBetTransferData) {
        fragment.addToFastBet(fastBetTransferData)
    }
}
