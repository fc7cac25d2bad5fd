/*
 * Wraps paging state, where only the archive has a pagination entry.
 */
package com.pelrora.freebetsCardList.api.domain.models.sort

data class Pagination(
    val archivePagination: ArchivePagination
)
