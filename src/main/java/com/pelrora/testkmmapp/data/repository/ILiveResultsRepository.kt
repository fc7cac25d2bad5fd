/*
 * Contract for a repository that suspends to return a flow of SportDTO maps keyed by Int, and
 * accepts lifecycle changes.
 */
package com.pelrora.testkmmapp.data.repository

import com.pelrora.testkmmapp.data.entity.SportDTO
import com.pelrora.testkmmapp.domain.Action
import kotlinx.coroutines.flow.Flow

interface ILiveResultsRepository {
    suspend fun getFullLiveResultsFlow(): Flow<Map<Int, SportDTO>>
    suspend fun lifecycleStatusChanged(newLifecycleStatus: Action.Lifecycle)
}
