/*
 * Holds each section's chosen sort and whether the sort dialog is open.
 */
package com.pelrora.freebetsCardList.api.domain.models.sort

data class Sort(
    val available: AvailableSort,
    val potential: PotentialSort,
    val archive: ArchiveSort,
    val isSortDialogOpen: Boolean
)
