/*
 * Combines the read-only and write-only FreebetsMdAll interfaces into one repository type.
 */
package com.pelrora.freebets.api.domain.repositories.updates

interface FreebetsMdAllRepository: FreebetsMdAllRepositoryReadOnly,
    FreebetsMdAllRepositoryWriteOnly
