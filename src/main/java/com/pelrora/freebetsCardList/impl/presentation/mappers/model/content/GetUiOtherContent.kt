/*
 * Fixed placeholder contents shared by the section mappers: a loading message, and an empty-state
 * message with a button text.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.content

import com.pelrora.freebetsCardList.api.presentation.models.LoadingContent
import com.pelrora.freebetsCardList.api.presentation.models.NoDataContent
import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

internal fun getLoadingContent(): LoadingContent {
    return LoadingContent(mainText = FreebetsCardListStrings.Info.UpdatingInProgress)
}

/**
 * Builds a new object on each call and keeps no state.
 */
internal fun getNoDataContent(): NoDataContent {
    return NoDataContent(
        mainText = FreebetsCardListStrings.Info.Empty,
        buttonText = FreebetsCardListStrings.Button.GoToPromotionsOrPopular
    )
}
