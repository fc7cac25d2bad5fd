/*
 * Merges the write and read contracts for the global md into one type.
 */
package com.pelrora.freebetsCardList.api.data.repositories

interface FreebetsCardListGlobalMdRepository:
    FreebetsCardListGlobalMdRepositoryWriteOnly,
    FreebetsCardListGlobalMdRepositoryReadOnly
