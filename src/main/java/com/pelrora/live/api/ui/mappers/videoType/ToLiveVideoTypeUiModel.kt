/*
 * Converts domain video availability into the UI model. It copies the three show flags when video
 * is available and uses a single object otherwise.
 */
package com.pelrora.live.api.ui.mappers.videoType

import com.pelrora.live.api.domain.models.event.videoType.LiveVideoTypeDomain
import com.pelrora.live.api.ui.videoType.LiveVideoTypeUiModel

fun LiveVideoTypeDomain.toLiveVideoTypeUiModel(): LiveVideoTypeUiModel =
    when (this) {
        is LiveVideoTypeDomain.VideoAvailable -> LiveVideoTypeUiModel.VideoAvailable(
            isShowLiveStream,
            isShowYouTube,
            isShowTv,
        )
        LiveVideoTypeDomain.VideoNotAvailable -> LiveVideoTypeUiModel.VideoNotAvailable
    }
