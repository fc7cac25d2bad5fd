/*
 * Combines the read-only and write-only active-freebets interfaces into one full repository type.
 */
package com.pelrora.freebets.api.domain.repositories

interface BetslipActiveFreebetsRepository: BetslipActiveFreebetsRepositoryReadOnly,
    BetslipActiveFreebetsRepositoryWriteOnly
