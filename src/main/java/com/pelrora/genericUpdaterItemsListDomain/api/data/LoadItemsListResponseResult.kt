/*
 * Pairs a sports map response of any type with a nullable nTime.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.data

data class LoadItemsListResponseResult<SportsMapResponse>(
    val sportsMapResponse: SportsMapResponse,
    val nTime: Int?,
)
