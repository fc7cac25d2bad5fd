/*
 * Callable contract that maps a sports map to one of the same type.
 */
package com.pelrora.live.impl.filter

interface IFilterDelLiveEventsDto<SportsMapDTO> {
    operator fun invoke(sports: SportsMapDTO): SportsMapDTO
}
