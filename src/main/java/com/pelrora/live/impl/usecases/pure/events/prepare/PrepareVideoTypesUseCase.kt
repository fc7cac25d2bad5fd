/*
 * Decides how video can be shown for a live event. It checks YouTube, a stream URL and TV
 * separately, returns VideoAvailable with those flags if any one is on, and otherwise returns
 * VideoNotAvailable.
 */
package com.pelrora.live.impl.usecases.pure.events.prepare

import com.pelrora.line.api.domain.models.SportId
import com.pelrora.live.api.domain.models.event.videoType.LiveVideoTypeDomain
import com.pelrora.live.api.usecases.pure.prepare.IPrepareVideoTypesUseCase

class PrepareVideoTypesUseCase(
    private val excludeVideoTypes: List<Int>,
    private val videoTypeAllow: List<Int>,
    private val sportsWithLiveSteam: List<Int>,
    private val isVideoEnabledConst: Boolean,
    private val isUserCanViewVideoProvider: () -> Boolean,
) : IPrepareVideoTypesUseCase {

    override fun invoke(
        videoUrl: String?,
        videoType: Int?,
        isLiveStream: String?,
        sportId: SportId,
        videoFree: Boolean
    ): LiveVideoTypeDomain {

        // When the global switch is off, the result is VideoNotAvailable whatever the inputs are.
        return if (!isVideoEnabledConst) {
            LiveVideoTypeDomain.VideoNotAvailable
        } else {
            // YouTube needs both the exact string "1" and a sport id listed in
            // sportsWithLiveSteam.
            val isYouTubeVideo = isLiveStream == "1" && sportsWithLiveSteam.contains(sportId.value)
            val isLiveStreamUrl = !videoUrl.isNullOrEmpty()

            val isShowTv = isShowTv(videoType, videoFree)

            if (isYouTubeVideo || isLiveStreamUrl || isShowTv) {
                LiveVideoTypeDomain.VideoAvailable(
                    isShowYouTube = isYouTubeVideo,
                    isShowLiveStream = isLiveStreamUrl,
                    isShowTv = isShowTv,
                )
            } else {
                LiveVideoTypeDomain.VideoNotAvailable
            }
        }
    }

    private fun isShowTv(videoType: Int?, videoFree: Boolean): Boolean {
        // A null type becomes -1, which never passes the > 0 check. It is shown only if -1 sits in
        // videoTypeAllow and not in excludeVideoTypes.
        val videoTypeVal = videoType ?: -1

        return if (excludeVideoTypes.contains(videoTypeVal)) {
            false
        } else {
            // Exclusion wins. A user allowed by the provider, or a free video, gets any positive
            // type, so type 7 shows without being in videoTypeAllow. Others need their type listed
            // there. The provider is called again on each invoke.
            if (isUserCanViewVideoProvider() || videoFree) videoTypeVal > 0 else videoTypeAllow.contains(videoTypeVal)
        }
    }
}
