/*
 * Keeps the latest full-screen video model in a state flow that starts at null. setData overwrites
 * the value, and observeData returns that same flow, so collectors see the current value and then
 * later changes.
 */
package com.tortavan.modules.features.impl.fullscreen.video.data

import com.tortavan.modules.features.api.fullscreen.video.data.FullScreenVideoRepository
import com.tortavan.modules.features.api.fullscreen.video.model.FullScreenVideoDomainModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class FullScreenVideoRepositoryImpl: FullScreenVideoRepository {

    private val values = MutableStateFlow<FullScreenVideoDomainModel?>(null)
    override fun observeData(): Flow<FullScreenVideoDomainModel?> {
        return values
    }

    override fun setData(data: FullScreenVideoDomainModel?) {
        values.value = data
    }
}
