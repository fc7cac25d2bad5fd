/*
 * Holds optional cached sports data and its last update time, both null by default.
 */
package com.pelrora.genericUpdaterItemsListDomain.api.data

data class RepositoryCache<SportsMapDTO>(
    val sports: SportsMapDTO? = null,
    val cacheLastUpdateTime: Int? = null,
)
