/*
 * Maps an outcome to cart input data flagged as live through the shared line mapper, returning
 * null whenever that mapper does.
 */
package com.pelrora.popular.impl.presentation.mappers.outcomes

import com.pelrora.line.api.domain.models.outcome.Outcome
import com.pelrora.line.impl.presentation.mappers.toCartInputData
import com.pelrora.linever2.domain.cartStore.data.CartInputData

internal fun Outcome.toLiveCartInputData(): CartInputData? {
    return toCartInputData(isLive = true)
}
