/*
 * Maps each domain possession type to the UI type of the same name, one to one.
 */
package com.pelrora.live.api.ui.mappers.possession

import com.pelrora.live.api.domain.models.event.possession.LivePossessionTypeDomain
import com.pelrora.live.api.ui.possession.LivePossessionTypeUiModel

/**
 * The when has no else branch, so a new domain type will not compile until it is mapped here.
 */
fun LivePossessionTypeDomain.toLivePossessionTypeUiModel() =
    when(this) {
        LivePossessionTypeDomain.ServerAndReceiver -> LivePossessionTypeUiModel.ServerAndReceiver
        LivePossessionTypeDomain.Simple -> LivePossessionTypeUiModel.Simple
        LivePossessionTypeDomain.Tennis -> LivePossessionTypeUiModel.Tennis
    }
