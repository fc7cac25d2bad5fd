/*
 * Joins the read and write sides of the sort repository into one type for implementations that
 * provide both.
 */
package com.pelrora.freebetsCardListExternal.api.data

interface FreebetsCardListSortRepository:
    FreebetsCardListSortRepositoryReadOnly,
    FreebetsCardListSortRepositoryWriteOnly
