/*
 * Contract that builds a video type from nullable raw video fields, a sport id and a free flag.
 */
package com.pelrora.live.api.usecases.pure.prepare

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.event.videoType.LiveVideoTypeDomain

/**
 * This is a plain interface because the abstract method of a fun interface cannot declare default
 * values like videoFree.
 */
interface IPrepareVideoTypesUseCase {
    operator fun invoke(
        videoUrl: String?,
        videoType: Int?,
        isLiveStream: String?,
        sportId: SportId,
        videoFree: Boolean = false,
    ): LiveVideoTypeDomain
}
