/*
 * Keeps the write-only and read-only sort repositories together in one value. As a data class, its
 * equals, hashCode and copy are generated from these two properties.
 */
package com.pelrora.freebetsCardList.api.domain.models.wrappers

import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryReadOnly
import com.pelrora.freebetsCardListExternal.api.data.FreebetsCardListSortRepositoryWriteOnly

public data class FreebetsCardListRepositories(
    val freebetsCardListSortRepositoryWriteOnly: FreebetsCardListSortRepositoryWriteOnly,
    val freebetsCardListSortRepositoryReadOnly: FreebetsCardListSortRepositoryReadOnly,
)
