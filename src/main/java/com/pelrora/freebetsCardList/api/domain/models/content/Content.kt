/*
 * Holds one content state per section: available, potential and archive.
 */
package com.pelrora.freebetsCardList.api.domain.models.content

data class Content(
    val available: AvailableContent,
    val potential: PotentialContent,
    val archive: ArchiveContent,
)
