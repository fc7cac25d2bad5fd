/*
 * Converts each domain time state into its UI counterpart, copying minutes, seconds and timeName
 * field for field. Finished and Gone map to single UI objects that carry no data.
 */
package com.pelrora.live.api.ui.mappers.time

import com.pelrora.live.api.domain.models.event.time.LiveTimeTypesDomain
import com.pelrora.live.api.ui.time.LiveTimeTypesUiModel

fun LiveTimeTypesDomain.toLiveTimeTypesUiModel(): LiveTimeTypesUiModel =
    when (this) {
        is LiveTimeTypesDomain.Empty -> LiveTimeTypesUiModel.Empty(timeName)
        LiveTimeTypesDomain.Finished -> LiveTimeTypesUiModel.Finished
        LiveTimeTypesDomain.Gone -> LiveTimeTypesUiModel.Gone
        is LiveTimeTypesDomain.SimpleActive -> LiveTimeTypesUiModel.SimpleActive(time, timeName)
        is LiveTimeTypesDomain.SimpleModifyMinActive -> LiveTimeTypesUiModel.SimpleModifyMinActive(minutes, modifyMinInSeconds, timeName)
        is LiveTimeTypesDomain.StoppableActive -> LiveTimeTypesUiModel.StoppableActive(minutes, modifyMinutesInSeconds, timeName)
        is LiveTimeTypesDomain.Stopped -> LiveTimeTypesUiModel.Stopped(time, timeName)
    }
