/*
 * Combines the read-only and write-only checked system freebet interfaces into one repository
 * type.
 */
package com.pelrora.freebets.api.domain.repositories

interface BetslipCheckedSystemFreebetsRepository: BetslipCheckedSystemFreebetsRepositoryReadOnly,
    BetslipCheckedSystemFreebetsRepositoryWriteOnly
