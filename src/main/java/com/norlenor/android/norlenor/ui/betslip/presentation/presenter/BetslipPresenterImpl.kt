/*
 * Turns the model's stream of betslip entities into UI states for a mini betslip and a larger
 * outer betslip view. It sends user input back to the model as Rx calls: amounts, currencies, VIP
 * toggles, tabs, fast sums, removal, clearing, settings and bet placement. Attaching the
 * BetslipView wires the outcome-removal and fullness streams, and onViewInitFinished then starts
 * the state stream. Attaching the outer view wires the debounced input streams, held in a separate
 * composite so detaching it stops only those. All handlers share the latest entity and UI state,
 * the selected tab, and the loading and visibility flags.
 */
package com.norlenor.android.norlenor.ui.betslip.presentation.presenter

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import com.tortavan.modules.celebrity.networkapi.data.OldApplicationVersionError
import com.tortavan.modules.celebrity.networkapi.data.Server566GlobalError
import com.tortavan.modules.celebrity.networkapi.data.TokenExpireError
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.addTo
import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.di.activity.ActivityScope
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText
import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.throwables.BetConfirmationError
import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.throwables.MultiSingleBetConfirmationError
import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.throwables.RepeatingBetConfirmationError
import com.norlenor.android.norlenor.ui.betslip.data.throwables.BetslipFullnessEventsThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.IncorrectAmountThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.AddVipBetErrorStatusThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.AddVipEmptyServerResponseThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.IncorrectBetslipItemsThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.IncorrectVipIdTypeBetThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.NotEmptyBetslipThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.NullVipMaxSumResponseThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.clearbetslip.ClearAllBetslipThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.common.ServerErrorThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.getbetslip.GetBetslipEmptyServerResponseThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.outcomesRemoving.OutcomesRemovingThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.setbet.SetBetStatusThrowable
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipActionStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipFullnessEvents
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.domain.entity.FastSumEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.RemovingEvent
import com.norlenor.android.norlenor.ui.betslip.domain.entity.SaveSettingsState
import com.norlenor.android.norlenor.ui.betslip.domain.model.BetslipModel
import com.norlenor.android.norlenor.ui.betslip.presentation.analytics.BetslipAnalyticsManager
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.BigBetslipView.BetslipTabTag
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.IBetslipOuterView
import com.norlenor.android.norlenor.ui.betslip.presentation.bottomsheets.betslipsettings.BetslipSettingsData
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipResultsUiMapper
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiStateMapper
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.mappers.BetslipUiToDomainMapper
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipResultsUiState
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.BetslipUiState
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.CoefChanging
import com.norlenor.android.norlenor.ui.betslip.presentation.presenter.states.CoefSingleEvent
import com.norlenor.android.norlenor.ui.betslip.presentation.view.BetslipView
import com.norlenor.android.norlenor.ui.freebets.presentation.navigator.ParcelableCheckedType
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationScreenItemsInfo
import com.pelrora.freebets.api.domain.models.OutcomeState
import com.pelrora.freebets.api.domain.models.ShortBetslipDataForFreebetsDomain
import com.pelrora.freebets.api.domain.models.ShortBetslipItem
import com.pelrora.freebets.api.domain.repositories.ShortBetslipDataForFreebetsRepositoryWriteOnly
import com.pelrora.freebets.api.domain.usecases.express.CheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.CheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.CheckSystemFreebetUseCase
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.lang.ref.WeakReference
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import redesign.betslip.betslip.BetslipData
import redesign.betslip.betslip.IBetslipStateFactory
import redesign.betslip.betslipMini.IBetslipMiniStateFactory
import redesign.betslip.entity.CurrencyData
import redesign.betslip.entity.CurrencyType
import redesign.betslip.entity.VipStateUiModel

/**
 * One instance per ActivityScope receives the model, the mappers and factories that build UI
 * states, analytics, error logging and the freebet use cases. The Context is held through a
 * WeakReference, so every string lookup below has a fallback for when the Context has been
 * collected.
 */
@ActivityScope
class BetslipPresenterImpl @Inject constructor(
    override var model: BetslipModel,
    override val subscriptions: CompositeDisposable,
    private val betslipUiStateMapper: BetslipUiStateMapper,
    private val betslipMiniStateFactory: IBetslipMiniStateFactory,
    private val betslipStateFactory: IBetslipStateFactory,
    private val context: WeakReference<Context>,
    private val uiToDomainMapper: BetslipUiToDomainMapper,
    private val betslipResultsUiMapper: BetslipResultsUiMapper,
    private val betslipAnalytics: BetslipAnalyticsManager,
    private val errorLogger: IErrorLogger,
    private val shortBetslipDataForFreebetsRepositoryWriteOnly: ShortBetslipDataForFreebetsRepositoryWriteOnly,
    private val checkExpressFreebetUseCase: CheckExpressFreebetUseCase,
    private val checkSystemFreebetUseCase: CheckSystemFreebetUseCase,
    private val checkSingleFreebetUseCase: CheckSingleFreebetUseCase,
) : BetslipPresenter {
    /**
     * Read from the view on every access, so it is null while no BetslipView is attached; the
     * destination ids sent to analytics are then null as well.
     */
    override val navigator: NavController?
        get() = view?.getNavigationParent()

    /**
     * Set by the attachView overload for BetslipView and cleared only by the matching detachView;
     * it serves the mini betslip, dialogs and navigation.
     */
    override var view: BetslipView? = null

    /**
     * The outer betslip that shows items, tabs, amount input and the action button. It is null
     * outside attach and detach, which is why every call on it is null-safe.
     */
    override var betslip: IBetslipOuterView? = null

    override val currentBetslipTabTag: BetslipTabTag
        get() = currentSelectedTab

    /**
     * Holds only the three debounced input streams started by attachView(IBetslipOuterView).
     * Detaching that view clears this composite, while the injected subscriptions composite keeps
     * the rest of the work running.
     */
    private val betslipSubscriptions = CompositeDisposable()

    /**
     * Last fast-sum amount tapped, for one item or for the whole slip. Only the two fast-sum click
     * handlers write it, so it stays until the next such click, and setBet and
     * processSuccessSetBet send it to analytics.
     */
    private var selectedFastBetSum: Double? = null

    /**
     * Tab read by the input, currency and VIP handlers and by updateSetBetView. It starts on
     * EXPRESS and is forced back to EXPRESS when the slip empties, or when SYSTEM is chosen and
     * the slip grows past MAX_ITEMS_COUNT_OF_SYSTEM.
     */
    private var currentSelectedTab: BetslipTabTag = BetslipTabTag.EXPRESS


    /**
     * Driven by onStart and onStop. A BehaviorSubject lets delayWhileBetslipNotInFocusState see
     * the current value at once, and the true default means results are not held before the first
     * onStop.
     */
    private val isBetslipInFocusStateSubject = BehaviorSubject.createDefault(true)


    /**
     * Carries hide and show requests from isNeedToHideTheBetslip. Being a PublishSubject, it drops
     * any value sent before subscribeToNeedToHideTheBetslip has subscribed.
     */
    private val isNeedToHideTheBetslipPublishSubject = PublishSubject.create<Boolean>()
    /**
     * Raw VIP switch changes for the express or system tab; subscribeOnVipCheckChange debounces
     * them before they reach the model.
     */
    private val vipCheckedPublishSubject = PublishSubject.create<Boolean>()

    /**
     * Slip-wide amount edits. The Long half is 1 on every call from onBetInputAmountChange, and
     * only the nullable Double is read downstream.
     */
    private val betAmountChangeSubject = PublishSubject.create<Pair<Long, Double?>>()
    /**
     * Per-item edits as event id, outcome position and the nullable new amount, which is passed
     * unchanged to model.updateBetAmount.
     */
    private val itemBetAmountChangeSubject = PublishSubject.create<Triple<Long, Int, Double?>>()

    /**
     * Each call subscribes the three streams again, so it must be paired with detachView for the
     * same view to avoid duplicate subscriptions.
     */
    override fun attachView(view: IBetslipOuterView) {
        betslip = view
        subscribeOnItemBetAmountChange()
        subscribeOnBetAmountChange()
        subscribeOnVipCheckChange()
    }

    /**
     * Acts only when the detached view is the attached one, so a late detach of an old instance
     * cannot drop the current view. Resetting bigBetslipIsInitialized stops onUpdateBasketSuccess
     * from pushing items until onBetslipShow runs for the next view.
     */
    override fun detachView(view: IBetslipOuterView) {
        if (view == betslip) {
            betslipSubscriptions.clear()
            bigBetslipIsInitialized = false
            betslip = null
        }
    }

    /**
     * Subscribes to outcome-removal and fullness events only; the betslip state stream waits for
     * onViewInitFinished.
     */
    override fun attachView(view: BetslipView) {
        this.view = view
        subscribeOnOutcomesRemoving()
        subscribeOnBetslipFullnessEvents()
    }

    /**
     * Only a matching view is released, but the shared subscriptions composite is cleared in both
     * cases. That disposes the state stream, pending bets, clears and VIP syncs. clear() rather
     * than dispose() leaves the composite usable for the next attach.
     */
    override fun detachView(view: BetslipView) {
        if (view == this.view) {
            this.view = null
        }
        subscriptions.clear()
    }

    /**
     * Must run after attachView(BetslipView), since detach clears what it adds. Each entity goes
     * first to the freebet repository, then is mapped against the previous entity and stored,
     * filtered, diffed against the previous shown state in scan, and delivered on the main thread.
     */
    override fun onViewInitFinished() {
        val betslipStateSubscription =
            model.subscribeOnBetslip()
                .doOnNext { newBetslipEntity -> sendDataToShortBetslipDataForFreebetsRepository(newBetslipEntity) }
                .map { newBetslipEntity ->

                    val betslipUiState = betslipUiStateMapper.map(
                        oldBetslipEntity = currentBetslipEntity,
                        newBetslipEntity = newBetslipEntity
                    )

                    // Both fields are written for every entity, even ones the filter then drops,
                    // so dismissLoading, onBetslipShow and the click handlers always use the
                    // newest data. This runs on whatever thread the model emits on.
                    currentBetslipEntity = newBetslipEntity
                    this.betslipUiState = betslipUiState

                    // The filter that follows drops states while the loading flag is set, or while
                    // neither the mini betslip nor a forced big betslip is showing. Dropped states
                    // never reach scan, so the next diff is taken against the last state that
                    // passed.
                    betslipUiState
                }
                .filter { (isForceShowBigBetslipOnAnyScreens || isNeedShowMiniBetslip) && !betslipInLoadingState }
                .scan { oldItem, newItem ->
                    val diffs: MutableMap<String, Boolean> = mutableMapOf()

                    // scan with no seed passes the first state through as is. After that each
                    // state is compared with the previous output, and these keys are only ever set
                    // to true; a missing key means false.
                    if (oldItem.systemVipStateUiModel != newItem.systemVipStateUiModel)
                        diffs[SYSTEM_VIP_STATE_CHANGED_DIFFS] = true

                    if (oldItem.expressVipStateUiModel != newItem.expressVipStateUiModel)
                        diffs[EXPRESS_VIP_STATE_CHANGED_DIFFS] = true

                    // Example: going from 0 items to 1 item marks the slip to be opened, and
                    // onUpdateBasketSuccess then calls showBigBetslip. Going from 1 to 2 items
                    // does not set this key.
                    if (newItem.betslipItems.size == 1 && oldItem.betslipItems.isEmpty()) {
                        diffs[IS_NEED_SHOW_BETSLIP_DIFFS] = true
                    }

                    // Only exactly 1 to exactly 2 items sets this key; 2 to 3 does not.
                    // onUpdateBasketSuccess acts on it only while no outer betslip is attached.
                    if (oldItem.betslipItems.size == 1 && newItem.betslipItems.size == 2) {
                        diffs[IS_HARD_CHANGED_TAB_ON_EXPRESS_DIFFS] = true
                    }

                    // Equal counts, for example 3 and 3 after an amount or currency change, let
                    // onUpdateBasketSuccess reselect the tab in the view. An add or a removal does
                    // not trigger reselection.
                    if (oldItem.betslipItems.size == newItem.betslipItems.size) {
                        diffs[IS_SIZE_OF_BETSLIP_NOT_CHANGED_DIFFS] = true
                    }

                    // The copy replaces whatever diffs the mapper set, and it becomes oldItem in
                    // the next comparison.
                    newItem.copy(
                        diffs = diffs
                    )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because of the observeOn just above, so view calls
                    // are allowed here.
                    onUpdateBasketSuccess(
                        betslipUiState = it
                    )
                }, {
                    // An error ends this stream and is only logged. Nothing here resubscribes
                    // until onViewInitFinished runs again.
                    onUpdateBasketError(it)
                })

        // Held in subscriptions, so detachView(BetslipView) disposes it.
        betslipStateSubscription.addTo(subscriptions)
    }

    /**
     * Last mapped UI state. It is null until the first entity arrives, and handlers that need it
     * return early until then.
     */
    private var betslipUiState: BetslipUiState? = null

    /**
     * Last entity from the model. It is the old side of the next mapping, and the source for
     * items, currencies, action states and analytics.
     */
    private var currentBetslipEntity: BetslipEntity? = null

    /**
     * With the flag false, the state filter drops updates unless a big betslip is forced; the
     * hidden mini state is pushed immediately.
     */
    override fun onNavigateToBetslipUnavailableScreen() {
        isNeedShowMiniBetslip = false
        val state = betslipMiniStateFactory.createHiddenState()
        view?.miniBetslip?.setStateMini(state)
    }

    /**
     * Clears the force flag set by a successful VIP add, so updates now pass only because the mini
     * betslip is shown. It then replays the current entity through showBetslip.
     */
    override fun onNavigateToBetslipAvailableScreen() {
        isNeedShowMiniBetslip = true
        isForceShowBigBetslipOnAnyScreens = false
        showBetslip()
    }

    /**
     * Fills a newly shown outer betslip from the stored state. With no state, no outer view or no
     * items, it returns before marking the betslip initialized, and later updates do not reach it
     * until it is called again.
     */
    override fun onBetslipShow() {
        val betslipUiState = betslipUiState ?: return
        val betslip = betslip ?: return

        val saveItems = betslipUiState.betslipItems

        if (saveItems.isEmpty()) return

        betslip.submitList(saveItems)

        // SYSTEM is kept only up to MAX_ITEMS_COUNT_OF_SYSTEM items. With 17 items it falls back
        // to EXPRESS in both the field and the view; with 16 it stays on SYSTEM.
        if (currentSelectedTab != BetslipTabTag.SYSTEM) {
            betslip.selectTab(currentSelectedTab)
        } else {
            if (saveItems.size > MAX_ITEMS_COUNT_OF_SYSTEM) {
                currentSelectedTab = BetslipTabTag.EXPRESS
                betslip.selectTab(BetslipTabTag.EXPRESS)
            } else {
                betslip.selectTab(currentSelectedTab)
            }
        }

        // forceUpdate makes updateSetBetView redraw the VIP widget and resync the VIP flag even
        // when scan marked no VIP change.
        updateSetBetView(
            betslipUiState = betslipUiState,
            betslipTabTag = currentSelectedTab,
            forceUpdate = true
        )

        // From here on, onUpdateBasketSuccess pushes each new state to the outer betslip.
        bigBetslipIsInitialized = true
    }

    /**
     * BALANCE and BONUS go to the model, with the error text hidden when the call is subscribed.
     * FREEBET opens the freebet list instead and never touches the model. No subscribeOn is set,
     * so the model call starts on the calling thread.
     */
    override fun onBetslipItemCurrencySelect(
        eventId: Long,
        posId: Int,
        betTypeEntity: BetTypeEntity
    ) {
        when (betTypeEntity) {
            BetTypeEntity.BALANCE,
            BetTypeEntity.BONUS,
                -> {
                model.selectBetslipItemCurrency(
                    eventId = eventId,
                    posId = posId,
                    betTypeEntity = betTypeEntity
                )
                    .doOnSubscribe {
                        betslip?.hideError()
                    }
                    .subscribe()
                    .addTo(subscriptions)
            }
            BetTypeEntity.FREEBET -> {
                showFreebetsSelectionList(eventId, posId)
            }
        }
    }

    /**
     * Lists the currencies the latest entity allows for express; an empty list, no entity or no
     * Context shows no picker. Picking FREEBET opens the express freebet list instead of setting a
     * currency.
     */
    private fun onBetslipExpressCurrencySelectedClick() {
        val currentBetslipEntity = currentBetslipEntity ?: return

        val currentContext = context.get() ?: return

        val currentCurrencies: List<CurrencyData> =
            currentBetslipEntity.expressAvailableBetCurrency
                .map { getCurrencyData(it, currentContext) }

        if (currentCurrencies.isNotEmpty()) {
            betslip?.showCurrencyPicker(currentCurrencies) { betTypeItem ->
                when (betTypeItem.type) {
                    CurrencyType.BALANCE -> {
                        onBetslipExpressCurrencySelect(BetTypeEntity.BALANCE)
                    }
                    CurrencyType.BONUS -> {
                        onBetslipExpressCurrencySelect(BetTypeEntity.BONUS)
                    }
                    CurrencyType.FREEBET -> {
                        showExpressFreebetSelectionList()
                    }
                }

            }
        }
    }

    /**
     * Works like the express variant but uses the system currencies. The system freebet list also
     * requires the systems flag, which showSystemFreebetSelectionList checks.
     */
    private fun onBetslipSystemCurrencySelectedClick() {
        val currentBetslipEntity = currentBetslipEntity ?: return

        val currentContext = context.get() ?: return

        val currentCurrencies: List<CurrencyData> =
            currentBetslipEntity.systemAvailableBetCurrency
                .map { getCurrencyData(it, currentContext) }

        if (currentCurrencies.isNotEmpty()) {
            betslip?.showCurrencyPicker(currentCurrencies) { currencyData ->
                when (currencyData.type) {
                    CurrencyType.BALANCE -> {
                        onBetslipSystemCurrencySelect(BetTypeEntity.BALANCE)
                    }
                    CurrencyType.BONUS -> {
                        onBetslipSystemCurrencySelect(BetTypeEntity.BONUS)
                    }
                    CurrencyType.FREEBET -> {
                        showSystemFreebetSelectionList()
                    }
                }
            }
        }
    }


    /**
     * The model's result is not read; subscribing starts the change and hides any visible error
     * first.
     */
    override fun onBetslipExpressCurrencySelect(betTypeEntity: BetTypeEntity) {
        model.selectBetslipExpressCurrency(
            betTypeEntity = betTypeEntity
        ).doOnSubscribe {
            betslip?.hideError()
        }.subscribe()
            .addTo(subscriptions)
    }

    /**
     * Same as the express variant but for the system bet currency.
     */
    override fun onBetslipSystemCurrencySelect(betTypeEntity: BetTypeEntity) {
        model.selectBetslipSystemCurrency(
            betTypeEntity = betTypeEntity
        ).doOnSubscribe {
            betslip?.hideError()
        }.subscribe()
            .addTo(subscriptions)
    }

    /**
     * Routes the currency button to the picker for the current tab. On SINGLE it does nothing;
     * single items pick their currency through onItemInputDropdownClick.
     */
    override fun onBetslipCurrencySelectedClick() {
        when (currentSelectedTab) {
            BetslipTabTag.EXPRESS -> {
                onBetslipExpressCurrencySelectedClick()
            }
            BetslipTabTag.SYSTEM -> {
                onBetslipSystemCurrencySelectedClick()
            }
            BetslipTabTag.SINGLE -> {}
        }
    }

    /**
     * Tab-based routing as in onBetslipCurrencySelectedClick; single items open their freebet list
     * through onBetslipItemInputClick or onBetslipItemCurrencySelect.
     */
    override fun onBetslipShowFreebetSelectionList() {
        when (currentSelectedTab) {
            BetslipTabTag.EXPRESS -> {
                showExpressFreebetSelectionList()
            }
            BetslipTabTag.SYSTEM -> {
                showSystemFreebetSelectionList()
            }
            BetslipTabTag.SINGLE -> {}
        }
    }

    /**
     * SYSTEM is refused when the slip holds more than MAX_ITEMS_COUNT_OF_SYSTEM items: the limit
     * dialog shows and the view is set back to the previous tab, which currentSelectedTab still
     * holds. In every case the bet view is redrawn for the resulting tab and the error is hidden.
     */
    override fun onBetslipTabSelected(tab: BetslipTabTag) {
        val betslipUiState = betslipUiState ?: return
        val betslip = betslip ?: return

        if ((tab == BetslipTabTag.SYSTEM) && (betslipUiState.betslipItems.size > MAX_ITEMS_COUNT_OF_SYSTEM)) {
            betslip.showMaximumOfOutcomesCountForSystemDialog()
            betslip.selectTab(currentSelectedTab)
        } else {
            currentSelectedTab = tab
        }

        updateSetBetView(
            betslipUiState = betslipUiState,
            betslipTabTag = currentSelectedTab,
            forceUpdate = true
        )

        betslip.hideError()
    }

    /**
     * Only queues the edit. subscribeOnItemBetAmountChange debounces it, so nothing reaches the
     * model unless the outer betslip is attached.
     */
    override fun onItemBetInputAmountChange(eventId: Long, posId: Int, newValue: Double?) {
        itemBetAmountChangeSubject.onNext(Triple(eventId, posId, newValue))
    }

    /**
     * Only queues the edit; subscribeOnBetAmountChange picks the express or system amount by the
     * tab current when the debounce fires.
     */
    override fun onBetInputAmountChange(newValue: Double?) {
        betAmountChangeSubject.onNext(1L to newValue)
    }

    /**
     * Records the amount for analytics before applying it to the one item.
     */
    override fun onFastBetItemAmountClick(eventId: Long, posId: Int, fastSumEntity: FastSumEntity) {
        selectedFastBetSum = fastSumEntity.amount

        updateBetItemAmountFromFavoriteFastBetAmount(eventId, posId, fastSumEntity)
    }

    /**
     * Fast sums on SINGLE do nothing here; items use onFastBetItemAmountClick. A freebet sum goes
     * straight to the check use case, not the model. It is skipped when the freebet flag is off,
     * and on SYSTEM also when the systems flag is off.
     */
    override fun onFastBetAmountClick(fastSumEntity: FastSumEntity) {
        selectedFastBetSum = fastSumEntity.amount

        when (currentSelectedTab) {
            BetslipTabTag.SINGLE -> {}
            BetslipTabTag.EXPRESS -> {
                when (fastSumEntity) {
                    is FastSumEntity.Balance -> {
                        setExpressFastBet(fastSumEntity.amount, BetTypeEntity.BALANCE)
                    }
                    is FastSumEntity.Bonus -> {
                        setExpressFastBet(fastSumEntity.amount, BetTypeEntity.BONUS)
                    }
                    is FastSumEntity.Freebet -> {
                        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
                            betslip?.hideError()
                            checkExpressFreebetUseCase.execute(
                                freebetId = fastSumEntity.freebetId,
                                freebetSum = fastSumEntity.amount,
                                isVip = fastSumEntity.isVip
                            )
                        }
                    }
                }
            }
            BetslipTabTag.SYSTEM -> {
                when (fastSumEntity) {
                    is FastSumEntity.Balance -> {
                        setSystemFastBet(fastSumEntity.amount, BetTypeEntity.BALANCE)
                    }
                    is FastSumEntity.Bonus -> {
                        setSystemFastBet(fastSumEntity.amount, BetTypeEntity.BONUS)
                    }
                    is FastSumEntity.Freebet -> {
                        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()
                            && FEATURE_FLAGS.FLAG_FREEBETS_SYSTEMS.isEnabled()) {
                            betslip?.hideError()
                            checkSystemFreebetUseCase.execute(
                                freebetId = fastSumEntity.freebetId,
                                freebetSum = fastSumEntity.amount,
                                isVip = fastSumEntity.isVip
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only freebet items react to a tap on their input, by opening the freebet list for that event
     * and outcome. Balance and bonus items, a missing entity or an unknown item do nothing.
     */
    override fun onBetslipItemInputClick(
        eventId: Long,
        posId: Int
    ) {
        val currentBetslipEntity = currentBetslipEntity ?: return

        val betItemEntity =
            currentBetslipEntity.betslipItems.firstOrNull { it.eventId == eventId && it.outcomePosId == posId }
                ?: return

        when (betItemEntity.betType) {
            BetTypeEntity.FREEBET -> {
                showFreebetsSelectionList(eventId, posId)
            }
            BetTypeEntity.BALANCE, BetTypeEntity.BONUS -> Unit
        }
    }

    /**
     * The item must match both the event id and the outcome position; without the outer view, an
     * entity or a match, nothing happens.
     */
    override fun onOutcomeClick(
        eventId: Long,
        posId: Int
    ) {
        val betslipView = betslip ?: return

        val currentBetslipEntity = currentBetslipEntity ?: return

        val betItemEntity =
            currentBetslipEntity.betslipItems.firstOrNull { it.eventId == eventId && it.outcomePosId == posId }
                ?: return

        // When eventIdMm is set, it is the target id and eventIdUpdate goes along as depEventId.
        // Otherwise eventIdUpdate is the target and no depEventId is passed. Only live events pass
        // the sport id.
        val bmEventId = betItemEntity.eventIdMm
        val idUpdate = betItemEntity.eventIdUpdate

        if (bmEventId != null) {
            if (betItemEntity.eventIsLive) {
                betslipView.navigateToFullLiveEventScreen(
                    eventId = bmEventId,
                    depEventId = idUpdate,
                    sportId = betItemEntity.eventSportId
                )
            } else {
                betslipView.navigateToFullLineEventScreen(
                    eventId = bmEventId,
                    depEventId = idUpdate
                )
            }
        } else {
            if (betItemEntity.eventIsLive) {
                betslipView.navigateToFullLiveEventScreen(
                    eventId = idUpdate,
                    depEventId = null,
                    sportId = betItemEntity.eventSportId
                )
            } else {
                betslipView.navigateToFullLineEventScreen(
                    eventId = idUpdate,
                    depEventId = null
                )
            }
        }
    }

    /**
     * Needs the outer view, an entity, a live Context and a matching item. The picked currency is
     * mapped back to a BetTypeEntity and sent through onBetslipItemCurrencySelect, so FREEBET ends
     * in the freebet list.
     */
    override fun onItemInputDropdownClick(eventId: Long, posId: Int) {
        val betslip = betslip ?: return

        val currentBetslipEntity = currentBetslipEntity ?: return

        val currentContext = context.get() ?: return

        val betItemEntity =
            currentBetslipEntity.betslipItems.firstOrNull { it.eventId == eventId && it.outcomePosId == posId }
                ?: return

        val currentCurrencies: List<CurrencyData> =
            betItemEntity.availableBetCurrency
                .map { getCurrencyData(it, currentContext) }

        if (currentCurrencies.isNotEmpty()) {
            betslip.showCurrencyPicker(currentCurrencies) { currencyData ->

                val betTypeEntity = when (currencyData.type) {
                    CurrencyType.BALANCE -> BetTypeEntity.BALANCE
                    CurrencyType.BONUS -> BetTypeEntity.BONUS
                    CurrencyType.FREEBET -> BetTypeEntity.FREEBET
                }

                onBetslipItemCurrencySelect(
                    eventId = betItemEntity.eventId,
                    posId = betItemEntity.outcomePosId,
                    betTypeEntity = betTypeEntity
                )
            }
        }
    }

    /**
     * Analytics receive the item count from before the removal. An id not in the slip still goes
     * to removeItems; only the analytics event is skipped.
     */
    override fun onBetslipItemRemove(eventId: Long) {
        val betslipItems = currentBetslipEntity?.betslipItems
        betslipItems?.firstOrNull { it.eventId == eventId }?.let {
            betslipAnalytics.logItemRemove(it, currentSelectedTab, betslipItems.size)
        }

        removeItems(eventIds = listOf(eventId))
    }

    /**
     * The dialog appears only when the settings flag is exactly true. Null settings count as no
     * warning, and the slip is cleared at once with the interface's default arguments.
     */
    override fun onClearBetslipButtonClick() {
        betslipUiState?.betslipItems?.size?.let {
            betslipAnalytics.logClearBetslipButtonClick(it)
        }

        if (betslipUiState?.betslipSettings?.showWarningOnClear == true)
            view?.showClearBetslipDialog()
        else
            onImmediateClearBetslip()
    }

    /**
     * The confirm event is logged only for clears coming from the dialog. The callback runs only
     * on ResultOf.Success; error results and thrown errors are not handled here.
     */
    override fun onImmediateClearBetslip(
        isFromClearDialog: Boolean,
        afterClearingCallback: (() -> Unit)?
    ) {
        if (isFromClearDialog) {
            betslipUiState?.betslipItems?.size?.let {
                betslipAnalytics.logClearBetslipConfirm(it)
            }
        }

        model.clearBetslip()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { result ->
                if (result is ResultOf.Success<*>) {
                    afterClearingCallback?.let { it() }
                }
            }
            .subscribe()
            .addTo(subscriptions)
    }

    /**
     * An empty or missing type list shows no picker. The picker reports a position, which goes
     * unchanged to model.setSystemType.
     */
    override fun onBetslipSystemTypeSelectClick() {
        val currentSystemTypeList = betslipUiState?.systemTypeList ?: emptyList()

        if (currentSystemTypeList.isNotEmpty()) {
            betslip?.showBetslipSystemPicker(currentSystemTypeList) {
                onBetslipSystemTypeSelect(it)
            }
        }
    }

    private fun onBetslipSystemTypeSelect(position: Int) {
        model.setSystemType(position)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                betslip?.hideError()
            }
            .subscribe()
            .addTo(subscriptions)
    }

    /**
     * Emitting true releases any set-bet or settings result held by
     * delayWhileBetslipNotInFocusState.
     */
    override fun onStart() {
        isBetslipInFocusStateSubject.onNext(true)
    }

    /**
     * While false, results are held; the requests themselves keep running on io.
     */
    override fun onStop() {
        isBetslipInFocusStateSubject.onNext(false)
    }

    /**
     * Needs a current entity. The bet type and VIP flag are derived once from the tab and passed
     * both to the model and to result handling, so a tab change during the request does not change
     * how the result is read.
     */
    override fun setBet() {
        val currentBetslipEntity = currentBetslipEntity ?: return

        val betslipTypeFromCurrentSelectedTab = uiToDomainMapper.currentTabToBetType(currentSelectedTab)
        val isVipBetFromCurrentSelectedTab =
            uiToDomainMapper.isVip(
                currentBetslipEntity,
                currentSelectedTab
            )

        // Shared with processSuccessSetBet. The measured durations include any time the result
        // waited for focus.
        requestSetBetStartTime = System.currentTimeMillis()

        val destinationIdBeforeSetBet =
            navigator?.currentDestination?.id

        betslipAnalytics.logSetBet(
            destinationIdBeforeSetBet,
            selectedFastBetSum,
            currentBetslipEntity,
            isVipBetFromCurrentSelectedTab,
            betslipTypeFromCurrentSelectedTab
        )

        // doOnSubscribe sits below subscribeOn, so it runs on the calling thread and starts
        // loading before the request goes to io. The result waits for focus and is then handled on
        // the main thread. On termination user info is refreshed and loading stops; on disposal
        // only doFinally runs, so loading stops without a refresh.
        model.setBet(currentBetslipEntity, betslipTypeFromCurrentSelectedTab, isVipBetFromCurrentSelectedTab)
            .subscribeOn(Schedulers.io())
            .delay {
                delayWhileBetslipNotInFocusState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                stopBetslipLoadingState()
            }
            .doOnNext { betslipResultEntity ->
                val destinationIdAfterSetBet =
                    navigator?.currentDestination?.id

                processSetBetResult(
                    betslipResultEntity,
                    currentBetslipEntity,
                    isVipBetFromCurrentSelectedTab, betslipTypeFromCurrentSelectedTab,
                    destinationIdAfterSetBet,
                    (System.currentTimeMillis() - requestSetBetStartTime)
                )
            }
            .doOnError {
                processThrowableErrorSetBet(it)
            }
            .doOnSubscribe {
                doOnSetBetSubscribe()
            }
            .doAfterTerminate {
                model.updateUserInfo()
            }
            .subscribe()
            .addTo(subscriptions)
    }

    /**
     * Hides the keyboard and input focus before the loading state replaces the button, and sets
     * the loading flag that holds back state updates.
     */
    private fun doOnSetBetSubscribe() {
        betslip?.hideKeyboard()
        betslip?.clearFocusFromInputs()

        startBetslipLoadingState()
    }

    // Holds emissions back until the betslip is in focus again.
    private fun delayWhileBetslipNotInFocusState(): Observable<Boolean> {
        // Because the subject replays its current value, switchMap emits true at once when in
        // focus. Otherwise it waits on never() and switches to just(true) at the next true. delay
        // releases the held item on that first emission.
        return isBetslipInFocusStateSubject.switchMap { isInFocusState ->
            if (isInFocusState) Observable.just(true) else Observable.never()
        }
    }

    /**
     * Set only after a successful VIP add, so states pass the stream filter even on screens
     * without the mini betslip; onNavigateToBetslipAvailableScreen clears it.
     */
    private var isForceShowBigBetslipOnAnyScreens: Boolean = false
    private var isNeedShowMiniBetslip: Boolean = false

    /**
     * While true, the state filter drops updates and setBottomButton ignores action states, so the
     * loading button stays in place.
     */
    private var betslipInLoadingState: Boolean = false

    /**
     * True from a successful onBetslipShow until the outer view detaches; onUpdateBasketSuccess
     * pushes items to the outer betslip only while it is set.
     */
    private var bigBetslipIsInitialized: Boolean = false

    private var requestSetBetStartTime: Long = 0L

    /**
     * dismissLoading clears the flag and replays the stored state, so the button picks up any
     * state that arrived during loading.
     */
    private fun stopBetslipLoadingState() {
        dismissLoading()
    }

    private fun startBetslipLoadingState() {
        betslipInLoadingState = true
        showLoading()
    }

    /**
     * Success goes to the confirmation path and ResultOf.Error to the error path; any other
     * ResultOf value does nothing.
     */
    private fun processSetBetResult(
        betslipResultEntity: ResultOf<BetslipResultTypes>,
        betslipEntity: BetslipEntity,
        isVip: Boolean,
        betType: BetslipType,
        destinationId: Int?,
        requestDuration: Long,
    ) {
        if (betslipResultEntity is ResultOf.Success) {
            processSuccessSetBet(
                betslipEntity = betslipEntity,
                isVip = isVip,
                betType = betType,
                result = betslipResultEntity.data,
                destinationId = destinationId
            )
        } else if (betslipResultEntity is ResultOf.Error) {
            processErrorSetBet(betslipResultEntity, betType, requestDuration)
        }
    }

    /**
     * betId is taken from the result's timestamp. The duration is measured again here from
     * requestSetBetStartTime, not taken from the caller's value.
     */
    private fun processSuccessSetBet(
        result: BetslipResultTypes,
        betslipEntity: BetslipEntity,
        isVip: Boolean,
        betType: BetslipType,
        destinationId: Int?
    ) {
        betslipAnalytics.logBetConfirmed(
            betslipEntity = betslipEntity,
            isVip = isVip,
            betType = betType,
            betId = result.timestamp,
            duration = (System.currentTimeMillis() - requestSetBetStartTime),
            currentDestinationId = destinationId,
            selectedFastBetSum = selectedFastBetSum
        )

        val resultUiState: BetslipResultsUiState =
            betslipResultsUiMapper.mapToResultUiState(result)

        view?.showResulDialog(resultUiState)
    }

    /**
     * Checks run top to bottom and the first match wins. Global and old-version errors go to
     * checkError with no betslip text. Network errors go to checkError and also show the network
     * text. Token expiry shows the common text without logging. Server errors and unknown types
     * are logged, and status errors go to analytics.
     */
    private fun processErrorSetBet(
        result: ResultOf.Error,
        betType: BetslipType,
        requestDuration: Long
    ) {
        val throwable: Throwable = result.throwable

        if (
            throwable is Server566GlobalError ||
            throwable is OldApplicationVersionError
        ) {
            checkError(throwable)
        } else if (
            throwable is TokenExpireError
        ) {
            showSetBetCommonError()
        } else if (
            throwable is NetworkDisconnectedError ||
            throwable is UnknownHostException ||
            throwable is ConnectException
        ) {
            checkError(throwable)
            showSetBetNetworkError()
        } else if (
            throwable is ServerErrorThrowable
        ) {
            showSetBetError(throwable.message)
            logError("processErrorSetBet", throwable)
        } else if (
            throwable is SetBetStatusThrowable
        ) {
            showSetBetStatusError(
                errorMessage = throwable.statusMessage,
                timestamp = throwable.timestamp,
                betType = betType,
                durationMs = requestDuration
            )
        } else if (
            throwable is MultiSingleBetConfirmationError ||
            throwable is RepeatingBetConfirmationError
        ) {
            showSetBetError(
                errorMessage = context.get()
                    ?.getString(R.string.betslip_multi_single_bet_confirmation_error)
                    ?: getDefaultSetBetErrorText()
            )
        } else if (
            throwable is BetConfirmationError
        ) {
            showSetBetError(
                errorMessage = context.get()
                    ?.getString(R.string.betslip_bet_confirmation_error)
                    ?: getDefaultSetBetErrorText()
            )
        } else if (throwable is IncorrectAmountThrowable) {
            // The five listed amount cases share one message and OnlyVipEnable has its own. Any
            // other IncorrectAmountThrowable value shows nothing.
            val shouldShowIncorrectAmountError = throwable == IncorrectAmountThrowable.EmptyAmountThrowable ||
                throwable == IncorrectAmountThrowable.LessAmountThrowable ||
                throwable == IncorrectAmountThrowable.LessVipAmountThrowable ||
                throwable == IncorrectAmountThrowable.MoreMaxAmountThrowable ||
                throwable == IncorrectAmountThrowable.CommonIncorrectThrowable

            if (shouldShowIncorrectAmountError) {
                showSetBetIncorrectAmountError()
            } else if (throwable == IncorrectAmountThrowable.OnlyVipEnableThrowable) {
                showSetBetOnlyVipEnableError()
            }
        } else {
            showSetBetCommonError()
            logError("processErrorSetBet", throwable)
        }
    }

    /**
     * Handles errors thrown by the stream rather than returned as ResultOf.Error: it always shows
     * the common text and logs.
     */
    internal fun processThrowableErrorSetBet(throwable: Throwable) {
        showSetBetCommonError()
        logError("processThrowableErrorSetBet", throwable)
    }

    /**
     * The resource text is used while the Context is alive; the literal is the last fallback.
     */
    private fun getDefaultSetBetErrorText(): String {
        return context.get()?.getString(R.string.common_error_has_occurred_text)
            ?: "Set Bet Error"
    }

    private fun showSetBetOnlyVipEnableError() {
        showSetBetError(
            errorMessage = context.get()
                ?.getString(R.string.betslip_set_bet_only_vip_enable_error_text)
                ?: getDefaultSetBetErrorText()
        )
    }

    private fun showSetBetIncorrectAmountError() {
        showSetBetError(
            errorMessage = context.get()
                ?.getString(R.string.basket_set_bet_incorrect)
                ?: getDefaultSetBetErrorText()
        )
    }

    private fun showSetBetNetworkError() {
        showSetBetError(
            errorMessage = context.get()
                ?.getString(R.string.common_error_network_disconnected)
                ?: getDefaultSetBetErrorText()
        )
    }

    /**
     * Set-bet errors and removal errors both end in the same pair of calls: show the error area,
     * then set its text.
     */
    private fun showSetBetError(errorMessage: String) {
        betslip?.showError()
        betslip?.setErrorText(
            text = errorMessage
        )
    }

    /**
     * The error is logged to analytics with the bet timestamp and request duration before it is
     * shown.
     */
    private fun showSetBetStatusError(
        errorMessage: String,
        timestamp: Long,
        betType: BetslipType,
        durationMs: Long
    ) {
        betslipAnalytics.logSetBetError(timestamp, betType, errorMessage, durationMs)
        showSetBetError(errorMessage)
    }

    private fun showSetBetCommonError() {
        showSetBetError(
            errorMessage = getDefaultSetBetErrorText()
        )
    }

    /**
     * The loading state shows while removal runs. doFinally stops it and resets the model's freeze
     * logic on success, error and disposal alike. Only error results need handling; a success does
     * nothing here.
     */
    private fun removeItems(eventIds: List<Long>) {
        model.removeBetslipItemsWithIdsList(eventIds)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                stopBetslipLoadingState()

                model.resetFreezeLogic()
            }
            .doOnNext { result ->
                processRemovingResult(
                    result = result,
                    eventIds = eventIds
                )
            }
            .doOnError {
                removingThrowing(it)
            }
            .doOnSubscribe {
                startBetslipLoadingState()
            }
            .subscribe()
            .addTo(subscriptions)

    }

    private fun processRemovingResult(result: ResultOf<Unit>, eventIds: List<Long>) {
        if (result is ResultOf.Error) {
            removingFailed(eventIds, result)
        }
    }

    /**
     * After the message is chosen, the adapter is told to restore the given ids, whatever the
     * error was.
     */
    private fun removingFailed(ids: List<Long>, result: ResultOf.Error) {

        val throwable = result.throwable

        if (
            throwable is Server566GlobalError ||
            throwable is OldApplicationVersionError
        ) {
            checkError(result.throwable)
        } else if (
            throwable is TokenExpireError
        ) {
            showRemovingCommonError()
        } else if (
            throwable is NetworkDisconnectedError ||
            throwable is UnknownHostException ||
            throwable is ConnectException
        ) {
            checkError(result.throwable)
            showRemovingCommonError()
        } else if (
            throwable is ServerErrorThrowable
        ) {
            showRemovingServerError(throwable.message)
            logError("removeItemsError", throwable)
        } else if (
            throwable is GetBetslipEmptyServerResponseThrowable ||
            throwable is ClearAllBetslipThrowable
        ) {
            showRemovingCommonError()
            logError("removingFailed", result.throwable)
        } else {
            showRemovingCommonError()
            logError("removingFailed", result.throwable)
        }

        betslip?.updateUiAdapterItemsAfterDeletingError(ids)
    }

    /**
     * With no Context the fallback is an empty string, so the error area shows with no text.
     */
    private fun showRemovingCommonError() {
        showRemovingServerError(
            errorMessage = context.get()?.getString(R.string.betslip_removing_common_error_text) ?: ""
        )
    }

    private fun showRemovingServerError(errorMessage: String) {
        betslip?.showError()
        betslip?.setErrorText(
            text = errorMessage
        )
    }

    /**
     * Thrown removal errors get the common text and are logged; the adapter is not told to restore
     * items here.
     */
    internal fun removingThrowing(throwable: Throwable) {
        showRemovingCommonError()
        logError("removingThrowing", throwable)
    }

    /**
     * Ignored while loading, so the loading button is not replaced; dismissLoading replays the
     * state afterwards. Action states not listed leave the current button as it is.
     */
    private fun setBottomButton(
        betslipLineChanged: BetslipActionStateEntity
    ) {
        if (!betslipInLoadingState) {
            when (betslipLineChanged) {
                BetslipActionStateEntity.ACTIVE_SET_BET -> {
                    setActiveBottomState()
                }
                BetslipActionStateEntity.VIP_ACTIVE_SET_BET -> {
                    setVipActiveSetBetBottomState()
                }
                BetslipActionStateEntity.INACTIVE -> {
                    setInactiveBottomState()
                }
                BetslipActionStateEntity.VIP_INACTIVE_SET_BET -> {
                    setVipInactiveBottomState()
                }
                BetslipActionStateEntity.KOEF_CHANGED -> {
                    setKoefChangedBottomState()
                }
                BetslipActionStateEntity.VIP_KOEF_CHANGED -> {
                    setVipKoefChangedBottomState()
                }
                BetslipActionStateEntity.LESS_BALANCE -> {
                    setLessBalanceBottomState()
                }
                else -> {
                    //ignore other state
                }
            }
        }
    }

    /**
     * Uses the state the mapper already built instead of building BetslipData here, and binds the
     * click to setBet.
     */
    private fun setActiveBottomState() {
        betslipUiState?.betslipState?.let {
            betslip?.setState(it)
        }

        betslip?.onActionButtonClick { onActiveBottomStateAction() }
    }

    private fun onActiveBottomStateAction() {
        setBet()
    }

    /**
     * A changed coefficient still places the bet on click; the VIP variant uses the secondary
     * style, the plain variant the default style.
     */
    private fun setVipKoefChangedBottomState() {
        val betslipData = BetslipData(
            actionButtonText = context.get()
                ?.getString(R.string.betslip_set_bet_with_changing_vip) ?: ""
        )
        val state = betslipStateFactory.createSecondaryState(betslipData)
        betslip?.setState(state)
        betslip?.onActionButtonClick { onVipKoefChangedBottomStateAction() }
    }

    private fun onVipKoefChangedBottomStateAction() {
        setBet()
    }

    private fun setKoefChangedBottomState() {
        val betslipData = BetslipData(
            actionButtonText = context.get()
                ?.getString(R.string.betslip_set_bet_with_changing) ?: ""
        )
        val state = betslipStateFactory.createDefaultState(betslipData)
        betslip?.setState(state)
        betslip?.onActionButtonClick { onKoefChangedBottomStateAction() }
    }

    private fun onKoefChangedBottomStateAction() {
        setBet()
    }

    /**
     * The same button leads to a deposit instead of a bet.
     */
    private fun setLessBalanceBottomState() {
        val betslipData = BetslipData(
            actionButtonText = context.get()
                ?.getString(R.string.common_deposit_account_action) ?: ""
        )
        val state = betslipStateFactory.createDefaultState(betslipData)
        betslip?.setState(state)
        betslip?.onActionButtonClick {
            onLessBalanceBottomStateAction()
        }
    }

    /**
     * Logs first and hides the betslip, then navigates to the replenishment screen with a fixed
     * int under the payments tab key.
     */
    private fun onLessBalanceBottomStateAction() {
        logLessBalanceAction()

        betslip?.hideBetslip()

        val bundlePayments = Bundle()
        bundlePayments.putInt(
            "ACCOUNT_PAYMENTS_TAB_KEY",
            0
        )

        navigator?.navigate(NavigationScreenItemsInfo.accountReplenishmentScreen, bundlePayments)
    }

    /**
     * Logs the bet type and VIP flag for the current tab; it is skipped when there is no entity.
     */
    private fun logLessBalanceAction() {
        val currentBetslipEntity = currentBetslipEntity ?: return

        val betType = uiToDomainMapper
            .currentTabToBetType(currentSelectedTab)
        val isVip = uiToDomainMapper.isVip(
            currentBetslipEntity,
            currentSelectedTab
        )

        betslipAnalytics.logDepositStart(betType, isVip)
    }

    /**
     * Secondary style with a click handler that places the bet. The two inactive states below set
     * no click handler.
     */
    private fun setVipActiveSetBetBottomState() {
        val betslipData = BetslipData(
            actionButtonText = context.get()?.getTranslatableText(
                R.string.betslip_set_vip_bet
            ) ?: ""
        )
        val state = betslipStateFactory.createSecondaryState(betslipData)
        betslip?.setState(state)
        betslip?.onActionButtonClick { onVipActiveSetBetBottomStateAction() }
    }

    private fun onVipActiveSetBetBottomStateAction() {
        setBet()
    }

    private fun setVipInactiveBottomState() {
        val betslipData = BetslipData(
            actionButtonText = context.get()?.getString(R.string.betslip_set_vip_bet) ?: ""
        )
        val state = betslipStateFactory.createInactiveState(betslipData)
        betslip?.setState(state)
    }

    private fun setInactiveBottomState() {
        val betslipData = BetslipData(
            actionButtonText = context.get()?.getString(R.string.betslip_set_bet) ?: ""
        )
        val state = betslipStateFactory.createInactiveState(betslipData)

        betslip?.setState(state)
    }

    /**
     * Also hides any error, so an earlier failure message disappears when a new request starts.
     */
    private fun showLoading() {
        val loadingState = betslipStateFactory.createLoadingState()
        betslip?.setState(loadingState)
        betslip?.hideError()
    }

    /**
     * The flag must be false before the replay, or setBottomButton would ignore the replayed
     * action state and the loading button would stay.
     */
    private fun dismissLoading() {
        betslipInLoadingState = false

        betslipUiState?.let { newBetslipUiState ->
            onUpdateBasketSuccess(newBetslipUiState)
        }
    }

    /**
     * Analytics only; it needs an entity and logs the current tab and destination.
     */
    override fun onBetslipDismissed() {
        val currentBetslipEntity = currentBetslipEntity ?: return

        val destinationIdOnDismissed =
            navigator?.currentDestination?.id

        betslipAnalytics.logBetslipDismissed(currentSelectedTab, currentBetslipEntity, destinationIdOnDismissed)
    }

    override fun onBetslipMiniClick() {
        val currentBetslipEntity = currentBetslipEntity ?: return

        val destinationIdOnTouch =
            navigator?.currentDestination?.id

        betslipAnalytics.logBetslipMiniClick(currentSelectedTab, currentBetslipEntity, destinationIdOnTouch)
    }

    /**
     * Needs an entity, a UI state and its settings. The settings sheet reports the saved data to
     * onSaveSettingsClick.
     */
    override fun onBetslipSettingsClick() {
        val currentBetslipEntity = currentBetslipEntity ?: return
        val betslipUiState = betslipUiState ?: return
        val currentBetslipSettings = betslipUiState.betslipSettings ?: return

        betslipAnalytics.logBetslipSettingsClick(currentSelectedTab, currentBetslipEntity)

        betslip?.showBetslipSettings(currentBetslipSettings) { onSaveSettingsClick(it) }
    }

    private fun onSaveSettingsClick(betslipSettingsData: BetslipSettingsData) {
        betslipAnalytics.logSaveSettingsClick(betslipSettingsData)

        // A snapshot taken before saving, so the auto-VIP check below compares against the old
        // value even if a new entity arrives meanwhile.
        val oldBetslipSettingsEntity = currentBetslipEntity?.copy()?.betslipSettings
        val newBetslipSettingsEntity = uiToDomainMapper.mapToSettingsEntity(betslipSettingsData)

        // The result waits for focus, as in setBet. The sheet loader starts at subscribe time on
        // the calling thread. A thrown error is only logged.
        model.saveBetslipSettings(
            settingsEntity = newBetslipSettingsEntity
        )
            .subscribeOn(Schedulers.io())
            .delay {
                delayWhileBetslipNotInFocusState()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                betslip?.betslipSettings?.showLoading()
            }
            .subscribe({
                if(it is SaveSettingsState.ERROR) {
                    onSaveSettingsError()
                } else if (it == SaveSettingsState.SUCCESS) {
                    onSaveSettingsSuccess(betslipSettingsData)

                    // Example: auto VIP off before and on in the saved data resets the freeze
                    // logic. On before, or off in the saved data, leaves it alone; so does a
                    // missing snapshot.
                    oldBetslipSettingsEntity?.takeIf {
                        it.isAutoVipEnable.not() && betslipSettingsData.isAutoVipEnable
                    }?.let {
                        model.resetFreezeLogic()
                    }
                }
            }, { error ->
                logError("onUpdateSettingsError", error)
            })
            .addTo(subscriptions)
    }

    /**
     * Records user properties, confirms with a snackbar, then hides the loader and closes the
     * sheet.
     */
    private fun onSaveSettingsSuccess(
        betslipSettingsData: BetslipSettingsData,
    ) {
        betslipAnalytics.logSaveUserProperties(betslipSettingsData)

        betslip?.showTopSnackBar(
            context.get()?.getString(R.string.betslip_settings_save_success) ?: ""
        )

        betslip?.betslipSettings?.apply {
            hideLoading()
            hide()
        }
    }

    /**
     * Hides the loader but leaves the sheet open, and shows an error dialog on the BetslipView.
     */
    private fun onSaveSettingsError() {
        betslip?.betslipSettings?.hideLoading()

        view?.showSettingsErrorDialog()
    }

    /**
     * Maps the current entity against itself and calls onUpdateBasketSuccess directly, skipping
     * the stream filter and scan, so the state carries no scan diffs. With no entity it does
     * nothing.
     */
    private fun showBetslip() {
        val currentBetslipEntity = currentBetslipEntity ?: return

        onUpdateBasketSuccess(
            betslipUiStateMapper.map(
                currentBetslipEntity,
                currentBetslipEntity
            )
        )
    }

    override fun onVipCheckedClick(isChecked: Boolean) {
        vipCheckedPublishSubject.onNext(isChecked)
    }

    /**
     * Item VIP clicks are not debounced. The toggle freezes only when auto VIP is enabled in the
     * settings, whereas syncItemVipChecked never freezes it.
     */
    override fun onItemVipCheckedClick(eventId: Long, isChecked: Boolean) {
        val currentBetslipEntity = currentBetslipEntity ?: return

        val betslipEntityCopy = currentBetslipEntity.copy()

        val selectedTab = currentSelectedTab
        betslipAnalytics.logVipCheck(selectedTab, betslipEntityCopy, isChecked)

        val isAutoVipEnable = betslipEntityCopy.betslipSettings.isAutoVipEnable

        model.setIsItemVip(
            eventId = eventId,
            isVip = isChecked,
            isNeedFreezeVipToggle = isAutoVipEnable
        )
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                betslip?.hideError()
            }
            .subscribe()
            .addTo(subscriptions)

    }

    /**
     * A model sync without analytics or error hiding that never freezes the toggle.
     */
    override fun syncItemVipChecked(eventId: Long, isChecked: Boolean) {
        model.setIsItemVip(
            eventId = eventId,
            isVip = isChecked,
            isNeedFreezeVipToggle = false
        )
            .subscribeOn(Schedulers.io())
            .subscribe()
            .addTo(subscriptions)
    }

    /**
     * Debounced by DEBOUNCE_TIME_OF_AMOUNT_CHANGING: on, off, on within 200 ms sends only the last
     * on. switchMap drops a model call still running when a newer toggle arrives. The entity and
     * tab are read on the io thread at that moment.
     */
    private fun subscribeOnVipCheckChange() {
        vipCheckedPublishSubject
            .debounce(DEBOUNCE_TIME_OF_AMOUNT_CHANGING, TimeUnit.MILLISECONDS)
            .observeOn(Schedulers.io())
            .switchMap { isChecked ->

                val currentBetslipEntity = currentBetslipEntity

                // Nothing is sent when there is no entity yet or when the tab is SINGLE.
                if (currentBetslipEntity != null) {
                    val betslipEntityCopy = currentBetslipEntity.copy()
                    val currentSelectedTabTag = currentSelectedTab

                    val isAutoVipEnable = betslipEntityCopy.betslipSettings.isAutoVipEnable

                    when (currentSelectedTabTag) {
                        BetslipTabTag.SINGLE -> {
                            //ignore
                            Observable.empty()
                        }
                        BetslipTabTag.EXPRESS -> {
                            betslipAnalytics.logVipCheck(
                                currentSelectedTabTag,
                                betslipEntityCopy,
                                isChecked
                            )
                            model.setIsExpressVip(
                                isChecked,
                                isAutoVipEnable
                            )
                        }
                        BetslipTabTag.SYSTEM -> {
                            betslipAnalytics.logVipCheck(
                                currentSelectedTabTag,
                                betslipEntityCopy,
                                isChecked
                            )

                            model.setIsSystemVip(
                                isChecked,
                                isAutoVipEnable
                            )
                        }
                    }
                } else {
                    Observable.empty()
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Each model emission hides the error on the main thread.
                betslip?.hideError()
            }
            .doOnError {
                // The error is logged and ends the stream; it starts again only with the next
                // attachView(IBetslipOuterView).
                logError("subscribeOnVipCheckChange", it)
            }
            .subscribe()
            .addTo(betslipSubscriptions)
    }

    /**
     * Hide turns the widget off, disabled and unchecked. Visible shows it, enables it only for
     * Enable, and copies its checked flag.
     */
    private fun setupVipWidgetState(vipStateUiModel: VipStateUiModel) {
        if (vipStateUiModel == VipStateUiModel.Hide) {
            betslip?.setShowVip(false)
            betslip?.setVipEnabled(false)
            betslip?.setVipChecked(false)
        } else if (vipStateUiModel is VipStateUiModel.Visible) {
            betslip?.setShowVip(true)

            when (vipStateUiModel) {
                is VipStateUiModel.Visible.Enable -> {
                    betslip?.setVipEnabled(true)
                }
                is VipStateUiModel.Visible.Disable -> {
                    betslip?.setVipEnabled(false)
                }
            }

            betslip?.setVipChecked(vipStateUiModel.checked)
        }
    }

    /**
     * Called from the state stream, from showBetslip and from dismissLoading; the last two pass
     * states whose diffs do not come from scan. The state is stored first so later handlers and
     * dismissLoading see it.
     */
    internal fun onUpdateBasketSuccess(betslipUiState: BetslipUiState) {
        this.betslipUiState = betslipUiState

        val isNeedShowMiniBetslip = this.isNeedShowMiniBetslip

        // The mini betslip and its single-event coefficient flash are updated only while it is
        // meant to be shown.
        if (isNeedShowMiniBetslip) {
            view?.miniBetslip?.setStateMini(betslipUiState.betslipMiniState)

            val coefSingleEvent = betslipUiState.coefSingleEvent

            when (coefSingleEvent) {
                CoefSingleEvent.Increase -> {
                    view?.miniBetslip?.setCoefMiniIncreased()
                }
                CoefSingleEvent.Decrease -> {
                    view?.miniBetslip?.setCoefMiniDecreased()
                }
                else -> {
                    //ignore
                }
            }
        }

        // With the outer betslip closed, a change from 1 to 2 items switches the tab to EXPRESS
        // for when it next opens; while it is open, the tab stays.
        if ((betslipUiState.diffs[IS_HARD_CHANGED_TAB_ON_EXPRESS_DIFFS] == true) && betslip == null) {
            currentSelectedTab = BetslipTabTag.EXPRESS
        }

        // Until onBetslipShow has run, the outer betslip gets nothing from this path.
        if (bigBetslipIsInitialized) {
            val saveItems = betslipUiState.betslipItems

            if (saveItems.isNotEmpty()) {
                betslip?.submitList(
                    events = saveItems
                )

                val isSizeNotChanged =
                    betslipUiState.diffs[IS_SIZE_OF_BETSLIP_NOT_CHANGED_DIFFS] == true

                // Example: on SYSTEM with 16 items, adding a 17th shows the limit dialog and sets
                // EXPRESS. Since the size changed, the view's tab is not reselected in that same
                // call.
                if (currentSelectedTab == BetslipTabTag.SYSTEM && saveItems.size > MAX_ITEMS_COUNT_OF_SYSTEM) {
                    betslip?.showMaximumOfOutcomesCountForSystemDialog()
                    currentSelectedTab = BetslipTabTag.EXPRESS
                    if (isSizeNotChanged) {
                        betslip?.selectTab(currentSelectedTab)
                    }
                } else {
                    if (isSizeNotChanged) {
                        betslip?.selectTab(currentSelectedTab)
                    }
                }

                updateSetBetView(
                    betslipUiState = betslipUiState,
                    betslipTabTag = currentSelectedTab,
                    forceUpdate = false
                )
            } else {
                // An emptied slip resets to EXPRESS and hides the betslip. An
                // IllegalStateException from hiding is logged instead of thrown.
                currentSelectedTab = BetslipTabTag.EXPRESS
                try {
                    betslip?.hideBetslip()
                } catch (ex: IllegalStateException) {
                    logError("PotentialCrashWithFullScreenInteractionHideBetslip", ex)
                }
            }
        }

        // Opens the big betslip on the 0 to 1 change that scan marks, whether or not the outer
        // view is initialized; an IllegalStateException is logged.
        if ((betslipUiState.diffs[IS_NEED_SHOW_BETSLIP_DIFFS] == true)) {
            try {
                view?.showBigBetslip()
            } catch (ex: IllegalStateException) {
                logError("PotentialCrashWithFullScreenInteractionShowBigBetslip", ex)
            }
        }
    }

    internal fun onUpdateBasketError(error: Throwable) {
        logError("onUpdateBasketError", error)
    }

    private fun logError(tag: String, error: Throwable) {
        AppLogger.stackTraceLog(error)
        errorLogger.recordExceptionToServer(error)
    }

    /**
     * With forceUpdate true, the VIP widget is redrawn and the VIP flag synced even without a VIP
     * diff; with false, that happens only on the scan diff. SINGLE updates only the bottom button,
     * from the entity's action state.
     */
    private fun updateSetBetView(
        betslipUiState: BetslipUiState,
        betslipTabTag: BetslipTabTag,
        forceUpdate: Boolean,
    ) {
        when (betslipTabTag) {
            BetslipTabTag.SINGLE -> {
                currentBetslipEntity?.singleOrMultiSingleActionState?.let { setBottomButton(it) }
            }
            BetslipTabTag.EXPRESS -> {
                betslip?.setSimpleCurrencyUiModel(betslipUiState.expressSimpleCurrencyUiModel)
                betslip?.setCurrencySelectionUiModel(betslipUiState.expressCurrencySelectionUiModel)
                betslip?.setInputLockedUiModel(betslipUiState.expressInputLockedUiModel)

                betslip?.setInputAmount(
                    amount = betslipUiState.expressBetAmount
                )

                betslip?.setInputHint(
                    text = betslipUiState.expressHint
                )

                betslip?.setCoefTotal(
                    amountText = betslipUiState.expressCoefAmount?.formattedValue
                )

                when (betslipUiState.expressCoefAmount?.coefChanging) {
                    CoefChanging.DEFAULT -> {
                        betslip?.setCoefExpressDefault()
                    }
                    CoefChanging.INCREASE -> {
                        betslip?.setCoefExpressIncreased()
                    }
                    CoefChanging.DECREASE -> {
                        betslip?.setCoefExpressDecreased()
                    }
                    CoefChanging.NOT_CHANGED -> {
                        //ignore
                    }
                    else -> {
                        //ignore
                    }
                }

                betslip?.setFavouriteBetList(
                    list = betslipUiState.expressFavoriteSums
                )

                // A null or empty error string counts as no error: the error is cleared and the
                // subtitle shown. Otherwise the subtitle is blanked and the error shown.
                if (betslipUiState.expressErrorInput?.isEmpty() != false) {
                    betslip?.setEditTextError(
                        isError = false,
                        text = ""
                    )

                    betslip?.setInputSubtitle(betslipUiState.expressInputSubtitle)
                    betslip?.setInputSubtitleValue(betslipUiState.expressInputSubtitleValue)
                } else {
                    betslip?.setInputSubtitleValue("")
                    betslip?.setInputSubtitle("")
                    betslip?.setEditTextError(
                        isError = true,
                        text = betslipUiState.expressErrorInput
                    )
                }

                // The action state comes from the stored entity, not from the UI state passed in.
                currentBetslipEntity?.expressActionState?.let { setBottomButton(it) }

                if (betslipUiState.diffs[EXPRESS_VIP_STATE_CHANGED_DIFFS] == true || forceUpdate) {
                    setupVipWidgetState(
                        vipStateUiModel = betslipUiState.expressVipStateUiModel
                    )


                    when (betslipUiState.expressVipStateUiModel) {
                        VipStateUiModel.Hide -> {
                            //Ignore
                        }
                        is VipStateUiModel.Visible -> {
                            // Pushes the displayed checked flag back to the model without
                            // freezing, so model and widget agree after each redraw.
                            model.setIsExpressVip(
                                betslipUiState.expressVipStateUiModel.checked,
                                isNeedFreezeVipToggle = false
                            )
                                .subscribe()
                                .addTo(subscriptions)
                        }
                    }
                }
            }
            // Mirrors EXPRESS using the system fields, and additionally shows the chosen system
            // type and refreshes the list of selectable types.
            BetslipTabTag.SYSTEM -> {
                betslip?.setSimpleCurrencyUiModel(betslipUiState.systemSimpleCurrencyUiModel)
                betslip?.setCurrencySelectionUiModel(betslipUiState.systemCurrencySelectionUiModel)
                betslip?.setInputLockedUiModel(betslipUiState.systemInputLockedUiModel)

                betslip?.setInputAmount(
                    amount = betslipUiState.systemBetAmount
                )

                betslip?.setInputHint(
                    text = betslipUiState.systemHint
                )

                betslip?.setCoefTotal(
                    amountText = betslipUiState.systemCoefAmount?.formattedValue
                )

                when (betslipUiState.systemCoefAmount?.coefChanging) {
                    CoefChanging.DEFAULT -> {
                        betslip?.setCoefExpressDefault()
                    }
                    CoefChanging.INCREASE -> {
                        betslip?.setCoefExpressIncreased()
                    }
                    CoefChanging.DECREASE -> {
                        betslip?.setCoefExpressDecreased()
                    }
                    CoefChanging.NOT_CHANGED -> {
                        //ignore
                    }
                    else -> {
                        //ignore
                    }
                }

                betslip?.setFavouriteBetList(
                    list = betslipUiState.systemFavoriteSums
                )

                betslip?.setSystemType(
                    systemEntity = betslipUiState.systemType
                )

                betslip?.updateSystemTypesItems(
                    systemEntities = betslipUiState.systemTypeList ?: emptyList()
                )

                // Same null-or-empty rule as the express error input.
                if (betslipUiState.systemErrorInput?.isEmpty() != false) {
                    betslip?.setEditTextError(
                        isError = false,
                        text = ""
                    )

                    betslip?.setInputSubtitle(betslipUiState.systemInputSubtitle)
                    betslip?.setInputSubtitleValue(betslipUiState.systemInputSubtitleValue)
                } else {
                    betslip?.setInputSubtitleValue("")
                    betslip?.setInputSubtitle("")
                    betslip?.setEditTextError(
                        isError = true,
                        text = betslipUiState.systemErrorInput
                    )
                }

                currentBetslipEntity?.systemActionState?.let { setBottomButton(it) }

                if (betslipUiState.diffs[SYSTEM_VIP_STATE_CHANGED_DIFFS] == true || forceUpdate) {
                    setupVipWidgetState(
                        vipStateUiModel = betslipUiState.systemVipStateUiModel
                    )

                    when (betslipUiState.systemVipStateUiModel) {
                        VipStateUiModel.Hide -> {
                            //Ignore
                        }
                        is VipStateUiModel.Visible -> {
                            // Same model sync as for express, using the system VIP flag.
                            model.setIsSystemVip(
                                betslipUiState.systemVipStateUiModel.checked,
                                isNeedFreezeVipToggle = false
                            )
                                .subscribe()
                                .addTo(subscriptions)
                        }
                    }
                }
            }
        }
    }

    /**
     * Per-item edits are debounced by 200 ms; the error is hidden on the main thread, then the
     * model call runs on io. The bet type is looked up by event id alone. Freebet items and
     * unknown ids send nothing. switchMap drops an unfinished update when a newer edit arrives,
     * and an error is logged and ends the stream.
     */
    private fun subscribeOnItemBetAmountChange() {
        itemBetAmountChangeSubject
            .debounce(DEBOUNCE_TIME_OF_AMOUNT_CHANGING, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                betslip?.hideError()
            }
            .observeOn(Schedulers.io())
            .switchMap { (eventId, posId, newAmount) ->

                val betTypeItemMode = currentBetslipEntity?.betslipItems?.firstOrNull {
                    it.eventId == eventId
                }?.betType

                betTypeItemMode?.let { currentType ->
                    when (currentType) {
                        BetTypeEntity.BALANCE,
                        BetTypeEntity.BONUS,
                            -> {
                            model.updateBetAmount(
                                eventId = eventId,
                                posId = posId,
                                newBetAmount = newAmount,
                                betTypeEntity = currentType
                            )
                        }
                        BetTypeEntity.FREEBET -> {
                            //ignore
                            Observable.empty()
                        }
                    }
                } ?: Observable.empty()
            }
            .doOnError {
                logError("subscribeOnItemBetAmountChange", it)
            }
            .subscribe()
            .addTo(betslipSubscriptions)
    }

    /**
     * Slip-wide edits go to the express or system amount, chosen by the tab at the moment the
     * debounce fires, and only if that tab's currency is balance or bonus. SINGLE, a freebet
     * currency or a missing entity send nothing.
     */
    private fun subscribeOnBetAmountChange() {
        betAmountChangeSubject
            .debounce(DEBOUNCE_TIME_OF_AMOUNT_CHANGING, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                betslip?.hideError()
            }
            .observeOn(Schedulers.io())
            .switchMap { newAmount ->

                val selectedTab: BetslipTabTag = currentSelectedTab

                when (selectedTab) {
                    BetslipTabTag.SINGLE -> {
                        Observable.empty()
                    }
                    BetslipTabTag.EXPRESS -> {
                        val betTypeExpressMode =
                            currentBetslipEntity?.expressBetCurrency

                        betTypeExpressMode?.let { currentType ->
                            when (currentType) {
                                BetTypeEntity.BALANCE,
                                BetTypeEntity.BONUS,
                                    -> {
                                    model.updateExpressBetAmount(newAmount.second)
                                }
                                BetTypeEntity.FREEBET -> {
                                    //ignore
                                    Observable.empty()
                                }
                            }
                        } ?: Observable.empty()
                    }
                    BetslipTabTag.SYSTEM -> {
                        val betTypeSystemMode =
                            currentBetslipEntity?.systemBetCurrency

                        betTypeSystemMode?.let { currentType ->
                            when (currentType) {
                                BetTypeEntity.BALANCE,
                                BetTypeEntity.BONUS,
                                    -> {
                                    model.updateSystemBetAmount(newAmount.second)
                                }
                                BetTypeEntity.FREEBET -> {
                                    //ignore
                                    Observable.empty()
                                }
                            }
                        } ?: Observable.empty()
                    }
                }
            }
            .doOnError {
                logError("subscribeOnBetAmountChange", it)
            }
            .subscribe()
            .addTo(betslipSubscriptions)
    }

    /**
     * The loading dialog shows from subscription until termination or disposal. Both results and
     * thrown errors are handled on the main thread.
     */
    override fun addVipBetToBetslip(vipBetId: Long, needClearBetslip: Boolean) {
        model.addVipBetToBetslip(vipBetId, needClearBetslip)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                dismissAddVipBetLoadingState()
            }
            .doOnSubscribe {
                showAddVipBetLoadingState()
            }
            .doOnNext {
                processAddVipBet(vipBetId, it)
            }
            .doOnError {
                processAddVipBetThrowable(it)
            }
            .subscribe()
            .addTo(subscriptions)
    }

    override fun isNeedToHideTheBetslip(isNeedToHide: Boolean) {
        isNeedToHideTheBetslipPublishSubject.onNext(isNeedToHide)
    }

    /**
     * Must be called before isNeedToHideTheBetslip has any effect: true hides the mini betslip,
     * false shows it again.
     */
    override fun subscribeToNeedToHideTheBetslip() {
        isNeedToHideTheBetslipPublishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    onNavigateToBetslipUnavailableScreen()
                } else {
                    onNavigateToBetslipAvailableScreen()
                }
            }.addTo(subscriptions)
    }

    private fun showAddVipBetLoadingState() {
        view?.showAddVipLoadingDialog()
    }

    private fun dismissAddVipBetLoadingState() {
        view?.hideAddVipLoadingDialog()
    }

    private fun processAddVipBet(vipBetId: Long, result: ResultOf<BetslipType>) {
        if (result is ResultOf.Error) {
            processAddVipBetError(vipBetId, result)
        } else if (result is ResultOf.Success) {
            processAddVipBetSuccess(result)
        }
    }

    /**
     * Forces the big betslip on every screen so the state filter lets updates through even without
     * the mini betslip. It opens on the tab matching the returned bet type.
     */
    private fun processAddVipBetSuccess(result: ResultOf.Success<BetslipType>) {
        isForceShowBigBetslipOnAnyScreens = true

        currentSelectedTab = when (result.data) {
            BetslipType.SINGLE -> BetslipTabTag.SINGLE
            BetslipType.EXPRESS -> BetslipTabTag.EXPRESS
            BetslipType.SYSTEM -> BetslipTabTag.SYSTEM
        }

        view?.showBigBetslip()
    }

    /**
     * A non-empty slip leads to a dialog carrying the VIP bet id. Other errors show the common
     * dialog, or a server message for some statuses. The listed add-VIP errors and unknown errors
     * are also logged.
     */
    private fun processAddVipBetError(vipBetId: Long, result: ResultOf.Error) {
        val adapterError = result.throwable

        if (adapterError is NotEmptyBetslipThrowable) {
            showClearBetslipDialogAndStartVipBetAdding(vipBetId)
        } else if (
            adapterError is Server566GlobalError ||
            adapterError is OldApplicationVersionError
        ) {
            checkError(result.throwable)
        } else if (
            adapterError is TokenExpireError
        ) {
            view?.showAddVipCommonDialogError()
        } else if (
            adapterError is NetworkDisconnectedError ||
            adapterError is UnknownHostException ||
            adapterError is ConnectException
        ) {
            checkError(result.throwable)
            view?.showAddVipCommonDialogError()
        } else if (adapterError is AddVipBetErrorStatusThrowable) {
            val status: Int = adapterError.addVipBetStatus

            // Statuses 2 through 6 show the server message when it is non-empty. Status 4 with
            // empty text, and status 7, both get the common dialog.
            when (status) {
                in 2..6,
                    -> {
                    val messageError: String? = adapterError.statusMessage

                    if (messageError.isNullOrEmpty()) {
                        view?.showAddVipCommonDialogError()
                    } else {
                        view?.showAddVipDialogError(messageError)
                    }
                }
                else -> {
                    view?.showAddVipCommonDialogError()
                }
            }
        } else if (
            adapterError is IncorrectVipIdTypeBetThrowable ||
            adapterError is NullVipMaxSumResponseThrowable ||
            adapterError is IncorrectBetslipItemsThrowable ||
            adapterError is ServerErrorThrowable ||
            adapterError is AddVipEmptyServerResponseThrowable
        ) {
            view?.showAddVipCommonDialogError()
            logError("processAddVipBetError", result.throwable)
        } else {
            view?.showAddVipCommonDialogError()
            logError("processAddVipBetError", result.throwable)
        }
    }

    internal fun processAddVipBetThrowable(error: Throwable) {
        view?.showAddVipCommonDialogError()
        logError("processAddVipBetThrowable", error)
    }

    private fun showClearBetslipDialogAndStartVipBetAdding(vipBetId: Long) {
        view?.showAddVipDialog(vipBetId)
    }

    /**
     * doOnError sits before retry, so every failure is logged. retry then resubscribes up to three
     * times, and a fourth failure ends the stream.
     */
    private fun subscribeOnOutcomesRemoving() {
        model.subscribeOnOutcomesRemoving()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                processResultOfOutcomesRemoving(it)
            }
            .doOnError {
                processThrowableOfOutcomesRemoving(it)
            }
            .retry(RETRY_SUBSCRIBING_COUNT)
            .subscribe()
            .addTo(subscriptions)
    }

    /**
     * Error results are only logged; among success events, only FullCleared updates the outcome
     * views.
     */
    internal fun processResultOfOutcomesRemoving(
        result: ResultOf<RemovingEvent>
    ) {
        if (result is ResultOf.Error) {
            processErrorOutcomesRemoving()
        } else if (result is ResultOf.Success) {
            processSuccessOutcomesRemoving(result.data)
        }
    }

    private fun processSuccessOutcomesRemoving(event: RemovingEvent) {
        when (event) {
            RemovingEvent.FullCleared -> {
                view?.updateOutcomeViewItemsStateAfterRemoving()
            }
            else -> {
                //ignore
            }
        }
    }

    private fun processErrorOutcomesRemoving() {
        logError("processErrorOutcomesRemoving", OutcomesRemovingThrowable())
    }

    internal fun processThrowableOfOutcomesRemoving(throwable: Throwable) {
        // The cause's message, or an empty one, is wrapped in OutcomesRemovingThrowable before
        // logging.
        logError("processThrowableOfOutcomesRemoving", OutcomesRemovingThrowable(throwable.message ?: ""))
    }

    /**
     * Same log-and-retry pattern as subscribeOnOutcomesRemoving, with up to three resubscriptions.
     */
    private fun subscribeOnBetslipFullnessEvents() {
        model.subscribeOnBetslipFullnessEvents()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                processResultOfBetslipFullnessEvents(it)
            }
            .doOnError {
                processThrowableOfBetslipFullnessEvents(it)
            }
            .retry(RETRY_SUBSCRIBING_COUNT)
            .subscribe()
            .addTo(subscriptions)
    }

    internal fun processResultOfBetslipFullnessEvents(
        result: ResultOf<BetslipFullnessEvents>
    ) {
        if (result is ResultOf.Error) {
            processErrorOfBetslipFullnessEvents()
        } else if (result is ResultOf.Success) {
            processSuccessBetslipFullnessEvents(result.data)
        }
    }

    /**
     * Going from empty to filled and from filled to empty each update the BetslipView; other
     * events are ignored.
     */
    private fun processSuccessBetslipFullnessEvents(event: BetslipFullnessEvents) {
        when (event) {
            BetslipFullnessEvents.FromEmptyToFilledEvent -> {
                view?.updateViewAfterBetslipShowing()
            }
            BetslipFullnessEvents.FromFilledToEmptyEvent -> {
                view?.updateViewAfterBetslipGone()
            }
            BetslipFullnessEvents.AnotherEvent -> {
                //ignore
            }
        }
    }

    private fun processErrorOfBetslipFullnessEvents() {
        logError("processErrorOfBetslipFullnessEvents", BetslipFullnessEventsThrowable())
    }

    internal fun processThrowableOfBetslipFullnessEvents(throwable: Throwable) {
        logError("processThrowableOfBetslipFullnessEvents", BetslipFullnessEventsThrowable(throwable.message ?: ""))
    }

    /**
     * Runs for every entity in the state stream, before the filter, so the freebet repository
     * stays current even while the betslip is hidden or loading.
     */
    internal fun sendDataToShortBetslipDataForFreebetsRepository(betslipEntity: BetslipEntity) {
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
            val betslipDataForFreebetsDomain = betslipEntity.mapToShortBetslipDataForFreebetsDomain()
            shortBetslipDataForFreebetsRepositoryWriteOnly.setValue(betslipDataForFreebetsDomain)
        }
    }

    /**
     * Each item keeps its ids, outcome state and freebet lists. The system freebet lists are empty
     * when no system type is set.
     */
    private fun BetslipEntity.mapToShortBetslipDataForFreebetsDomain(): ShortBetslipDataForFreebetsDomain {
        val shortBetslipItems = betslipItems.map { betslipItem ->
            ShortBetslipItem(
                eventId = betslipItem.eventId,
                posId = betslipItem.outcomePosId,
                outcomeState = when (betslipItem.outcomeState) {
                    OutcomeStateEntity.AVAILABLE -> OutcomeState.Available
                    OutcomeStateEntity.LOCKED -> OutcomeState.Locked
                },
                availFreebets = betslipItem.availFreebets,
                availVipFreebets = betslipItem.availVipFreebets
            )
        }

        return ShortBetslipDataForFreebetsDomain(
            betslipItems = shortBetslipItems,
            expressAvailFreebets = expressAvailFreebets,
            expressVipAvailFreebets = expressVipAvailFreebets,
            systemAvailFreebets = systemType?.availFreebets ?: emptyList(),
            systemVipAvailFreebets = systemType?.vipAvailFreebets ?: emptyList()
        )
    }

    /**
     * Balance and bonus amounts go to the model for this one item. Freebet sums go to the single
     * freebet check use case when the flag is on.
     */
    private fun updateBetItemAmountFromFavoriteFastBetAmount(
        eventId: Long,
        posId: Int,
        fastSumEntity: FastSumEntity
    ) {
        when (fastSumEntity) {
            is FastSumEntity.Balance -> {
                model.updateBetAmountFromFavoriteFastBetAmount(
                    eventId,
                    posId,
                    fastSumEntity.amount,
                    BetTypeEntity.BALANCE
                ).doOnSubscribe {
                    betslip?.hideError()
                }.subscribe()
                    .addTo(subscriptions)
            }
            is FastSumEntity.Bonus -> {
                model.updateBetAmountFromFavoriteFastBetAmount(
                    eventId,
                    posId,
                    fastSumEntity.amount,
                    BetTypeEntity.BONUS
                ).doOnSubscribe {
                    betslip?.hideError()
                }.subscribe()
                    .addTo(subscriptions)
            }
            is FastSumEntity.Freebet -> {
                if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
                    betslip?.hideError()
                    checkSingleFreebetUseCase.execute(
                        eventId = eventId,
                        posId = posId,
                        freebetId = fastSumEntity.freebetId,
                        freebetSum = fastSumEntity.amount,
                        isVip = fastSumEntity.isVip
                    )
                }
            }
        }
    }

    /**
     * Runs on io; the error is hidden on the calling thread when subscribing.
     */
    private fun setExpressFastBet(amount: Double, betType: BetTypeEntity) {
        model.setExpressFastBet(amount = amount, betTypeEntity = betType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                betslip?.hideError()
            }
            .subscribe()
            .addTo(subscriptions)
    }

    private fun setSystemFastBet(amount: Double, betType: BetTypeEntity) {
        model.setSystemFastBet(amount = amount, betTypeEntity = betType)
            .subscribeOn(Schedulers.io())
            .doOnSubscribe {
                betslip?.hideError()
            }
            .subscribe()
            .addTo(subscriptions)
    }

    /**
     * Each freebet list requires the freebet flag (the system list also the systems flag), and
     * hides the error before opening.
     */
    private fun showFreebetsSelectionList(eventId: Long, posId: Int) {
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
            betslip?.hideError()
            view?.showFreebetsSelectionList(ParcelableCheckedType.Single(eventId, posId))
        }
    }

    private fun showExpressFreebetSelectionList() {
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
            betslip?.hideError()
            view?.showFreebetsSelectionList(ParcelableCheckedType.Express)
        }
    }

    private fun showSystemFreebetSelectionList() {
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()
            && FEATURE_FLAGS.FLAG_FREEBETS_SYSTEMS.isEnabled()) {
            betslip?.hideError()
            view?.showFreebetsSelectionList(ParcelableCheckedType.System)
        }
    }

    /**
     * The bet type fixes both the picker title, read as translatable text, and the picker type.
     */
    private fun getCurrencyData(betTypeEntity: BetTypeEntity, context: Context): CurrencyData {
        val title = when (betTypeEntity) {
            BetTypeEntity.BALANCE -> context.getTranslatableText(R.string.betslip_balance_main_account)
            BetTypeEntity.BONUS -> context.getTranslatableText(R.string.common_bonuses)
            BetTypeEntity.FREEBET -> context.getTranslatableText(R.string.freebets_common_name)
        }

        val type = when (betTypeEntity) {
            BetTypeEntity.BALANCE -> CurrencyType.BALANCE
            BetTypeEntity.BONUS -> CurrencyType.BONUS
            BetTypeEntity.FREEBET -> CurrencyType.FREEBET
        }

        return CurrencyData(title, type)
    }

    /**
     * Keys of the diffs map that scan fills and that onUpdateBasketSuccess and updateSetBetView
     * read.
     */
    companion object {
        private const val SYSTEM_VIP_STATE_CHANGED_DIFFS = "systemVipStateChanged"
        private const val EXPRESS_VIP_STATE_CHANGED_DIFFS = "expressVipStateChanged"
        private const val IS_NEED_SHOW_BETSLIP_DIFFS = "isNeedShowBetslip"
        private const val IS_HARD_CHANGED_TAB_ON_EXPRESS_DIFFS = "isHardChangeTabOnExpress"
        private const val IS_SIZE_OF_BETSLIP_NOT_CHANGED_DIFFS = "sizeOfBetslipNotChanged"

        /**
         * SYSTEM allows at most 16 items; a 17th forces EXPRESS.
         */
        private const val MAX_ITEMS_COUNT_OF_SYSTEM = 16
        /**
         * Debounce window in milliseconds for amount edits and VIP toggles.
         */
        private const val DEBOUNCE_TIME_OF_AMOUNT_CHANGING = 200L

        /**
         * Number of resubscriptions after errors in the outcome-removal and fullness streams.
         */
        private const val RETRY_SUBSCRIBING_COUNT = 3L
    }
}
