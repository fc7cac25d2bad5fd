/*
 * Suspending contract that converts a sports map DTO into its domain form.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.mapper

interface IDtoSportsToDomainMapper<SportsMapDTO, SportsDomain> {

    suspend operator fun invoke(sportsDto: SportsMapDTO): SportsDomain
}
