/*
 * Holds one bet slip event row as immutable values: numeric ids, a live flag, mostly nullable
 * display strings, two status enums and the UI models used by the amount input.
 */
package redesign.betslip.entity

import redesign.betslip.uimodels.CurrencySelectionUiModel
import redesign.betslip.uimodels.InputLockedUiModel
import redesign.betslip.uimodels.SimpleCurrencyUiModel

/**
 * Only coefStatus, eventStatus, betAmount and inputError have defaults, so callers must pass every
 * other property; as a data class, equals, hashCode and copy cover all of them.
 */
data class BetslipEventItem(
    val eventId: Long,
    val posId : Int,
    val title: String?,
    val isLive: Boolean,
    val sportIcon: Int?,
    val subtitle: String?,
    val time: String?,
    val score: String?,
    val coefName: String?,
    val coefAmount: String?,
    val coefStatus: BetslipCoefStatus = BetslipCoefStatus.DEFAULT,
    val eventStatus: BetslipEventStatus = BetslipEventStatus.AVAILABLE,
    val lockCause: String?,
    val inputHint: String?,
    val vipStateUiModel: VipStateUiModel,
    val inputSubtitle: String?,
    val inputSubtitleValue: String?,
    val simpleCurrencyUiModel: SimpleCurrencyUiModel,
    val currencySelectionUiModel: CurrencySelectionUiModel,
    val inputLockedUiModel: InputLockedUiModel,
    val betAmount: Double? = null,
    val favouriteBetList: List<FavouriteBetEntity>,
    val inputError: String = "",
    val sportId: Long
)
