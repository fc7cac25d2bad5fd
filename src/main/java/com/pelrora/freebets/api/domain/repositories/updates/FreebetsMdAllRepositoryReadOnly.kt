/*
 * Read access offers only a nullable current FreebetsMdAll snapshot, with no stream.
 */
package com.pelrora.freebets.api.domain.repositories.updates

import com.pelrora.freebets.api.domain.models.updates.FreebetsMdAll

interface FreebetsMdAllRepositoryReadOnly {

    fun current(): FreebetsMdAll?

}
