/*
 * Turns a betslip domain snapshot into the complete UI state for the betslip screen and its mini
 * bar. map is the only entry point and fans out to private helpers for items, hints, error texts,
 * fast sums, currency models and settings. Texts come from Android resources through a provided
 * weak context reference, so each text falls back to an empty string once that context is gone.
 * The mapper holds state: two timestamps record when the express and system coefficients last
 * moved, so a result depends on the wall clock and on earlier calls. Rise and fall can be detected
 * only when each call receives the previous snapshot as oldBetslipEntity.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers

import android.content.Context

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.LiveTimeUtil
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.TimeUtil
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import redesign.extensions.ResourcesUtil.getGraySportsIcons
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipInputState
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipItemEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSystemTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.CoefRateChangeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.FastSumEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeKfStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.VipStateDomain
import com.norlenor.android.norlenor.ui.betslip.domain.entity.isVip
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.CoefChangeType
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipUiState
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.CoefAmountType
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.CoefChanging
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.CoefSingleEvent

import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import javax.inject.Inject
import javax.inject.Provider

import redesign.betslip.betslip.BetslipData
import redesign.betslip.betslip.IBetslipState
import redesign.betslip.betslip.IBetslipStateFactory
import redesign.betslip.betslipMini.BetslipMiniData
import redesign.betslip.betslipMini.IBetslipMiniState
import redesign.betslip.betslipMini.IBetslipMiniStateFactory
import redesign.betslip.entity.BetslipCoefStatus
import redesign.betslip.entity.BetslipEventItem
import redesign.betslip.entity.BetslipEventStatus
import redesign.betslip.entity.FastSumTypeUiEntity
import redesign.betslip.entity.FavouriteBetEntity
import redesign.betslip.entity.SystemEntity
import redesign.betslip.entity.VipStateUiModel
import redesign.betslip.uimodels.CurrencySelectionUiModel
import redesign.betslip.uimodels.InputLockedUiModel
import redesign.betslip.uimodels.SimpleCurrencyUiModel

/**
 * Built by injection. The two factories produce the screen and mini-bar state objects, and
 * errorLogger only receives exceptions caught while formatting event times in getTime.
 */
class BetslipUiStateMapperImpl @Inject constructor(
    private val context: Provider<WeakReference<Context?>>,
    private val miniBetslipStateFactory: IBetslipMiniStateFactory,
    private val betslipStateFactory: IBetslipStateFactory,
    private val errorLogger: IErrorLogger
) : BetslipUiStateMapper {

    companion object {
        /**
         * Length in milliseconds of the highlight window. It is compared with differences of
         * System.currentTimeMillis().
         */
        private const val TIME_OF_COEF_CHANGING = 3000
    }

    /**
     * Wall-clock time of the last express INCREASE or DECREASE. It starts at 0, so an unchanged
     * rate before any move is already far outside the window and maps to DEFAULT.
     */
    private var expressRateTimestampChanging = 0L
    /**
     * Same as the express timestamp, but for the selected system type's kf. It is updated
     * independently, so one coefficient moving never extends the other's highlight.
     */
    private var systemRateTimestampChanging = 0L

    override fun map(
        oldBetslipEntity: BetslipEntity?,
        newBetslipEntity: BetslipEntity
    ): BetslipUiState {
        // Every field is built from newBetslipEntity. oldBetslipEntity only feeds the change
        // detection for the coefficients. diffs is always reset to an empty map here.
        return BetslipUiState(
            betslipState = getBetslipState(),
            betslipItems = getBetslipItems(oldBetslipEntity, newBetslipEntity),
            betslipMiniState = getMiniBetslipState(newBetslipEntity),
            betslipSettings = getBetslipSettingsData(newBetslipEntity.betslipSettings),
            coefSingleEvent = getMiniBetslipCoefSingleEvent(
                oldBetslipEntity = oldBetslipEntity,
                newBetslipEntity = newBetslipEntity
            ),
            expressInputSubtitle = getExpressInputSubtitle(),
            expressInputSubtitleValue = getExpressInputSubtitleValue(newBetslipEntity),
            expressFavoriteSums = toListOfFavouriteBetEntity(newBetslipEntity.expressFastSums),
            expressCoefAmount = getExpressCoefAmount(
                oldBetslipEntity = oldBetslipEntity,
                newBetslipEntity = newBetslipEntity
            ),
            expressHint = getExpressHint(newBetslipEntity),
            expressBetAmount = newBetslipEntity.expressBetAmount,
            expressSimpleCurrencyUiModel = getSimpleCurrencyUiModel(newBetslipEntity.expressBetCurrency),
            expressCurrencySelectionUiModel = getCurrencySelectionUiModel(
                newBetslipEntity.expressBetCurrency,
                newBetslipEntity.expressAvailableBetCurrency
            ),
            expressInputLockedUiModel = getInputLockedUiModel(newBetslipEntity.expressBetCurrency),
            systemBetAmount = newBetslipEntity.systemBetAmount,
            systemSimpleCurrencyUiModel = getSimpleCurrencyUiModel(newBetslipEntity.systemBetCurrency),
            systemCurrencySelectionUiModel = getCurrencySelectionUiModel(
                newBetslipEntity.systemBetCurrency,
                newBetslipEntity.systemAvailableBetCurrency
            ),
            systemInputLockedUiModel = getInputLockedUiModel(newBetslipEntity.systemBetCurrency),
            systemHint = getSystemHint(newBetslipEntity),
            systemCoefAmount = getSystemCoefAmount(
                oldBetslipEntity = oldBetslipEntity,
                newBetslipEntity = newBetslipEntity
            ),
            systemFavoriteSums = toListOfFavouriteBetEntity(newBetslipEntity.systemFastSums),
            systemTypeList = newBetslipEntity.systemTypeList?.map { toSystemEntity(it) },
            systemType = newBetslipEntity.systemType?.let { toSystemEntity(it) },
            systemInputSubtitle = getSystemInputSubtitle(),
            systemInputSubtitleValue = getSystemInputSubtitleValue(newBetslipEntity),
            expressErrorInput = newBetslipEntity.expressMaxBetAmount?.let {
                // The express error text is built only when a maximum amount exists; otherwise it
                // is empty. isMultiSingleBetslip is false, so ONLY_VIP_ENABLE uses the single-bet
                // wording.
                getTextFromInputState(
                    nowVipSum = newBetslipEntity.minAddVipAmount,
                    max = it,
                    min = newBetslipEntity.expressMinBetAmount,
                    betslipInputState = newBetslipEntity.expressInputState,
                    isMultiSingleBetslip = false
                )
            } ?: "",
            systemErrorInput = newBetslipEntity.systemMaxBetAmount?.let {
                // Mirrors the express error text using the system minimum, maximum and input
                // state. It is empty when the system maximum is null.
                getTextFromInputState(
                    nowVipSum = newBetslipEntity.minAddVipAmount,
                    max = it,
                    min = newBetslipEntity.systemMinBetAmount,
                    betslipInputState = newBetslipEntity.systemInputState,
                    isMultiSingleBetslip = false
                )
            } ?: "",
            expressVipStateUiModel = toVipStateUiModel(newBetslipEntity.expressVipStateDomain),
            systemVipStateUiModel = toVipStateUiModel(newBetslipEntity.systemVipStateDomain),
            diffs = emptyMap(),
        )
    }

    private fun getExpressCoefAmount(
        oldBetslipEntity: BetslipEntity?,
        newBetslipEntity: BetslipEntity
    ): CoefAmountType {
        // This is null on the first call or whenever the caller passes no previous snapshot, which
        // forces DEFAULT below.
        val oldCoefValue = oldBetslipEntity?.betslipExpressRate
        val newCoefValue = newBetslipEntity.betslipExpressRate
        // an unchanged coefficient keeps its highlight until TIME_OF_COEF_CHANGING ms have passed since the last change
        val coefChangingType: CoefChanging =
            if (oldCoefValue == null) {
                // With no earlier rate there is nothing to compare against, so the neutral state
                // is used and the timestamp is left alone.
                CoefChanging.DEFAULT
            } else {
                if (newCoefValue == null) {
                    // When the rate disappears from the new snapshot, no arrow is shown. The
                    // timestamp is not touched either.
                    CoefChanging.NOT_CHANGED
                } else {
                    if (newCoefValue > oldCoefValue) {
                        CoefChanging.INCREASE
                    } else {
                        if (newCoefValue < oldCoefValue) {
                            CoefChanging.DECREASE
                        } else {
                            if (newCoefValue == oldCoefValue) {
                                // For example, a rise from 1.50 to 1.80 at t=10000 stores 10000.
                                // The same 1.80 at t=11500 gives 1500, which is not above 3000, so
                                // it stays NOT_CHANGED. At t=13500 the difference is 3500, which
                                // gives DEFAULT.
                                if (System.currentTimeMillis() - expressRateTimestampChanging > TIME_OF_COEF_CHANGING) CoefChanging.DEFAULT else CoefChanging.NOT_CHANGED
                            } else {
                                // Reached only when one of the values is NaN, because then >, <
                                // and == are all false.
                                CoefChanging.NOT_CHANGED
                            }
                        }
                    }
                }
            }
        // Only a real move restarts the window. DEFAULT and NOT_CHANGED leave the timestamp as it
        // is, so a steady rate drops back to DEFAULT once 3000 ms have passed since the last move.
        when (coefChangingType) {
            CoefChanging.INCREASE, CoefChanging.DECREASE -> expressRateTimestampChanging =
                System.currentTimeMillis()
            CoefChanging.DEFAULT -> Unit
            CoefChanging.NOT_CHANGED -> Unit
        }
        // The displayed value uses the same four-decimal rounding and RateUtils formatting as the
        // mini bar's multi-item coefficient.
        return CoefAmountType(
            formattedValue = getComplexMiniBetslipCoef(newBetslipEntity),
            coefChanging = coefChangingType
        )
    }


    private fun getSystemCoefAmount(
        oldBetslipEntity: BetslipEntity?,
        newBetslipEntity: BetslipEntity
    ): CoefAmountType {
        val oldCoefValue = oldBetslipEntity?.systemType?.kf
        val newCoefValue = newBetslipEntity.systemType?.kf
        // A different system type name means the old and new kf belong to different combinations.
        // Comparing them would be meaningless, so the result is NOT_CHANGED and the timestamp is
        // not reset.
        val coefChangingType: CoefChanging =
            if (oldBetslipEntity?.systemType != null &&
                newBetslipEntity.systemType != null &&
                oldBetslipEntity.systemType.name != newBetslipEntity.systemType.name
            ) {
                CoefChanging.NOT_CHANGED
            } else {
                if (oldCoefValue == null) {
                    CoefChanging.DEFAULT
                } else {
                    if (newCoefValue == null) {
                        CoefChanging.NOT_CHANGED
                    } else {
                        if (newCoefValue > oldCoefValue) {
                            CoefChanging.INCREASE
                        } else {
                            if (newCoefValue < oldCoefValue) {
                                CoefChanging.DECREASE
                            } else {
                                if (newCoefValue == oldCoefValue) {
                                    // Uses its own systemRateTimestampChanging, with the same 3000
                                    // ms window as the express branch.
                                    if (System.currentTimeMillis() - systemRateTimestampChanging > TIME_OF_COEF_CHANGING) CoefChanging.DEFAULT else CoefChanging.NOT_CHANGED
                                } else {
                                    CoefChanging.NOT_CHANGED
                                }
                            }
                        }
                    }
                }
            }
        when (coefChangingType) {
            CoefChanging.INCREASE, CoefChanging.DECREASE -> systemRateTimestampChanging =
                System.currentTimeMillis()
            CoefChanging.DEFAULT -> Unit
            CoefChanging.NOT_CHANGED -> Unit
        }
        // Unlike the express amount, the system kf is formatted without a prior four-decimal
        // rounding. A null kf gives an empty string.
        return CoefAmountType(
            formattedValue = getSystemKoefAmount(newCoefValue),
            coefChanging = coefChangingType
        )
    }

    private fun getExpressInputSubtitleValue(newBetslipEntity: BetslipEntity): String {
        // BigDecimal(Double) takes the exact binary value of the double and rounds it HALF_UP to
        // four decimals. For example, 3.14159 becomes 3.1416 before it is used as the coefficient
        // for the possible win.
        val baseCoef = newBetslipEntity.betslipExpressRate?.let {
            BigDecimal(it).setScale(4, RoundingMode.HALF_UP).toDouble()
        }
        return getInputSubtitleValue(
            inputState = newBetslipEntity.expressInputState,
            betAmount = newBetslipEntity.expressBetAmount,
            currency = newBetslipEntity.expressBetCurrency,
            outcomeKf = baseCoef,
            maxPossibleWinAmount = newBetslipEntity.maxPossibleWinAmount
        )
    }

    private fun getSystemInputSubtitleValue(newBetslipEntity: BetslipEntity): String {
        // The system kf is passed unrounded. When no system type is selected it is null, and
        // getInputSubtitleValue then returns an empty string.
        val baseCoef = newBetslipEntity.systemType?.kf
        return getInputSubtitleValue(
            inputState = newBetslipEntity.systemInputState,
            betAmount = newBetslipEntity.systemBetAmount,
            currency = newBetslipEntity.systemBetCurrency,
            outcomeKf = baseCoef,
            maxPossibleWinAmount = newBetslipEntity.maxPossibleWinAmount
        )
    }

    /**
     * The express subtitle shares the per-item win title. The system subtitle uses its own
     * resource string.
     */
    private fun getExpressInputSubtitle(): String {
        return getInputSubtitle()
    }

    private fun getSystemInputSubtitle(): String {
        return context.get().get()?.getString(R.string.big_betslip_accepted_system_possible_win_text)
            ?: ""
    }

    /**
     * Without a maximum amount there is no range to show, so the hint is empty. Otherwise the
     * ONLY_VIP_ENABLE state takes priority over the VIP flag, and both take priority over the
     * plain min–max range.
     */
    private fun getExpressHint(newBetslipEntity: BetslipEntity): String {
        return if (newBetslipEntity.expressMaxBetAmount != null) {
            when {
                newBetslipEntity.expressInputState == BetslipInputState.ONLY_VIP_ENABLE -> getVipHintText(
                    vipSum = newBetslipEntity.expressMinBetAmount
                )
                newBetslipEntity.expressVipStateDomain.isVip() -> {
                    // If any single item is flagged as accepting only a VIP bet, the hint falls
                    // back to the express minimum rather than the VIP threshold.
                    val isAvailableSingleNonVipBet =
                        newBetslipEntity.betslipItems.any { it.isOnlyVipSetBetEnable }
                    if (isAvailableSingleNonVipBet) {
                        getVipHintText(
                            vipSum = newBetslipEntity.expressMinBetAmount
                        )
                    } else {
                        // The VIP threshold is the maximum plus the extra VIP amount, rounded to
                        // cents. For example, 150.0 plus 49.999 gives about 199.999, which rounds
                        // to 200.0.
                        getVipHintText(
                            vipSum = roundAmountTo2DecimalPlaces(
                                amount = newBetslipEntity.expressMaxBetAmount + newBetslipEntity.minAddVipAmount
                            )
                        )
                    }
                }
                else -> getHintText(
                    min = newBetslipEntity.expressMinBetAmount,
                    max = newBetslipEntity.expressMaxBetAmount
                )
            }
        } else {
            ""
        }
    }

    /**
     * Same precedence as the express hint, using the system minimum, maximum and VIP state. The
     * isOnlyVipSetBetEnable check still reads the shared item list.
     */
    private fun getSystemHint(newBetslipEntity: BetslipEntity): String {
        return if (newBetslipEntity.systemMaxBetAmount != null) {
            when {
                newBetslipEntity.systemInputState == BetslipInputState.ONLY_VIP_ENABLE -> getVipHintText(
                    vipSum = newBetslipEntity.systemMinBetAmount
                )
                newBetslipEntity.systemVipStateDomain.isVip() -> {
                    val isAvailableSingleNonVipBet =
                        newBetslipEntity.betslipItems.any { it.isOnlyVipSetBetEnable }
                    if (isAvailableSingleNonVipBet) {
                        getVipHintText(
                            vipSum = newBetslipEntity.systemMinBetAmount
                        )
                    } else {
                        getVipHintText(
                            vipSum = roundAmountTo2DecimalPlaces(
                                amount = newBetslipEntity.systemMaxBetAmount + newBetslipEntity.minAddVipAmount
                            )
                        )
                    }
                }
                else -> getHintText(
                    min = newBetslipEntity.systemMinBetAmount,
                    max = newBetslipEntity.systemMaxBetAmount
                )
            }
        } else {
            ""
        }
    }

    /**
     * Copies the three fields one to one, and is used both for the list of available system types
     * and for the selected one.
     */
    private fun toSystemEntity(systemType: BetslipSystemTypeEntity): SystemEntity {
        return SystemEntity(
            name = systemType.name,
            variants = systemType.variants,
            kf = systemType.kf
        )
    }

    /**
     * The action button text falls back to an empty string when the context is gone. The factory
     * always gets the default state here.
     */
    private fun getBetslipState(): IBetslipState {
        val data = BetslipData(
            actionButtonText = context.get().get()?.getString(R.string.betslip_set_bet) ?: ""
        )
        return betslipStateFactory.createDefaultState(betslipData = data)
    }

    private fun getBetslipItems(
        oldBetslipEntity: BetslipEntity?,
        newBetslipEntity: BetslipEntity
    ): List<BetslipEventItem> {
        return newBetslipEntity.betslipItems.map {
            // The context is resolved again for each item, so it may become null partway through a
            // long list. Only that item's time then falls back to an empty string.
            val time = getTime(it, context.get().get(), errorLogger)
            // True for every item when there are at least two items. This only changes which
            // ONLY_VIP_ENABLE error text each item gets.
            val isMultiSingleBetslip = newBetslipEntity.betslipItems.size > 1
            toBetslipEventItem(betslipItemEntity = it, time, isMultiSingleBetslip)
        }
    }

    private fun toBetslipEventItem(
        betslipItemEntity: BetslipItemEntity,
        time: String,
        isMultiSingleBetslip: Boolean
    ): BetslipEventItem {
        return BetslipEventItem(
            eventId = betslipItemEntity.eventId,
            posId = betslipItemEntity.outcomePosId,
            title = betslipItemEntity.eventName,
            isLive = betslipItemEntity.eventIsLive,
            sportIcon = context.get().get()?.let {
                // The icon is null when the context is gone. The sport id is narrowed to Int
                // before the lookup.
                getGraySportsIcons(betslipItemEntity.eventSportId.toInt(), it)
            },
            subtitle = "subtitle",
            time = time,
            score = betslipItemEntity.outcomeScore,
            coefName = betslipItemEntity.outcomeName,
            coefAmount = RateUtils.getViewRate(betslipItemEntity.outcomeKf),
            coefStatus = when (betslipItemEntity.outcomeKfState) {
                OutcomeKfStateEntity.DEFAULT -> BetslipCoefStatus.DEFAULT
                OutcomeKfStateEntity.INCREASE -> BetslipCoefStatus.INCREASED
                OutcomeKfStateEntity.DECREASE -> BetslipCoefStatus.DECREASED
            },
            eventStatus = when (betslipItemEntity.outcomeState) {
                OutcomeStateEntity.AVAILABLE -> BetslipEventStatus.AVAILABLE
                OutcomeStateEntity.LOCKED -> BetslipEventStatus.LOCKED
            },
            lockCause = betslipItemEntity.msgN,
            inputHint = when {
                // Same three-step precedence as getExpressHint, except the item's own
                // isOnlyVipSetBetEnable picks between its minimum and the VIP threshold of its
                // maximum plus its extra VIP amount.
                betslipItemEntity.inputState == BetslipInputState.ONLY_VIP_ENABLE -> {
                    getVipHintText(vipSum = betslipItemEntity.betMinAmount)
                }
                betslipItemEntity.vipStateDomain.isVip() -> {
                    if (betslipItemEntity.isOnlyVipSetBetEnable) getVipHintText(
                        betslipItemEntity.betMinAmount
                    ) else getVipHintText(
                        vipSum = roundAmountTo2DecimalPlaces(amount = betslipItemEntity.betMaxAmount + betslipItemEntity.minAddVipAmount)
                    )
                }
                else -> getHintText(
                    min = betslipItemEntity.betMinAmount,
                    max = betslipItemEntity.betMaxAmount
                )
            },
            vipStateUiModel = toVipStateUiModel(betslipItemEntity.vipStateDomain),
            inputSubtitle = getInputSubtitle(),
            inputSubtitleValue = getInputSubtitleValue(
                inputState = betslipItemEntity.inputState,
                betAmount = betslipItemEntity.betAmount,
                currency = betslipItemEntity.betType,
                outcomeKf = betslipItemEntity.outcomeKf,
                maxPossibleWinAmount = betslipItemEntity.maxPossibleWinAmount
            ),
            simpleCurrencyUiModel = getSimpleCurrencyUiModel(betslipItemEntity.betType),
            currencySelectionUiModel = getCurrencySelectionUiModel(
                betslipItemEntity.betType,
                betslipItemEntity.availableBetCurrency
            ),
            inputLockedUiModel = getInputLockedUiModel(betslipItemEntity.betType),
            betAmount = betslipItemEntity.betAmount,
            favouriteBetList = toListOfFavouriteBetEntity(betslipItemEntity.fastSums),
            inputError = getTextFromInputState(
                nowVipSum = betslipItemEntity.minAddVipAmount,
                max = betslipItemEntity.betMaxAmount,
                min = betslipItemEntity.betMinAmount,
                betslipInputState = betslipItemEntity.inputState,
                isMultiSingleBetslip = isMultiSingleBetslip
            ),
            sportId = betslipItemEntity.eventSportId
        )
    }

    /**
     * Live events get a running match time from LiveTimeUtil. Other events get their start date in
     * the "dd.MM.yy, HH:mm" pattern. A missing date string or a missing context gives an empty
     * string.
     */
    private fun getTime(betslipItemEntity: BetslipItemEntity, context: Context?, errorLogger: IErrorLogger): String {
        return try {
            if (betslipItemEntity.eventIsLive) {
                LiveTimeUtil.updateTime(betslipItemEntity.liveTimeEntity)
            } else {
                // This return leaves getTime directly with an empty string. It is still inside the
                // try block.
                val res = betslipItemEntity.outcomeDateEvStr ?: return ""
                context?.let { ctx ->
                    TimeUtil.getEventTime(ctx, res, "dd.MM.yy, HH:mm")
                } ?: ""
            }
        } catch (throwable: Throwable) {
            // Any formatting failure is logged locally and turned into an empty time, so one bad
            // item does not stop the rest of the list from being mapped.
            errorLogger.loggingLocalException(throwable)
            ""
        }
    }

    /**
     * Generic win title shared by single items and the express input. It is empty when the context
     * is gone.
     */
    private fun getInputSubtitle(): String {
        return context.get().get()?.getString(R.string.betslip_result_item_win_title) ?: ""
    }

    private fun getInputSubtitleValue(
        inputState: BetslipInputState,
        betAmount: Double?,
        currency: BetTypeEntity,
        outcomeKf: Double?,
        maxPossibleWinAmount: Double
    ): String {
        // Without a coefficient no win can be computed. Otherwise the entity's own rule decides
        // from the input state and amount whether a win exists. A null result becomes an empty
        // string, and a value is formatted with two decimals and the user's currency symbol.
        return if (outcomeKf != null) {
            BetslipEntity.getPossibleWinWithCheckInputState(
                inputState = inputState,
                betAmount = betAmount,
                betType = currency,
                outcomeKf = outcomeKf,
                maxPossibleWinAmount = maxPossibleWinAmount
            )?.let { possibleWin ->
                LoginController.getSumWithCurrencyIco(TextFormatUtils.summWithTwoSymbolsFormat(possibleWin))
            } ?: ""
        } else {
            ""
        }
    }

    private fun getTextFromInputState(
        nowVipSum: Double,
        max: Double,
        min: Double,
        betslipInputState: BetslipInputState,
        isMultiSingleBetslip: Boolean
    ): String {
        // The when expression is nullable because each resource lookup can return null. The
        // trailing elvis turns a missing context into an empty error text.
        return when (betslipInputState) {
            // An empty amount and a correct amount both produce no error text.
            BetslipInputState.AMOUNT_EMPTY -> ""
            BetslipInputState.INCORRECT_FREEBET -> context.get().get()
                ?.getTranslatableText(R.string.freebets_can_not_apply_freebet)
            BetslipInputState.AMOUNT_CORRECT -> ""
            BetslipInputState.INCORRECT_BONUS -> context.get()
                .get()?.getTranslatableText(R.string.betslip_less_bonus_balance_text_error)
            // The minimum and maximum messages get the amount through replenishmentFormat and the
            // currency symbol from LoginController, so the amount is formatted the same way as in
            // the hints.
            BetslipInputState.AMOUNT_LESS_MIN_ERROR -> context.get().get()?.getString(
                R.string.betslip_minimal_set_bet_amount,
                TextFormatUtils.replenishmentFormat(min), LoginController.currencyIco
            )
            BetslipInputState.AMOUNT_LESS_BALANCE -> context.get().get()
                ?.getString(R.string.betslip_less_balance_text_error)
            BetslipInputState.AMOUNT_MORE_MAX_ERROR -> context.get().get()?.getString(
                R.string.betslip_max_set_bet_amount_not_vip, TextFormatUtils.replenishmentFormat(max),
                LoginController.currencyIco
            )
            BetslipInputState.AMOUNT_VIP_MAX_ERROR -> {
                // The VIP limit shown is the regular maximum plus the extra VIP amount, rounded to
                // cents the same way as the VIP hints.
                val amount = roundAmountTo2DecimalPlaces(max + nowVipSum)
                context.get().get()?.getString(
                    R.string.betslip_max_set_bet_amount_vip,
                    TextFormatUtils.replenishmentFormat(amount),
                    LoginController.currencyIco
                )
            }
            BetslipInputState.ONLY_VIP_ENABLE -> {
                // Lists with several items get the plural wording. The express and system inputs
                // always pass false.
                if (isMultiSingleBetslip) {
                    context.get().get()?.getString(R.string.betslip_multiple_error_input_only_vip_enable_text)
                } else {
                    context.get().get()?.getString(R.string.betslip_error_input_only_vip_enable_text)
                }
            }
        } ?: ""
    }

    /**
     * Keeps the order of the fast sums, so the first and last entries line up with bet1Amount and
     * bet2Amount in the settings.
     */
    private fun toListOfFavouriteBetEntity(fastSums: List<FastSumEntity>): List<FavouriteBetEntity> {
        return fastSums.map { toFavouriteBetEntity(it) }
    }

    private fun toFavouriteBetEntity(fastSum: FastSumEntity): FavouriteBetEntity {
        // Separators are fixed to '.' and a space whatever the device locale is, so amounts look
        // the same in every language.
        val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
            decimalSeparator = '.'
            groupingSeparator = ' '
        }
        // Groups thousands and keeps up to ten fraction digits, dropping trailing zeros. For
        // example, 1500.5 becomes "1 500.5" and 1000.0 becomes "1 000".
        val formatter = DecimalFormat("#,##0.##########", symbols)
        val formattedAmount = formatter.format(fastSum.amount)

        // Only balance sums carry the currency symbol and a "Max" or "Max VIP" prefix. Bonus and
        // freebet sums show the bare number and are identified by the icon chosen next.
        val text = when (fastSum) {
            is FastSumEntity.Balance -> when (fastSum.fastSumType) {
                FastSumEntity.Balance.FastSumType.Default -> "$formattedAmount ${LoginController.currencyIco}"
                FastSumEntity.Balance.FastSumType.Max -> "Max: $formattedAmount ${LoginController.currencyIco}"
                FastSumEntity.Balance.FastSumType.MaxVip -> "Max VIP: $formattedAmount ${LoginController.currencyIco}"
            }

            is FastSumEntity.Bonus -> "$formattedAmount"
            is FastSumEntity.Freebet -> "$formattedAmount"
        }
        // Balance chips have no icon. Bonus and freebet chips use drawables from the shared UI
        // module.
        val icon = when (fastSum) {
            is FastSumEntity.Balance -> null
            is FastSumEntity.Bonus -> com.pelrora.new_ui_core_base_molecule.R.drawable.ic_bonus_betslip_16
            is FastSumEntity.Freebet -> com.pelrora.new_ui_core_base_molecule.R.drawable.ic_freebet_24
        }
        val amount = fastSum.amount
        // The typed payload keeps the raw amount. For freebets it also carries the freebet id and
        // VIP flag, so a tap can select that exact freebet.
        val type = when (fastSum) {
            is FastSumEntity.Balance -> FastSumTypeUiEntity.Balance(amount)
            is FastSumEntity.Bonus -> FastSumTypeUiEntity.Bonus(amount)
            is FastSumEntity.Freebet -> FastSumTypeUiEntity.Freebet(fastSum.freebetId, amount, fastSum.isVip)
        }
        return FavouriteBetEntity(
            name = text,
            icon = icon,
            type = type
        )
    }

    private fun getMiniBetslipState(newBetslipEntity: BetslipEntity): IBetslipMiniState {
        // An empty betslip hides the mini bar, and one item shows that outcome with its own
        // coefficient. Two or more items show a count title with the combined express rate.
        return when (newBetslipEntity.betslipItems.size) {
            0 -> getHiddenState()
            1 -> getSingleBetSate(newBetslipEntity)
            in 2..Int.MAX_VALUE -> getComplexBetsState(newBetslipEntity)
            else -> throw UnreachableMapException()
        }
    }

    private fun getHiddenState(): IBetslipMiniState {
        return miniBetslipStateFactory.createHiddenState()
    }

    private fun getSingleBetSate(newBetslipEntity: BetslipEntity): IBetslipMiniState {
        val betslipItemEntity = newBetslipEntity.betslipItems.first()
        val data = BetslipMiniData(
            titleText = betslipItemEntity.outcomeName,
            subtitleText = betslipItemEntity.eventName,
            coefText = getSingleMiniBetslipCoef(newBetslipEntity = newBetslipEntity)
        )
        return miniBetslipStateFactory.createDefaultState(betslipMiniData = data)
    }

    private fun getComplexBetsState(newBetslipEntity: BetslipEntity): IBetslipMiniState {
        val data = BetslipMiniData(
            titleText = getTitleOfComplexBets(newBetslipEntity.betslipItems.size),
            coefText = getComplexMiniBetslipCoef(newBetslipEntity = newBetslipEntity)
        )
        return miniBetslipStateFactory.createDefaultState(betslipMiniData = data)
    }

    /**
     * The count is prefixed to a text that changes at five. For example, 3 uses the below-five
     * string and 5 uses the other one. Without a context only "3 " remains.
     */
    private fun getTitleOfComplexBets(itemsCount: Int): String {
        return "$itemsCount " +
                (if (itemsCount < 5) {
                    context.get().get()
                        ?.getString(R.string.mini_betslip_coef_title_text_less_then_5_items)
                } else {
                    context.get().get()
                        ?.getString(R.string.mini_betslip_coef_title_text_more_then_5_items)
                }).orEmpty()
    }

    private fun getComplexMiniBetslipCoef(newBetslipEntity: BetslipEntity): String {
        // The express rate is rounded to four decimals before RateUtils formats it. A null rate
        // gives an empty string. getExpressCoefAmount reuses this for its displayed value.
        return newBetslipEntity.betslipExpressRate?.let {
            BigDecimal(it).setScale(4, RoundingMode.HALF_UP).toDouble()
        }?.let{
            RateUtils.getViewRate(rate = it)
        } ?: ""
    }

    private fun getSingleMiniBetslipCoef(newBetslipEntity: BetslipEntity): String {
        // Reached only through the branch for exactly one item, so first() always has an element.
        val betslipItemEntity = newBetslipEntity.betslipItems.first()
        return RateUtils.getViewRate(rate = betslipItemEntity.outcomeKf)
    }

    private fun getMiniBetslipCoefSingleEvent(
        oldBetslipEntity: BetslipEntity?,
        newBetslipEntity: BetslipEntity
    ): CoefSingleEvent {
        // A single item reuses the kf state already computed on that item. Several items compare
        // the old and new express rates directly, with no timed window.
        return when(newBetslipEntity.betslipItems.size){
            0 -> CoefSingleEvent.Nothing
            1 -> getSingleMiniBetslipCoefSingleEvent(newBetslipEntity = newBetslipEntity)
            else -> getComplexMiniBetslipCoefSingleEvent(
                oldBetslipEntity = oldBetslipEntity,
                newBetslipEntity = newBetslipEntity
            )
        }
    }

    private fun getComplexMiniBetslipCoefSingleEvent(
        oldBetslipEntity: BetslipEntity?,
        newBetslipEntity: BetslipEntity
    ): CoefSingleEvent {
        val oldCoef = oldBetslipEntity?.betslipExpressRate
        val newCoef = newBetslipEntity.betslipExpressRate
        return getCoefSingleEventFromInputCoef(oldCoef = oldCoef, newCoef = newCoef)
    }

    private fun getSingleMiniBetslipCoefSingleEvent(newBetslipEntity: BetslipEntity): CoefSingleEvent {
        val betslipItemEntity = newBetslipEntity.betslipItems.first()
        // One-to-one translation of the item's kf state into the one-shot mini bar event.
        return when (betslipItemEntity.outcomeKfState) {
            OutcomeKfStateEntity.DEFAULT -> CoefSingleEvent.Nothing
            OutcomeKfStateEntity.INCREASE -> CoefSingleEvent.Increase
            OutcomeKfStateEntity.DECREASE -> CoefSingleEvent.Decrease
        }
    }

    private fun getCoefSingleEventFromInputCoef(oldCoef: Double?, newCoef: Double?): CoefSingleEvent {
        // A missing rate on either side never produces an event. Equal rates also give Nothing.
        return if (oldCoef == null || newCoef == null) {
            CoefSingleEvent.Nothing
        } else {
            if (newCoef > oldCoef) {
                CoefSingleEvent.Increase
            } else {
                if (newCoef < oldCoef) {
                    CoefSingleEvent.Decrease
                } else {
                    CoefSingleEvent.Nothing
                }
            }
        }
    }

    /**
     * A null coefficient is shown as an empty string rather than a zero.
     */
    private fun getSystemKoefAmount(koefAmount: Double?): String {
        return koefAmount?.let { RateUtils.getViewRate(rate = it) } ?: ""
    }

    /**
     * Both bounds go through replenishmentFormat before being placed into the hint template.
     */
    private fun getHintText(min: Double, max: Double): String {
        return context.get().get()?.getString(
            R.string.betslip_hint,
            TextFormatUtils.replenishmentFormat(min),
            TextFormatUtils.replenishmentFormat(max)
        ) ?: ""
    }

    /**
     * Shows a single amount, which is either the minimum or the VIP threshold depending on the
     * caller.
     */
    private fun getVipHintText(vipSum: Double): String {
        return context.get().get()?.getString(
            R.string.betslip_vip_hint,
            TextFormatUtils.replenishmentFormat(vipSum)
        ).orEmpty()
    }

    /**
     * The balance input shows the currency symbol. Bonus and freebet inputs show an icon instead.
     */
    private fun getSimpleCurrencyUiModel(betTypeEntity: BetTypeEntity): SimpleCurrencyUiModel {
        return when (betTypeEntity) {
            BetTypeEntity.BALANCE -> SimpleCurrencyUiModel.Symbol(symbol = LoginController.currencyIco)
            BetTypeEntity.BONUS -> SimpleCurrencyUiModel.Icon(com.pelrora.new_ui_core_base_molecule.R.drawable.ic_bonus_24)
            BetTypeEntity.FREEBET -> SimpleCurrencyUiModel.Icon(com.pelrora.new_ui_core_base_molecule.R.drawable.ic_freebet_24)
        }
    }

    private fun getCurrencySelectionUiModel(
        betTypeEntity: BetTypeEntity,
        availableBetCurrency: Set<BetTypeEntity>
    ): CurrencySelectionUiModel {
        // The currency can be switched when the current type is not in the available set, or when
        // more than one type is available. For example, BALANCE with {BALANCE} gives false, with
        // {BALANCE, BONUS} gives true, and with an empty set gives true.
        return if (!availableBetCurrency.contains(betTypeEntity)) {
            CurrencySelectionUiModel(flag = true)
        } else
            CurrencySelectionUiModel(flag = availableBetCurrency.size > 1)
    }

    private fun getInputLockedUiModel(betTypeEntity: BetTypeEntity): InputLockedUiModel {
        // Only freebet bets lock the amount input.
        val isLocked = when (betTypeEntity) {
            BetTypeEntity.BALANCE, BetTypeEntity.BONUS -> false
            BetTypeEntity.FREEBET -> true
        }
        return InputLockedUiModel(flag = isLocked)
    }

    private fun getBetslipSettingsData(betslipSettingsEntity: BetslipSettingsEntity): BetslipSettingsData {
        return with(betslipSettingsEntity) {
            // bet1Amount and bet2Amount take the first and last fast sums. One entry fills both
            // with the same amount, and an empty list leaves both null. Both currencies always
            // come from LoginController.
            BetslipSettingsData(
                clearBetslip = isNeedClearBasket,
                showWarningOnClear = showWarningOnClear,
                saveLastBetAmount = rememberBet,
                isAutoVipEnable = isAutoVipEnable,
                bet1Amount = fastSums.firstOrNull()?.amount,
                bet2Amount = fastSums.lastOrNull()?.amount,
                coefChangeType = when (coefRateChange) {
                    CoefRateChangeEntity.ALWAYS -> CoefChangeType.ALWAYS
                    CoefRateChangeEntity.NEVER -> CoefChangeType.NEVER
                    CoefRateChangeEntity.UP -> CoefChangeType.UP
                    CoefRateChangeEntity.UP_AND_10_PERCENT_DOWN -> CoefChangeType.UPANDDOWN
                },
                favouriteBet2Currency = LoginController.currencyIco,
                favouriteBet1Currency = LoginController.currencyIco,
                minBet = minBet
            )
        }
    }

    /**
     * A hidden state carries no flag. Both visible variants copy their checked value, so the UI
     * can show a disabled switch in either position.
     */
    private fun toVipStateUiModel(vipStateDomain: VipStateDomain): VipStateUiModel {
        return when (vipStateDomain) {
            VipStateDomain.Hide -> VipStateUiModel.Hide
            is VipStateDomain.Visible.Disable -> VipStateUiModel.Visible.Disable(vipStateDomain.checked)
            is VipStateDomain.Visible.Enable -> VipStateUiModel.Visible.Enable(vipStateDomain.checked)
        }
    }

    private fun roundAmountTo2DecimalPlaces(amount: Double): Double {
        // Kotlin's Double.toBigDecimal parses the double's string form, so rounding acts on the
        // shown decimal digits rather than the binary value. For example, 1000.005 becomes 1000.01
        // with HALF_UP.
        return amount.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble()
    }
}
