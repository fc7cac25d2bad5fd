/*
 * Maps a live event's video type to its UI model through toLiveVideoTypeUiModel, adding no logic
 * of its own.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.ui.mappers.videoType.toLiveVideoTypeUiModel
import com.pelrora.live.api.ui.videoType.LiveVideoTypeUiModel

internal fun createVideoType(event: LiveEventDomain): LiveVideoTypeUiModel = event.videoType.toLiveVideoTypeUiModel()
