/*
 * Declares a contract that observes a nullable live model as a Flow and sets it, with null
 * allowed.
 */
package com.tortavan.modules.features.api.live.data

import com.tortavan.modules.features.api.live.model.LiveDomainModel
import kotlinx.coroutines.flow.Flow

interface LiveRepository {

    fun observeData(): Flow<LiveDomainModel?>

    fun setData(data: LiveDomainModel?)
}
