/*
 * Combines the write-only and read-only active-freebets hash interfaces into one repository type.
 */
package com.pelrora.freebets.api.domain.repositories.updates

interface BetslipActiveFreebetsHashRepository:
    BetslipActiveFreebetsHashRepositoryWriteOnly,
    BetslipActiveFreebetsHashRepositoryReadOnly
