/*
 * Header for one section, linking a typed title to a SectionTag and a selection flag.
 */
package com.pelrora.freebetsCardList.api.presentation.models

import com.pelrora.freebetsCardList.api.presentation.resources.FreebetsCardListStrings

data class SectionHat(
    val title: FreebetsCardListStrings.SectionHat,
    val tag: SectionTag,
    val isSelected: Boolean
)
