/*
 * Converts a live event's liveTime into its UI time model by delegating to toLiveTimeTypesUiModel.
 */
package com.pelrora.popular.live.impl.presentation.mappers.creators

import com.pelrora.live.api.domain.models.event.LiveEventDomain
import com.pelrora.live.api.ui.mappers.time.toLiveTimeTypesUiModel
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel

internal fun createLiveTime(event: LiveEventDomain): LiveTimeTypesUiModel = event.liveTime.toLiveTimeTypesUiModel()
