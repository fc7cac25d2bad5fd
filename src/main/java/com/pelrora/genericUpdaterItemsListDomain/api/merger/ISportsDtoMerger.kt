/*
 * Contract that combines an old and a new sports map DTO into one result DTO.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.merger

interface ISportsDtoMerger<SportsMapDTO> {

    operator fun invoke(oldSportsMapDTO: SportsMapDTO, newSportsMapDTO: SportsMapDTO): SportsMapDTO
}
