/*
 * Loading content carrying only a main text from the string resources.
 */
package com.pelrora.freebetsCardList.api.presentation.models

import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

data class LoadingContent(
    val mainText: FreebetsCardListStrings.Info,
)
