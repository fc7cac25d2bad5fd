/*
 * Combines the read-only and write-only short betslip data interfaces into one repository type.
 */
package com.pelrora.freebets.api.domain.repositories

interface ShortBetslipDataForFreebetsRepository: ShortBetslipDataForFreebetsRepositoryReadOnly,
    ShortBetslipDataForFreebetsRepositoryWriteOnly {
}
