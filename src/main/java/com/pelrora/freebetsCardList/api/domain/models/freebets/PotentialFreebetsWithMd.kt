/*
 * Pairs a FreebetsMd value with the list of potential freebets it accompanies.
 */
package com.pelrora.freebetsCardList.api.domain.models.freebets

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd

data class PotentialFreebetsWithMd(
    val freebetsMd: FreebetsMd,
    val freebetItems: List<PotentialFreebet>
)
