/*
 * Joins the write, read and clear contracts into one freebets card repository.
 */
package com.pelrora.freebetsCardList.api.data.repositories

interface FreebetsCardListRepository:
    FreebetsCardListRepositoryWriteOnly,
    FreebetsCardListRepositoryReadOnly,
    FreebetsCardListRepositoryClearOnly
