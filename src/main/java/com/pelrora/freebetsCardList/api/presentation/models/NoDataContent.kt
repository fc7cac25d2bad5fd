/*
 * Empty-state content pairing an info text with a button label, both typed resource entries.
 */
package com.pelrora.freebetsCardList.api.presentation.models

import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

data class NoDataContent(
    val mainText: FreebetsCardListStrings.Info,
    val buttonText: FreebetsCardListStrings.Button
)
