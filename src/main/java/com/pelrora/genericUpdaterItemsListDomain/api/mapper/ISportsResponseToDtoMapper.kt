/*
 * Contract that converts a raw sports map response into its DTO form.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.mapper

interface ISportsResponseToDtoMapper<
        SportsMapResponse,
        SportsMapDTO> {

    operator fun invoke(sportsMapResponse: SportsMapResponse): SportsMapDTO
}
