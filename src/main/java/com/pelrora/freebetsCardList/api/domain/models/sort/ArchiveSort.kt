package com.pelrora.freebetsCardList.api.domain.models.sort

/**
 * Sort options for the archive, where NO_SORT is the only constant.
 */
enum class ArchiveSort {
    NO_SORT
}
