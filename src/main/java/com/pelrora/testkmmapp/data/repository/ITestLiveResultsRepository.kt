/*
 * Contract with two suspend functions, each returning a Flow of BaseSportsDTO values for callers
 * to collect.
 */
package com.pelrora.testkmmapp.data.repository

import com.pelrora.testkmmapp.data.entity.BaseSportsDTO
import kotlinx.coroutines.flow.Flow

interface ITestLiveResultsRepository {
    suspend fun getTestFullLiveResults(): Flow<BaseSportsDTO>
    suspend fun getTestLiveResultsWithoutMd(): Flow<BaseSportsDTO>
}
