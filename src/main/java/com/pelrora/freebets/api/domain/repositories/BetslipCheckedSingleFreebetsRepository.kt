/*
 * Combines the read-only and write-only checked single freebet interfaces into one repository
 * type.
 */
package com.pelrora.freebets.api.domain.repositories

interface BetslipCheckedSingleFreebetsRepository: BetslipCheckedSingleFreebetsRepositoryReadOnly,
    BetslipCheckedSingleFreebetsRepositoryWriteOnly {
}
