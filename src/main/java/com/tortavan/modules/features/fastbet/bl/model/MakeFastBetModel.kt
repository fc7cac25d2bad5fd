/*
 * Immutable fast bet model that gathers settings, found bet info, symb, user info, coefficient
 * data and offsets. Every field has a default, so an empty instance is valid and updates go
 * through the generated copy.
 */
package com.tortavan.modules.features.fastbet.bl.model

import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.features.fastbet.data.model.FastBetEntity

data class MakeFastBetModel(
    val settings: FastBetEntity? = null,
    val betInfoModel: MakeFastBetFoundBetInfoModel? = null,
    val symb: String? = null,
    val userInfo: UserInfo? = null,
    val coefficientChangedType: CoefficientChangedType = CoefficientChangedType.Normal,
    val coefficientValue: Double? = null,
    val frozenCoefficientModel: MakeFastBetFrozenCoefficientModel? = null,
    val eventName: String? = null,
    val offsets: MakeFastBetBottomSheetOffsetsModel? = null,
)
