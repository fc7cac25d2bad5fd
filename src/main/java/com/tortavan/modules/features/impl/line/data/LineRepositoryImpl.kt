/*
 * Holds the latest line model in a state flow that starts at null. setData overwrites it, and
 * observeData exposes that flow with its current and later values.
 */
package com.tortavan.modules.features.impl.line.data

import com.tortavan.modules.features.api.line.data.LineRepository
import com.tortavan.modules.features.api.line.model.LineDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class LineRepositoryImpl : LineRepository {

    private val values = MutableStateFlow<LineDomainModel?>(null)

    override fun observeData(): Flow<LineDomainModel?> {
        return values
    }

    override fun setData(data: LineDomainModel?) {
        values.value = data
    }
}
