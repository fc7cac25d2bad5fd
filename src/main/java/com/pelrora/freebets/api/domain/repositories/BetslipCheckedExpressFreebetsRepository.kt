/*
 * Combines the read-only and write-only checked express freebet interfaces into one repository
 * type.
 */
package com.pelrora.freebets.api.domain.repositories

interface BetslipCheckedExpressFreebetsRepository: BetslipCheckedExpressFreebetsRepositoryReadOnly,
    BetslipCheckedExpressFreebetsRepositoryWriteOnly
