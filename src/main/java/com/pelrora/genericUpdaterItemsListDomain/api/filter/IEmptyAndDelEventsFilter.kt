/*
 * Contract for filtering a sports map DTO against a list of deleted event ids.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.filter

interface IEmptyAndDelEventsFilter<SportsMapDTO> {
    operator fun invoke(
        sportsMapDTO: SportsMapDTO,
        delEvents: List<Int>
    ): SportsMapDTO
}
