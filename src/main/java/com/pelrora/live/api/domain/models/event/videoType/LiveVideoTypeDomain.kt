/*
 * Either there is no video at all, or video is available with three independent boolean flags.
 */
package com.pelrora.live.api.domain.models.event.videoType

sealed interface LiveVideoTypeDomain {
    data object VideoNotAvailable: LiveVideoTypeDomain

    data class VideoAvailable(
        val isShowLiveStream: Boolean,
        val isShowYouTube: Boolean,
        val isShowTv: Boolean
    ): LiveVideoTypeDomain
}
