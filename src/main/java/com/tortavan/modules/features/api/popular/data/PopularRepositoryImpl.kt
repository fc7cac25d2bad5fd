/*
 * Keeps the latest model in a StateFlow that starts at null. Each collector gets the current value
 * at once and then each change. Setting a value equal to the current one emits nothing.
 */
package com.tortavan.modules.features.api.popular.data

import com.tortavan.modules.features.api.popular.model.PopularDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class PopularRepositoryImpl: PopularRepository {
    private val values = MutableStateFlow<PopularDomainModel?>(null)
    override fun observeData(): Flow<PopularDomainModel?> {
        return values
    }

    override fun setData(data: PopularDomainModel?) {
        values.value = data
    }
}
