/*
 * Bundles available freebets with a FreebetsMd and a FreebetsHash, where the archive bundle has no
 * hash.
 */
package com.pelrora.freebetsCardList.api.domain.models.freebets

import com.pelrora.freebetsCardList.api.domain.models.FreebetsHash
import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd

data class AvailableFreebetsWithMdAndHash(
    val freebetsMd: FreebetsMd,
    val freebetsHash: FreebetsHash,
    val freebetItems: List<AvailableFreebet>,
)
