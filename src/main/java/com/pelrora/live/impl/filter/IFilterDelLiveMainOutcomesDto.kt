/*
 * Callable contract with the same shape, implemented to drop deleted main outcome data.
 */
package com.pelrora.live.impl.filter

interface IFilterDelLiveMainOutcomesDto<SportsMapDTO> {
    operator fun invoke(sports: SportsMapDTO): SportsMapDTO
}
