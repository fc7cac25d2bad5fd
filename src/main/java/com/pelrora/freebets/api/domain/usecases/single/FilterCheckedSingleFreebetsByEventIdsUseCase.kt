/*
 * Contract that receives a list of event ids for filtering checked single freebets.
 */
package com.pelrora.freebets.api.domain.usecases.single

interface FilterCheckedSingleFreebetsByEventIdsUseCase {
    fun execute(eventIds: List<Long>)
}
