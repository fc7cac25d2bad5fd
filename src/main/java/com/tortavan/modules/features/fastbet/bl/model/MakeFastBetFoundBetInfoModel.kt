/*
 * Pairs a BetInfo with a SingleEventStatus; both fields are required and non-null.
 */
package com.tortavan.modules.features.fastbet.bl.model

import com.tortavan.modules.features.api.events.model.BetInfo
import com.tortavan.modules.features.api.events.model.SingleEventStatus

data class MakeFastBetFoundBetInfoModel(
    val betInfo: BetInfo,
    val eventStatus: SingleEventStatus
)
