/*
 * Holds an optional popular-events model that callers set and observe as a flow.
 */
package com.tortavan.modules.features.api.popular.data

import com.tortavan.modules.features.api.popular.model.PopularDomainModel
import kotlinx.coroutines.flow.Flow

interface PopularRepository {
    fun observeData(): Flow<PopularDomainModel?>
    fun setData(data: PopularDomainModel?)
}
