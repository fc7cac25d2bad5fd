/*
 * Writes FreebetsMdAll: setValue needs a non-null value, and removeValue clears it.
 */
package com.pelrora.freebets.api.domain.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.FreebetsMdAll

interface FreebetsMdAllRepositoryWriteOnly {

    fun setValue(value: FreebetsMdAll)

    fun removeValue()

}
