/*
 * Unknown-error content pairing a typed error title with a typed button label.
 */
package com.pelrora.freebetsCardList.api.presentation.models

import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

data class UnknownErrorContent(
    val title: FreebetsCardListStrings.Error,
    val buttonText: FreebetsCardListStrings.Button
)
