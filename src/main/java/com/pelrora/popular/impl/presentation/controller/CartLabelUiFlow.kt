/*
 * Maps a CartLabel flow into a flow of screen UI labels, dropping labels the callee maps to null.
 */
package com.pelrora.popular.impl.presentation.controller

import com.pelrora.linever2.domain.cartStore.CartLabel
import com.pelrora.popular.impl.presentation.ui.PopularScreenView

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CartLabelUiFlow(
    private val upstream: Flow<CartLabel>,
    private val callee: (CartLabel) -> (PopularScreenView.PopularScreenLabelUi?)
) : Flow<PopularScreenView.PopularScreenLabelUi> {
    override suspend fun collect(collector: FlowCollector<PopularScreenView.PopularScreenLabelUi>) {
        // This call returns only when upstream completes; each downstream emit suspends upstream
        // in turn, so UI labels keep the order of the cart labels.
        upstream.collect(
            CartLabelUiCollector(
                collector,
                callee
            )
        )
    }
}
