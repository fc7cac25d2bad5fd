/*
 * Narrows live events by the video filter type and returns a copy of the input holding only the
 * kept entries, with keys unchanged.
 */
package com.pelrora.live.impl.usecases.pure.events.filter

import com.pelrora.live.api.domain.models.LiveVideoFilterType
import com.pelrora.live.api.domain.models.event.LiveEventsDomain
import com.pelrora.live.api.domain.models.event.videoType.LiveVideoTypeDomain
import com.pelrora.live.api.usecases.pure.events.filter.IFilterLiveEventsUseCase

class FilterLiveEventsUseCase : IFilterLiveEventsUseCase {

    override fun invoke(videoFilterType: LiveVideoFilterType, events: LiveEventsDomain): LiveEventsDomain {
        val value = events.value
            .filterValues {
                when (videoFilterType) {
                    LiveVideoFilterType.All -> true

                    // An event passes only when YouTube or TV is shown. A VideoAvailable whose
                    // only true flag is isShowLiveStream is dropped here.
                    LiveVideoFilterType.OnlyWithBroadcasting -> when (val videoType = it.videoType) {
                        is LiveVideoTypeDomain.VideoNotAvailable -> false

                        is LiveVideoTypeDomain.VideoAvailable -> videoType.isShowYouTube || videoType.isShowTv
                    }
                }
            }

        return events.copy(value = value)
    }
}
