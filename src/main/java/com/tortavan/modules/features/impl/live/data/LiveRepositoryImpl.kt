/*
 * Holds the latest live model in a state flow that starts as null; setData replaces it and
 * observeData hands the same flow to collectors, typed as Flow.
 */
package com.tortavan.modules.features.impl.live.data

import com.tortavan.modules.features.api.live.data.LiveRepository
import com.tortavan.modules.features.api.live.model.LiveDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

internal class LiveRepositoryImpl : LiveRepository {

    private val values =
        MutableStateFlow<LiveDomainModel?>(null)

    override fun observeData(): Flow<LiveDomainModel?> = values

    override fun setData(data: LiveDomainModel?) {
        values.value = data
    }
}
