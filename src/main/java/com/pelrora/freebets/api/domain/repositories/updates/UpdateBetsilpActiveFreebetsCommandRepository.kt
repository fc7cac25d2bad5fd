/*
 * Combines the write-only and read-only update-command interfaces into one repository type.
 */
package com.pelrora.freebets.api.domain.repositories.updates

interface UpdateBetsilpActiveFreebetsCommandRepository:
    UpdateBetsilpActiveFreebetsCommandRepositoryWriteOnly,
    UpdateBetsilpActiveFreebetsCommandRepositoryReadOnly {
}
