/*
 * Picks a card's corner rounding from its position in a list.
 */
package com.pelrora.freebetsCardList.impl.presentation.mappers.model.content

import bc.modules.core.bl.serveritems.api.domain.models.ServerItemRadius

internal fun calculateFreebetRadius(
    index: Int,
    lastFreebetsIndex: Int,
    isSingleElement: Boolean
): ServerItemRadius {
    // The single-item check comes first because a lone card is both index 0 and the last index,
    // and it must get ALL.
    return when {
        isSingleElement -> ServerItemRadius.ALL
        index == 0 -> ServerItemRadius.TOP
        index == lastFreebetsIndex -> ServerItemRadius.BOTTOM
        else -> ServerItemRadius.NO_RADIUS
    }
}
