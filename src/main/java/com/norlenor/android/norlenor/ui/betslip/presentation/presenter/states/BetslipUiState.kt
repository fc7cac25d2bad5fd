/*
 * Holds one immutable snapshot of what the betslip screen shows: the shared betslip and
 * mini-betslip states, the item list and the settings, followed by two mirrored groups of fields
 * for the express and system bet inputs. Only the system group has a selected type and a list of
 * types to choose from. Because this is a data class, a new state is made with copy, and equality
 * compares every field, including the lists and the diffs map.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states

import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData
import redesign.betslip.betslip.IBetslipState
import redesign.betslip.betslipMini.IBetslipMiniState
import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.entity.FavouriteBetEntity
import redesign.betslip.entity.SystemEntity
import redesign.betslip.entity.VipStateUiModel
import redesign.betslip.uimodels.CurrencySelectionUiModel
import redesign.betslip.uimodels.InputLockedUiModel
import redesign.betslip.uimodels.SimpleCurrencyUiModel

/**
 * Null in the amount, coefficient and system fields means no value, and a null systemTypeList is a
 * different state from an empty one. The diffs map of string keys to flags is part of equals like
 * any other field.
 */
data class BetslipUiState(
    val betslipState: IBetslipState,
    val betslipItems: List<BetslipEventItem>,
    val betslipMiniState: IBetslipMiniState,
    val betslipSettings: BetslipSettingsData,
    val coefSingleEvent: CoefSingleEvent,
    val expressInputSubtitle: String,
    val expressInputSubtitleValue: String,
    val expressFavoriteSums: List<FavouriteBetEntity>,
    val expressCoefAmount: CoefAmountType?,
    val expressHint: String,
    val expressBetAmount: Double?,
    val expressSimpleCurrencyUiModel: SimpleCurrencyUiModel,
    val expressCurrencySelectionUiModel: CurrencySelectionUiModel,
    val expressInputLockedUiModel: InputLockedUiModel,
    val expressErrorInput: String,
    val expressVipStateUiModel: VipStateUiModel,
    val systemVipStateUiModel: VipStateUiModel,
    val systemFavoriteSums: List<FavouriteBetEntity>,
    val systemCoefAmount: CoefAmountType?,
    val systemType: SystemEntity?,
    val systemTypeList: List<SystemEntity>?,
    val systemHint: String,
    val systemInputSubtitle: String,
    val systemInputSubtitleValue: String,
    val systemBetAmount: Double?,
    val systemSimpleCurrencyUiModel: SimpleCurrencyUiModel,
    val systemCurrencySelectionUiModel: CurrencySelectionUiModel,
    val systemInputLockedUiModel: InputLockedUiModel,
    val systemErrorInput: String,
    val diffs: Map<String, Boolean>,
)
