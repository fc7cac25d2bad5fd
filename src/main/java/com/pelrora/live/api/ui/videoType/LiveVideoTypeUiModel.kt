/*
 * Models whether a live item's video can be shown and, if so, which of three kinds.
 */
package com.pelrora.live.api.ui.videoType

sealed interface LiveVideoTypeUiModel {

    data object VideoNotAvailable : LiveVideoTypeUiModel

    data class VideoAvailable(
        val isShowLiveStream: Boolean,
        val isShowYouTube: Boolean,
        val isShowTv: Boolean,
    ) : LiveVideoTypeUiModel

}
