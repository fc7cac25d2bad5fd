/*
 * Turns the fast-bet store State into the MakeFastBetUiModel shown by the screen, taking an event
 * callback that the mapping itself never reads. invoke checks four cases in priority order: symbol
 * error, then missing data or content loading, then locale not set, and only then builds full
 * content through createContentModel. The content path prefers the frozen coefficient snapshot
 * over the live one, and the same choice feeds both the displayed coefficient and the possible
 * win. The button's visibility and label depend on bet progress, success, the confirm setting and
 * the error status.
 */
package com.tortavan.modules.features.fastbet.makefastbet.ui.mappers

import com.tortavan.modules.celebrity.ui.textutils.Text
import com.tortavan.modules.celebrity.ui.textutils.TextFormatUtils
import com.tortavan.modules.celebrity.uiresources.RateUtils
import com.tortavan.modules.celebrity.uiresources.fastbet.MakeFastBetStrings
import com.tortavan.modules.celebrity.userinfo.data.api.model.UserInfo
import com.tortavan.modules.features.api.basket.model.error.MakeBetError
import com.tortavan.modules.features.api.basket.model.error.MakeBetErrorStatus
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.Intent
import com.tortavan.modules.features.fastbet.bl.MakeFastBetStore.State
import com.tortavan.modules.features.fastbet.bl.model.CoefficientChangedType
import com.tortavan.modules.features.fastbet.bl.model.MakeFastBetArgumentsDomainModel
import com.tortavan.modules.features.fastbet.data.model.FastBetEntity
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetContent
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetSportTypeModel
import com.tortavan.modules.features.fastbet.makefastbet.ui.models.MakeFastBetUiModel

import javax.inject.Inject

import redesign.coef.CoefChangeState
import redesign.coef.CoefWithChangeableIconState

/**
 * Implements a function type, so callers invoke the mapper directly with a state and a callback.
 */
class MakeFastBetStateToModelMapper @Inject constructor(
        private val rateUtils: RateUtils,
        private val textFormatUtils: TextFormatUtils,
        private val errorToTextMapper: MakeFastBetErrorToTextMapper,
        private val makeFastBetStrings: MakeFastBetStrings
) : (State, (Intent) -> Unit) -> MakeFastBetUiModel {

    /**
     * Branch order matters: a symbol error wins even when data is loaded. Content is built only
     * when settings and userInfo are non-null, loading has finished and the locale is set, and the
     * failed null checks of earlier branches let both pass as non-null into createContentModel.
     */
    override fun invoke(state: State, onEvent: (Intent) -> Unit): MakeFastBetUiModel {
        val settings = state.data.settings
        val userInfo = state.data.userInfo
        val symb = state.data.symb
        // Defaults to false when settings are absent, so the loading branches stay non-collapsible
        // until settings arrive with shouldConfirm true.
        val shouldConfirm = settings?.shouldConfirm ?: false
        return when {
            // With no content, the sheet shows only the error text and a retry button and may be
            // collapsed.
            state.symbError -> MakeFastBetUiModel(
                    content = null,
                    isProgressBarVisible = false,
                    canCollapsed = true,
                    isButtonVisible = true,
                    makeFastBetErrorText = createSymbErrorText(),
                    positiveButtonText = createRetryButtonText(),
                    offsetsModel = state.data.offsets
            )
            // The spinner follows isContentLoading alone, so missing settings or userInfo with
            // loading finished leaves an empty sheet with no spinner and no button.
            settings == null || userInfo == null || state.isContentLoading -> MakeFastBetUiModel(
                    content = null,
                    isProgressBarVisible = state.isContentLoading,
                    canCollapsed = shouldConfirm,
                    isButtonVisible = false,
                    makeFastBetErrorText = null,
                    positiveButtonText = null,
                    offsetsModel = state.data.offsets
            )
            // Shows the spinner even when content loading has finished, until the locale flag is
            // set.
            state.isLocaleSet.not() -> MakeFastBetUiModel(
                    content = null,
                    isProgressBarVisible = true,
                    canCollapsed = shouldConfirm,
                    isButtonVisible = false,
                    makeFastBetErrorText = null,
                    positiveButtonText = null,
                    offsetsModel = state.data.offsets
            )
            else -> createContentModel(settings, userInfo, symb, state)
        }
    }

    private fun createRetryButtonText(): Text {
        return Text.ResourceText(makeFastBetStrings.makeFastBetSymbRetryText)
    }

    private fun createSymbErrorText(): Text {
        return Text.ResourceText(makeFastBetStrings.makeFastBetSymbErrorText)
    }

    private fun createContentModel(
            settings: FastBetEntity,
            userInfo: UserInfo,
            symb: String?,
            state: State
    ): MakeFastBetUiModel {
        val coefficientWithChangeableIconState = getCoefficientWithChangeableIconState(state)
        val makeFastBetError = state.makeFastBetError
        // Since "is" binds tighter than "===", this is true when there is no error or its status
        // is anything but OutcomeNotAccepted; amounts are hidden only for that status.
        val notOutcomeNotAccepted = makeFastBetError?.status is MakeBetErrorStatus.OutcomeNotAccepted === false
        val arguments = state.arguments
        // The outcome-not-accepted notice appears only while no bet is running and no success is
        // recorded, and when either the frozen or the live flag is set.
        val showOutcomeNotAccepted = state.isBetInProgress !== true
                && state.madeSuccess !== true
                && (state.outcomeNotAcceptedFrozen || state.outcomeNotAccepted)
        // The progress bar and collapsibility both follow isBetInProgress, so the sheet cannot be
        // collapsed while a bet is being placed.
        return MakeFastBetUiModel(
                MakeFastBetContent(
                        isLiveIconVisible = getLiveIconVisibility(arguments),
                        sportType = getSportType(arguments),
                        eventName = getEventName(state, arguments),
                        betCoefName = symb ?: "",
                        coefWithChangeableIconState = coefficientWithChangeableIconState,
                        betAmountValue = getBetAmountValue(settings, userInfo),
                        possibleWinValue = getPossibleWinValue(state, settings, userInfo),
                        isMadeFastBetSuccess = state.madeSuccess,
                        outcomeNotAccepted = showOutcomeNotAccepted,
                        isAmountsVisible = notOutcomeNotAccepted,
                        makeBetRequestedAtLeastOnce = state.makeBetRequestedAtLeastOnce
                ),
                isProgressBarVisible = state.isBetInProgress,
                canCollapsed = state.isBetInProgress.not(),
                isButtonVisible = getButtonVisibility(state),
                makeFastBetErrorText = makeFastBetError?.let(errorToTextMapper::map),
                positiveButtonText = getPositiveButtonText(state.makeFastBetError),
                offsetsModel = state.data.offsets
        )
    }

    /**
     * Only IdentificationRequired and NotEnoughFunds change the label; every other status and a
     * missing error fall back to the make-a-bet text. As an expression, this when must cover every
     * status.
     */
    private fun getPositiveButtonText(makeBetError: MakeBetError?): Text {
        return when (val status = makeBetError?.status) {
            MakeBetErrorStatus.IdentificationRequired -> Text.ResourceText(makeFastBetStrings.identificationActionButtonText)
            MakeBetErrorStatus.NotEnoughFunds -> Text.ResourceText(makeFastBetStrings.replenishAccount)
            MakeBetErrorStatus.AuthenticationError,
            is MakeBetErrorStatus.ChangedCoefficient,
            is MakeBetErrorStatus.OutcomeNotAccepted,
            is MakeBetErrorStatus.UnknownError,
            null -> Text.ResourceText(makeFastBetStrings.makeABetButton)
        }
    }

    /**
     * Example: with shouldConfirm false and no request made yet, immediatelyRequestNotRan is true,
     * so the button stays hidden although no bet is running.
     */
    private fun getButtonVisibility(state: State): Boolean {
        return state.isBetInProgress.not()
                && state.madeSuccess.not()
                && immediatelyRequestNotRan(state).not()
    }

    /**
     * True only when settings are loaded with shouldConfirm false and no bet request has been made
     * yet; null settings or any earlier request give false.
     */
    private fun immediatelyRequestNotRan(state: State): Boolean {
        val settingsWithoutConfirm = state.data.settings != null && state.data.settings?.shouldConfirm == false
        val makeHasNotBeenRequested = state.makeBetRequestedAtLeastOnce.not()
        return settingsWithoutConfirm && makeHasNotBeenRequested
    }

    /**
     * A frozen coefficient model, when present, supplies both the change arrow and the value;
     * otherwise the live coefficient and its change type are used.
     */
    private fun getCoefficientWithChangeableIconState(state: State): CoefWithChangeableIconState {
        val descriptionOf = state.data.frozenCoefficientModel?.let { frozen ->
            CoefWithChangeableIconState(
                    coefChangeState = getUiCoefficientChangeType(frozen.coefficientChangedType),
                    betCoefValue = rateUtils.getViewRate(frozen.coefficientValue)
            )
        }
        return descriptionOf ?: CoefWithChangeableIconState(
                coefChangeState = getUiCoefficientChangeType(state.data.coefficientChangedType),
                betCoefValue = rateUtils.getViewRate(state.data.coefficientValue)
        )
    }

    /**
     * Maps each domain change type to its UI arrow state one to one: Decrease to Decreased,
     * Increase to Increased, Normal to Default.
     */
    private fun getUiCoefficientChangeType(coefficientChangedType: CoefficientChangedType): CoefChangeState {
        return when (coefficientChangedType) {
            CoefficientChangedType.Decrease -> CoefChangeState.Decreased
            CoefficientChangedType.Increase -> CoefChangeState.Increased
            CoefficientChangedType.Normal -> CoefChangeState.Default
        }
    }

    private fun getLiveIconVisibility(domain: MakeFastBetArgumentsDomainModel): Boolean {
        return domain.isLive
    }

    private fun getSportType(domain: MakeFastBetArgumentsDomainModel): MakeFastBetSportTypeModel {
        return MakeFastBetSportTypeModel(
                sportId = domain.sportId,
                champType = domain.typeСh
        )
    }

    /**
     * Falls back from the loaded event name to the name passed in the arguments, then to an empty
     * string.
     */
    private fun getEventName(state: State, domain: MakeFastBetArgumentsDomainModel): String {
        return state.data.eventName ?: domain.nameEv ?: ""
    }

    private fun getBetAmountValue(settings: FastBetEntity, userInfo: UserInfo): String {
        // Formats the configured stake and joins it to the user's currency icon with a single
        // space.
        return textFormatUtils.replenishmentFormat(settings.sum) + " " + userInfo.money.currencyIco
    }

    /**
     * Example: a stake of 100 and a coefficient of 1.85 give 185, formatted by
     * replenishmentFormatTwoSymbolAfterDot. When neither coefficient is known, the factor 1.0
     * makes the possible win equal to the stake.
     */
    private fun getPossibleWinValue(state: State, settings: FastBetEntity, userInfo: UserInfo): String {
        val coefficientValue = state.data.frozenCoefficientModel?.coefficientValue
                ?: state.data.coefficientValue
        val possibleWin = settings.sum * (coefficientValue ?: 1.0)
        return textFormatUtils.replenishmentFormatTwoSymbolAfterDot(possibleWin) + " " + userInfo.money.currencyIco
    }
}
