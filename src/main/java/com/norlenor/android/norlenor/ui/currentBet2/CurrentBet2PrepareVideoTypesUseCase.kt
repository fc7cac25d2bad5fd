/*
 * Video type preparation that ignores every argument and always returns VideoNotAvailable.
 * CurrentBet2ProvideModule injects it into the live DTO mapper, which therefore gets that result
 * for every input.
 */
package com.norlenor.android.norlenor.ui.currentBet2

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.event.videoType.LiveVideoTypeDomain
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase

class CurrentBet2PrepareVideoTypesUseCase : IPrepareVideoTypesUseCase {
    override fun invoke(
        videoUrl: String?,
        videoType: Int?,
        isLiveStream: String?,
        sportId: SportId,
        videoFree: Boolean,
    ): LiveVideoTypeDomain {
        return LiveVideoTypeDomain.VideoNotAvailable
    }
}
