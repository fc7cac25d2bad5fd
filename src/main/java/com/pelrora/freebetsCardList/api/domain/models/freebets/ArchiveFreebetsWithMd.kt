/*
 * Groups a list of archived freebets with the FreebetsMd value they share.
 */
package com.pelrora.freebetsCardList.api.domain.models.freebets

import com.pelrora.freebetsCardList.api.domain.models.FreebetsMd

data class ArchiveFreebetsWithMd(
    val freebetsMd: FreebetsMd,
    val freebetItems: List<ArchiveFreebet>,
)
