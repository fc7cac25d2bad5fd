/*
 * Current-time contract: a suspending timestamp read, a flow of time models, and a server-time
 * setter taking seconds.
 */
package com.tortavan.modules.features.api.time.current.data

import com.tortavan.modules.features.api.time.current.model.CurrentTimeDomainModel

import kotlinx.coroutines.flow.Flow

interface CurrentTimeRepository {

    suspend fun getCurrentTimestamp(): Long

    fun observeData(): Flow<CurrentTimeDomainModel>

    fun setServerTimeSeconds(serverTimeSeconds: Long)
}
