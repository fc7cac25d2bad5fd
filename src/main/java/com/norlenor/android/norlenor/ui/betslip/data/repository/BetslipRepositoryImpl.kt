/*
 * Keeps the betslip in step between a local store and a remote server, and turns user actions on
 * it into local transactions or server calls. Reads flow out through subscribeOnBetslipUpdating,
 * which merges local data, a polling remote stream, settings, balance, freebets and a one-second
 * ticker, and picks local or server priority by which side emitted last. Most writes go through
 * invokeTransactionWithUpdating on the local source. Removal, settings saving, bet placement and
 * adding VIP bets first call the server and then write its answer locally. isSetBetProgress is
 * raised for the life of a bet placement and read by remote calls, while defaultTimeDelay is set
 * after a removal and consumed by the next restart of remote polling.
 */
package com.norlenor.android.norlenor.ui.betslip.data.repository

import com.norlenor.android.norlenor.base.utils.errorLogger.IErrorLogger
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.managers.globalapptimeticker.GlobalAppTimeTicker
import com.norlenor.android.norlenor.ui.betslip.confirmation.domain.SetBetConfirmationUseCaseFacade
import com.norlenor.android.norlenor.ui.betslip.data.VALID_INTERVAL_RANGE
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipResponseToSetBetResultsMapper
import com.norlenor.android.norlenor.ui.betslip.data.mappers.BetslipSourceItemsMapper
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BalanceLocaleSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetConstraintsLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.BetslipSettingsLocalSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.invokeTransactionWithUpdating
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BalanceDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSettingsDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.BetslipRemoteSource
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.BetslipResponse
import com.norlenor.android.norlenor.ui.betslip.data.sources.remote.responses.toDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.throwables.IncorrectAmountThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.AddVipBetErrorStatusThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.IncorrectBetslipItemsThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.addvip.NotEmptyBetslipThrowable
import com.norlenor.android.norlenor.ui.betslip.data.throwables.setbet.SetBetStatusThrowable
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetTypeEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipFullnessEvents
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipInputState
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipResultTypes
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipSettingsEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.BetslipType
import com.norlenor.android.norlenor.ui.betslip.domain.entity.FastSumEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.OutcomeStateEntity
import com.norlenor.android.norlenor.ui.betslip.domain.entity.RemovingEvent
import com.norlenor.android.norlenor.ui.betslip.domain.entity.SaveSettingsState
import com.norlenor.android.norlenor.ui.betslip.domain.entity.SettingsErrorStatus
import com.norlenor.android.norlenor.ui.betslip.domain.repository.BetslipRepository
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import com.pelrora.freebets.api.domain.models.BetslipFreebetsDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetsDomain
import com.pelrora.freebets.api.domain.usecases.SubscribeOnActiveBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.SubscribeOnCheckedBetslipFreebetsUseCase
import com.pelrora.freebets.api.domain.usecases.UnCheckFreebetsUseCase
import io.reactivex.Observable
import io.reactivex.schedulers.Timed
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable

/**
 * Implements BetslipRepository over the local and remote sources. betslipLocalSource, errorLogger,
 * isSetBetProgress and clearTimeDelay are internal, and the handlers built with this in
 * getRemoteBetslipUpdating receive the whole repository.
 */
class BetslipRepositoryImpl @Inject constructor(
    internal val betslipLocalSource: BetslipLocalSource,
    private val betslipRemoteSource: BetslipRemoteSource,
    private val betslipSettingsLocalSource: BetslipSettingsLocalSource,
    private val balanceLocaleSource: BalanceLocaleSource,
    private val betslipSourceItemsMapper: BetslipSourceItemsMapper,
    private val betslipResponseToSetBetResultsMapper: BetslipResponseToSetBetResultsMapper,
    private val globalAppTimeTicker: GlobalAppTimeTicker,
    internal val errorLogger: IErrorLogger,
    private val betConstraintsLocalSource: BetConstraintsLocalSource,
    private val setBetConfirmationUseCaseFacade: SetBetConfirmationUseCaseFacade,
    private val subscribeOnActiveBetslipFreebetsUseCase: SubscribeOnActiveBetslipFreebetsUseCase,
    private val subscribeOnCheckedBetslipFreebetsUseCase: SubscribeOnCheckedBetslipFreebetsUseCase,
    private val unCheckFreebetsUseCase: UnCheckFreebetsUseCase
) : BetslipRepository {

    /**
     * True from the moment setBet is called until its returned stream completes, fails or is
     * disposed, when doFinally clears it. Remote calls receive it either as a getter
     * (isSetBetProgress::get) or as the AtomicBoolean itself, so they read its current value
     * rather than one taken when the call was made.
     */
    internal val isSetBetProgress: AtomicBoolean = AtomicBoolean(false)

    /**
     * Delay handed to the next remote polling subscription. setTimeDelayAfterRemovingItems writes
     * it after a server-side removal, getRemoteBetslipUpdating reads it when the local betslip
     * changes, and disposing a poll resets it to 0, so a removal delay applies to one restart
     * only.
     */
    private var defaultTimeDelay: AtomicLong = AtomicLong()

    // pairs of (previous items count, current items count)
    private val betslipItemsSizeObservable: Observable<Pair<Int, Int>> =
        betslipLocalSource.subscribeOnBetslipUpdating()
            .map { betslipDbEntity ->
                betslipDbEntity.betslipItemsDbEntity.size to betslipDbEntity.betslipItemsDbEntity.size
            }
            .scan { old, new -> old.second to new.second }
            .share()

    /**
     * Used only by createSetBetContext to build the set-bet context JSON.
     */
    private val gson: Gson = GsonBuilder().create()

    /**
     * Emits a fresh BetslipEntity whenever any of the seven sources emits, but only after each has
     * emitted at least once, as combineLatest requires. The remote stream starts with an empty
     * response, so the first entity does not wait for the network. The ticker's value is ignored;
     * it only forces a recomputation every second. Bet constraints and the max possible win are
     * read directly from their local sources on every recomputation.
     */
    override fun subscribeOnBetslipUpdating(): Observable<BetslipEntity> {
        return Observable.combineLatest(
            getLocalBetslipUpdating(),
            getRemoteBetslipUpdating(),
            subscribeOnBetslipSettings(),
            subscribeOnBalanceUpdating(),
            subscribeOnTimeTicker(),
            subscribeOnBetslipActiveFreebets(),
            subscribeOnCheckedBetslipFreebets()
        ) { betslipLocalWrapper, betslipRemoteWrapper, settings, balance, _, activeBetslipFreebetsDomain, checkedBetslipFreebets ->
            val convertingTime = betslipLocalWrapper.time()
            // Both times come from timestamp() in the local and remote helpers and use the same
            // clock, so comparing them shows which side changed last.
            val updatingTime = betslipRemoteWrapper.time()

            // The active-freebets stream is wrapped because RxJava 2 cannot carry null items;
            // getData unwraps it for the mapper.
            val activeBetslipFreebetsDomainResult = activeBetslipFreebetsDomain.getData()

            // Strictly newer remote data wins, and on a tie local data wins. Example: local
            // emitted at 1000 ms and the poll answered at 1500 ms, so mapWithServerPriority runs.
            // If the user then edits at 1800 ms, the local time is newer and mapWithLocalPriority
            // runs until the next poll answer. Ticks re-run this choice without changing either
            // time.
            if (updatingTime > convertingTime) {
                betslipSourceItemsMapper.mapWithServerPriority(
                    betslipLocalWrapper.value(),
                    betslipRemoteWrapper.value(),
                    activeBetslipFreebetsDomainResult,
                    checkedBetslipFreebets,
                    settings,
                    balance,
                    betConstraintsLocalSource.betConstraints,
                    balanceLocaleSource.getMaxPossibleWinAmount()
                )
            } else {
                betslipSourceItemsMapper.mapWithLocalPriority(
                    betslipLocalWrapper.value(),
                    betslipRemoteWrapper.value(),
                    activeBetslipFreebetsDomainResult,
                    checkedBetslipFreebets,
                    settings,
                    balance,
                    betConstraintsLocalSource.betConstraints,
                    balanceLocaleSource.getMaxPossibleWinAmount()
                )
            }
        }
    }

    override fun updateBetAmountFromFavoriteFastBetAmount(
        eventId: Long,
        posId: Int,
        newBetAmount: Double,
        betTypeEntity: BetTypeEntity
    ): Observable<Boolean> {
        // A bet type with no database counterpart yields an empty Observable that completes
        // without emitting. BALANCE and BONUS share one branch, and the when must stay exhaustive
        // because it is used as the return value.
        val betTypeDbEntity = betTypeEntity.toDbEntity() ?: return Observable.empty()
        return when (betTypeDbEntity) {
            BetTypeDbEntity.BALANCE,
            BetTypeDbEntity.BONUS -> {
                // Calls the local source directly instead of using a transaction, and emits a
                // Boolean rather than a ResultOf.
                betslipLocalSource.updateBetAmountFromFavoriteFastBetAmount(
                    eventId = eventId,
                    posId = posId,
                    newBetAmount = newBetAmount,
                    betTypeDbEntity = betTypeDbEntity
                )
            }
        }
    }

    override fun updateBetAmount(
        eventId: Long,
        posId: Int,
        newBetAmount: Double?,
        betTypeEntity: BetTypeEntity
    ): Observable<ResultOf<Unit>> {
        val betTypeDbEntity = betTypeEntity.toDbEntity() ?: return Observable.empty()
        return when (betTypeDbEntity) {
            BetTypeDbEntity.BALANCE,
            BetTypeDbEntity.BONUS -> {
                // The block runs with the local source as receiver. invokeTransactionWithUpdating
                // emits a ResultOf built from the block's return value. A null newBetAmount is
                // passed through unchanged.
                betslipLocalSource.invokeTransactionWithUpdating {
                    updateBetAmount(
                        eventId,
                        posId,
                        newBetAmount,
                        betTypeDbEntity
                    )
                }
            }
        }
    }

    /**
     * Express and system amounts belong to the whole combined bet, so no event or outcome ids are
     * needed; a null amount is passed on as is.
     */
    override fun updateExpressBetAmount(newBetAmount: Double?): Observable<ResultOf<Unit>> {
        return betslipLocalSource.invokeTransactionWithUpdating {
            setExpressBetAmount(newBetAmount)
        }
    }

    override fun updateSystemBetAmount(newBetAmount: Double?): Observable<ResultOf<Unit>> {
        return betslipLocalSource.invokeTransactionWithUpdating {
            setSystemBetAmount(newBetAmount)
        }
    }

    override fun selectBetslipItemCurrency(
        eventId: Long,
        posId: Int,
        betTypeEntity: BetTypeEntity
    ): Observable<ResultOf<Unit>> {
        val betTypeDbEntity = betTypeEntity.toDbEntity() ?: return Observable.empty()
        return when (betTypeDbEntity) {
            BetTypeDbEntity.BALANCE,
            BetTypeDbEntity.BONUS -> {
                // Goes straight to the local source, which returns the ResultOf stream itself,
                // instead of going through invokeTransactionWithUpdating.
                betslipLocalSource.selectBetslipItemCurrency(
                    eventId,
                    posId,
                    betTypeDbEntity
                )
            }
        }
    }

    override fun selectBetslipExpressCurrency(betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>> {
        val betTypeDbEntity = betTypeEntity.toDbEntity() ?: return Observable.empty()
        return when (betTypeDbEntity) {
            BetTypeDbEntity.BALANCE,
            BetTypeDbEntity.BONUS -> {
                // This overload takes a prebuilt transaction object that carries the chosen
                // currency instead of a lambda.
                betslipLocalSource.invokeTransactionWithUpdating(SelectBetslipExpressCurrencyTransaction(betTypeDbEntity))
            }
        }
    }

    override fun selectBetslipSystemCurrency(betTypeEntity: BetTypeEntity): Observable<ResultOf<Unit>> {
        val betTypeDbEntity = betTypeEntity.toDbEntity() ?: return Observable.empty()
        return when (betTypeDbEntity) {
            BetTypeDbEntity.BALANCE,
            BetTypeDbEntity.BONUS -> {
                betslipLocalSource.invokeTransactionWithUpdating(SelectBetslipSystemCurrencyTransaction(betTypeDbEntity))
            }
        }
    }

    /**
     * Removes items from the betslip, asking the server first unless only one outcome is left.
     */
    override fun removeBetslipItemsWithIdsList(removedIds: List<Long>): Observable<ResultOf<Unit>> {
        // With one outcome left, the whole betslip is cleared locally and no server call is made,
        // so removedIds is not read on this path. The Boolean from clearBetslip and any failure
        // are turned into ResultOf by the two mappers.
        if (betslipLocalSource.getBetslipOutcomesCount() == 1) {
            return clearBetslip()
                .map { ClearAllBetslipResultMapper(it) }
                .onErrorReturn { BetslipErrorResultMapper(it) }
        }
        // The server receives the local betslip JSON with removedIds already left out, along with
        // a hard-update flag. The settings JSON and the set-bet flag are passed as function
        // references, not as values.
        return betslipRemoteSource.getBetslip(
            isHardUpdate = true,
            betslipInJsonFormat = betslipLocalSource.betslipInJsonFormatWithoutItems(removedIds),
            getBetslipSettingsInJsonFormat = betslipSettingsLocalSource::getBetslipSettingsInJsonFormat,
            isSetBetProgress = isSetBetProgress::get
        ).map { response ->
            when (response) {
                is ResultOf.Success -> {
                    val modificationStatus = response.data.withoutModification
                    // Local changes apply unless the server marks its answer with
                    // withoutModification == 1. Example: null or 0 applies the removal, while 1
                    // leaves local data as it was and still reports Success.
                    if (modificationStatus == null || modificationStatus != 1) {
                        // The interval arrives as a string, so a missing or non-numeric value
                        // becomes null and falls back to the default. It is set before the local
                        // writes because getRemoteBetslipUpdating reads defaultTimeDelay when the
                        // local betslip stream emits.
                        setTimeDelayAfterRemovingItems(response.data.interval?.toLongOrNull())

                        // System combinations come from the server's answer, and a null list is
                        // stored as empty.
                        betslipLocalSource.saveBetslipSystem(
                            response.data.systemItems.orEmpty().toDbEntity()
                        )
                        betslipLocalSource.removeBetslipItems(removedIds)
                    }
                    // Success carries no data; callers see the new state through
                    // subscribeOnBetslipUpdating. A ResultOf.Error from the server passes through
                    // unchanged, and thrown exceptions are mapped by
                    // RemoveBetslipItemsWithIdsListErrorMapper.
                    ResultOf.Success(Unit)
                }
                is ResultOf.Error -> response
            }
        }.onErrorReturn { RemoveBetslipItemsWithIdsListErrorMapper(it) }
    }

    override fun saveBetslipSettings(settingsEntity: BetslipSettingsEntity): Observable<SaveSettingsState> {
        // Local validation runs first. When it fails, the server is never called and a single
        // input error is emitted.
        return checkInputs(settingsEntity) ?: run {
            // Built from the same settingsEntity that is sent, so the stored settings match the
            // request.
            val betslipSettingsDbEntity =
                betslipSourceItemsMapper.mapToBetslipSettingsDbEntity(settingsEntity)
            betslipRemoteSource.setSettings(settingsEntity)
                .map { response ->
                    response.data?.let { data ->
                        if (data.status == 0) {
                            // Settings are stored locally only after the server answers with
                            // status 0. A rejected or failed request leaves the previous local
                            // settings in place.
                            betslipSettingsLocalSource.saveSettings(betslipSettingsDbEntity)
                            SaveSettingsState.SUCCESS
                        } else {
                            // A non-zero status and missing data both yield SERVER_ERROR. The
                            // server's statusText is used when present, otherwise a fixed message.
                            SaveSettingsState.ERROR(
                                message = data.statusText ?: "Error response from server",
                                status = SettingsErrorStatus.SERVER_ERROR
                            )
                        }
                    } ?: SaveSettingsState.ERROR(
                        message = "Error response from server",
                        status = SettingsErrorStatus.SERVER_ERROR
                    )
                }
                .onErrorReturn { SaveBetslipSettingsErrorMapper(it) }
        }
    }

    override fun setExpressFastBet(
        amount: Double,
        betTypeEntity: BetTypeEntity
    ): Observable<ResultOf<Unit>> {
        val betTypeDbEntity = betTypeEntity.toDbEntity() ?: return Observable.empty()
        return when (betTypeDbEntity) {
            BetTypeDbEntity.BALANCE,
            BetTypeDbEntity.BONUS -> {
                // The amount and currency go into one transaction object and are applied in the
                // same transaction.
                betslipLocalSource.invokeTransactionWithUpdating(SetExpressFastBetTransaction(amount, betTypeDbEntity))
            }
        }
    }

    override fun setSystemFastBet(
        amount: Double,
        betTypeEntity: BetTypeEntity
    ): Observable<ResultOf<Unit>> {
        val betTypeDbEntity = betTypeEntity.toDbEntity() ?: return Observable.empty()
        return when (betTypeDbEntity) {
            BetTypeDbEntity.BALANCE,
            BetTypeDbEntity.BONUS -> {
                betslipLocalSource.invokeTransactionWithUpdating(SetSystemFastBetTransaction(amount, betTypeDbEntity))
            }
        }
    }

    /**
     * The position indexes the system options; addSystemVip derives it as the system list index
     * minus one.
     */
    override fun setSystemType(position: Int): Observable<ResultOf<Unit>> {
        return betslipLocalSource.invokeTransactionWithUpdating {
            setSystemType(position)
        }
    }

    override fun setIsItemVip(
        eventId: Long,
        isVip: Boolean,
        isNeedFreezeVipToggle: Boolean
    ): Observable<ResultOf<Unit>> {
        // Both changes are made in one invokeTransactionWithUpdating block. The freeze argument
        // sets the single-bet auto-VIP freeze flag, which resetFreezeLogic and addSingleVip set
        // back to false.
        return betslipLocalSource.invokeTransactionWithUpdating {
            setIsSingleVip(eventId, isVip)
            freezeAutoVipSingleToggle(isNeedFreezeVipToggle)
        }
    }

    override fun setIsExpressVip(
        isVip: Boolean,
        isNeedFreezeVipToggle: Boolean
    ): Observable<ResultOf<Unit>> {
        return betslipLocalSource.invokeTransactionWithUpdating {
            setIsExpressVip(isVip)
            freezeAutoVipExpressToggle(isNeedFreezeVipToggle)
        }
    }

    override fun setIsSystemVip(
        isVip: Boolean,
        isNeedFreezeVipToggle: Boolean
    ): Observable<ResultOf<Unit>> {
        return betslipLocalSource.invokeTransactionWithUpdating {
            setIsSystemVip(isVip)
            freezeAutoVipSystemToggle(isNeedFreezeVipToggle)
        }
    }

    override fun subscribeOnOutcomesRemoving(): Observable<ResultOf<RemovingEvent>> {
        // betslipItemsSizeObservable's scan first emits the starting size paired with itself, then
        // (previous, current) pairs. share gives all subscribers one upstream subscription, and a
        // late subscriber only sees pairs emitted after it joins. Only drops in the count pass
        // this filter. Example: sizes 3, 3, 2, 4 give (3,3), (3,3), (3,2), (2,4), and only (3,2)
        // reaches OutcomesRemovingToFullCleared.
        return betslipItemsSizeObservable
            .filter { betslipPairOfSizes ->
                val isRemovingEvent =
                    betslipPairOfSizes.first.minus(betslipPairOfSizes.second) > 0
                isRemovingEvent
            }
            .map { OutcomesRemovingToFullCleared(it) }
            .onErrorReturn { OutcomesRemovingErrorMapper(it) }
    }

    override fun subscribeOnBetslipFullnessEvents(): Observable<ResultOf<BetslipFullnessEvents>> {
        // Each size pair is mapped to a fullness result first and then filtered. An error in the
        // shared count stream becomes one error result, after which the stream completes.
        return betslipItemsSizeObservable
            .map { SubscribeOnBetslipFullnessEventsMapper(it) }
            .filter { SubscribeOnBetslipFullnessEventsFilter(it) }
            .onErrorReturn { SubscribeOnBetslipFullnessEventsErrorMapper(it) }
    }

    /**
     * setBet's clearing path and addVipBetToBetslip call the local source directly and block on it
     * instead of using this method.
     */
    override fun clearBetslip(): Observable<Boolean> {
        return betslipLocalSource.clearBetslip()
    }

    override fun setBet(
        currentBetslipEntity: BetslipEntity,
        betslipType: BetslipType,
        isVip: Boolean
    ): Observable<out ResultOf<BetslipResultTypes>> {

        // Raised before any check, so even a request that fails validation holds the flag until
        // its one-item error stream ends and doFinally clears it.
        isSetBetProgress.set(true)

        // The three branches are lambdas, so only the chosen one builds its request. Each first
        // validates amounts and returns the validation error stream if there is one.
        val setSingOrMulti = {
            val isSingleBet = currentBetslipEntity.betslipItems.size == 1
            val checkBeforeSetBet =
                if (isSingleBet) checkSingleBetAmount(currentBetslipEntity)
                else checkMultiSingleAmount(currentBetslipEntity)

            checkBeforeSetBet ?: run {
                // Despite its name this holds the JSON context string. A lone item sends its own
                // balance and max amount, while several singles send the betslip-wide balance with
                // max -1.0. Both cases are placed as BetslipType.SINGLE.
                val balance = if (isSingleBet) {
                    currentBetslipEntity.betslipItems.first().let {
                        createSetBetContext(
                            balance = it.userBalance.balance,
                            maxBetAmount = it.betMaxAmount
                        )
                    }
                } else {
                    createSetBetContext(
                        balance = currentBetslipEntity.userBalance.balance,
                        maxBetAmount = -1.0
                    )
                }

                // The request arguments are read from the local and settings sources now, when
                // setBet is called, not when the returned stream is subscribed.
                val setBetObservable = betslipRemoteSource.setBet(
                    allBetslipInJsonFormat = betslipLocalSource.getBetslipInJsonFormat(),
                    betslipToSetBetFormat = betslipLocalSource.getSingleOrMultiSingleToSetBetFormat(),
                    betslipChangeRate = betslipSettingsLocalSource.getBetslipSettingsChangeRateBet(),
                    betslipSettingsInJsonFormat = betslipSettingsLocalSource.getBetslipSettingsInJsonFormat(),
                    isVip = isVip,
                    setBetContext = balance
                )

                setBet(
                    BetslipType.SINGLE,
                    setBetObservable,
                    betslipSettingsLocalSource.isClearBetslipAfterSetBet(),
                    isVip,
                    betslipSettingsLocalSource.isRememberLastBet()
                )
            }
        }

        val setExpress = {
            val checkBeforeSetBet = checkExpressAmount(currentBetslipEntity)
            checkBeforeSetBet ?: run {
                // Express and system bets use the betslip-wide balance. A missing section maximum
                // becomes Double.MAX_VALUE in the context JSON.
                val setBetObservable = betslipRemoteSource.setBet(
                    allBetslipInJsonFormat = betslipLocalSource.getBetslipInJsonFormat(),
                    betslipToSetBetFormat = betslipLocalSource.getExpressToSetBetFormat(),
                    betslipChangeRate = betslipSettingsLocalSource.getBetslipSettingsChangeRateBet(),
                    betslipSettingsInJsonFormat = betslipSettingsLocalSource.getBetslipSettingsInJsonFormat(),
                    isVip = isVip,
                    setBetContext = createSetBetContext(
                        balance = currentBetslipEntity.userBalance.balance,
                        maxBetAmount = currentBetslipEntity.expressMaxBetAmount ?: Double.MAX_VALUE
                    )
                )

                setBet(
                    BetslipType.EXPRESS,
                    setBetObservable,
                    betslipSettingsLocalSource.isClearBetslipAfterSetBet(),
                    isVip,
                    betslipSettingsLocalSource.isRememberLastBet()
                )
            }
        }

        val setSystem = {
            val checkBeforeSetBet = checkSystemAmount(currentBetslipEntity)
            checkBeforeSetBet ?: run {
                val setBetObservable = betslipRemoteSource.setBet(
                    allBetslipInJsonFormat = betslipLocalSource.getBetslipInJsonFormat(),
                    betslipToSetBetFormat = betslipLocalSource.getSystemToSetBetFormat(),
                    betslipChangeRate = betslipSettingsLocalSource.getBetslipSettingsChangeRateBet(),
                    betslipSettingsInJsonFormat = betslipSettingsLocalSource.getBetslipSettingsInJsonFormat(),
                    isVip = isVip,
                    setBetContext = createSetBetContext(
                        balance = currentBetslipEntity.userBalance.balance,
                        maxBetAmount = currentBetslipEntity.systemMaxBetAmount ?: Double.MAX_VALUE
                    )
                )

                setBet(
                    BetslipType.SYSTEM,
                    setBetObservable,
                    betslipSettingsLocalSource.isClearBetslipAfterSetBet(),
                    isVip,
                    betslipSettingsLocalSource.isRememberLastBet()
                )
            }
        }

        // doFinally runs once on complete, error or dispose, so the flag is cleared on every
        // outcome, including a validation error stream.
        return when (betslipType) {
            BetslipType.SINGLE -> setSingOrMulti.invoke()
            BetslipType.EXPRESS -> setExpress.invoke()
            BetslipType.SYSTEM -> setSystem.invoke()
        }.doFinally {
            isSetBetProgress.set(false)
        }
    }

    /**
     * Called only when the betslip has exactly one item. A missing item gives a null state, which
     * checkAmount lets through.
     */
    private fun checkSingleBetAmount(currentBetslipEntity: BetslipEntity): Observable<ResultOf.Error>? {
        currentBetslipEntity.betslipItems.firstOrNull().let { betslipItem ->
            return checkAmount(betslipItem?.inputState)
        }
    }

    /**
     * Validates several single bets at once and returns null when they may be placed. A VIP-only
     * item anywhere fails at once. Otherwise, once any item has an amount, any available outcome
     * in a wrong state fails the whole set, while items on unavailable outcomes are ignored. Here
     * AMOUNT_LESS_BALANCE counts as wrong, whereas checkAmount accepts it.
     */
    private fun checkMultiSingleAmount(currentBetslipEntity: BetslipEntity): Observable<ResultOf.Error>? {
        for (betItem in currentBetslipEntity.betslipItems) {
            if (betItem.inputState == BetslipInputState.ONLY_VIP_ENABLE) {
                return Observable.just(
                    toResultOfError(IncorrectAmountThrowable.OnlyVipEnableThrowable)
                )
            }
        }

        // The outer loop only looks for the first item with an amount and returns from inside it.
        // Example: with states EMPTY, CORRECT, and LESS_MIN on an available outcome, the second
        // item starts the inner scan, which reaches the third and returns
        // CommonIncorrectThrowable. If every item is EMPTY, or the list is empty, the result is
        // EmptyAmountThrowable.
        for (betItem in currentBetslipEntity.betslipItems) {
            if (betItem.inputState != BetslipInputState.AMOUNT_EMPTY) {
                for (betItemInput in currentBetslipEntity.betslipItems) {
                    val hasWrongInputs = when (betItemInput.inputState) {
                        BetslipInputState.AMOUNT_LESS_MIN_ERROR,
                        BetslipInputState.AMOUNT_MORE_MAX_ERROR,
                        BetslipInputState.ONLY_VIP_ENABLE,
                        BetslipInputState.AMOUNT_LESS_BALANCE,
                        BetslipInputState.AMOUNT_VIP_MAX_ERROR -> true

                        BetslipInputState.AMOUNT_EMPTY,
                        BetslipInputState.AMOUNT_CORRECT,
                        BetslipInputState.INCORRECT_BONUS,
                        BetslipInputState.INCORRECT_FREEBET -> false
                    }

                    if (hasWrongInputs && betItemInput.outcomeState == OutcomeStateEntity.AVAILABLE) {
                        return Observable.just(
                            toResultOfError(IncorrectAmountThrowable.CommonIncorrectThrowable)
                        )
                    }
                }
                return null
            }
        }
        return Observable.just(
            toResultOfError(IncorrectAmountThrowable.EmptyAmountThrowable)
        )
    }

    private fun checkExpressAmount(currentBetslipEntity: BetslipEntity): Observable<ResultOf.Error>? {
        return checkAmount(currentBetslipEntity.expressInputState)
    }

    private fun checkSystemAmount(currentBetslipEntity: BetslipEntity): Observable<ResultOf.Error>? {
        return checkAmount(currentBetslipEntity.systemInputState)
    }

    /**
     * Maps one input state to a ready error stream, or to null when the bet may proceed. Null also
     * covers a section with no state. The when has no else branch, so a new BetslipInputState
     * value must be placed here and in checkMultiSingleAmount.
     */
    private fun checkAmount(inputState: BetslipInputState?): Observable<ResultOf.Error>? {
        return when (inputState) {
            BetslipInputState.AMOUNT_CORRECT, BetslipInputState.AMOUNT_LESS_BALANCE,
            BetslipInputState.INCORRECT_BONUS, BetslipInputState.INCORRECT_FREEBET, null -> {
                null
            }

            BetslipInputState.AMOUNT_EMPTY -> {
                Observable.just(toResultOfError(IncorrectAmountThrowable.EmptyAmountThrowable))
            }

            BetslipInputState.ONLY_VIP_ENABLE -> {
                Observable.just(
                    toResultOfError(IncorrectAmountThrowable.OnlyVipEnableThrowable)
                )
            }

            BetslipInputState.AMOUNT_LESS_MIN_ERROR -> {
                Observable.just(toResultOfError(IncorrectAmountThrowable.LessAmountThrowable))
            }

            BetslipInputState.AMOUNT_MORE_MAX_ERROR -> {
                Observable.just(toResultOfError(IncorrectAmountThrowable.MoreMaxAmountThrowable))
            }

            BetslipInputState.AMOUNT_VIP_MAX_ERROR -> {
                Observable.just(
                    toResultOfError(IncorrectAmountThrowable.LessVipAmountThrowable)
                )
            }
        }
    }

    /**
     * Passes every raw server result to the confirmation facade first, then handles only
     * successful responses locally. A ResultOf.Error from the facade passes through unchanged.
     * Exceptions anywhere in the chain become a single result through SetBetErrorMapper.
     */
    private fun setBet(
        betslipType: BetslipType,
        setBetObservable: Observable<ResultOf<BetslipResponse>>,
        isClearBetslip: Boolean,
        isVip: Boolean,
        isRememberLastBet: Boolean
    ): Observable<ResultOf<BetslipResultTypes>> {
        return setBetObservable
            .flatMap { setBetResult ->
                setBetConfirmationUseCaseFacade.confirmSetBet(
                    betslipType = betslipType,
                    isVip = isVip,
                    setBetResult = setBetResult
                )
            }
            .map { response ->
                when (response) {
                    is ResultOf.Success -> {
                        // The local database writes made by processSuccessResponse run inside this
                        // map, on whichever thread delivers the facade's result.
                        processSuccessResponse(response, betslipType, isClearBetslip, isVip, isRememberLastBet)
                    }
                    is ResultOf.Error -> response
                }
            }
            .onErrorReturn { SetBetErrorMapper(it) }
    }

    private fun processSuccessResponse(
        response: ResultOf.Success<BetslipResponse>,
        betslipType: BetslipType,
        isClearBetslip: Boolean,
        isVip: Boolean,
        isRememberLastBet: Boolean
    ): ResultOf<BetslipResultTypes> {
        val data = response.data
        // For set-bet responses, status 0 means success. In
        // processAddVipBetToBetslipSuccessResponse, success is status 1.
        val setBetSuccess = data.status == 0
        // Converted once and used by both branches, because the error path also writes the
        // server's betslip locally.
        val betslipDbEntity = data.toDbEntity()

        return if (setBetSuccess) {
            processSuccessSetBet(betslipType, data, betslipDbEntity, isClearBetslip, isVip, isRememberLastBet)
        } else {
            processErrorStatusFromSetBet(
                betslipType = betslipType,
                betslipDbEntity = betslipDbEntity,
                betslipStatus = data.status,
                betslipMessage = data.message,
                timestamp = data.timestamp
            )
        }
    }

    private fun processSuccessSetBet(
        betslipType: BetslipType,
        betslipData: BetslipResponse,
        betslipDbEntity: BetslipDbEntity,
        isClearBetslip: Boolean,
        isVip: Boolean,
        isRememberLastBet: Boolean
    ): ResultOf<BetslipResultTypes> {
        // Result types are built before any local write, from the response and the current max
        // possible win.
        val setBetResultTypes =
            betslipResponseToSetBetResultsMapper.map(
                betslipType = betslipType,
                betslipData = betslipData,
                isVip = isVip,
                maxPossibleWinAmount = balanceLocaleSource.getMaxPossibleWinAmount()
            )

        // Single bets have no system combinations, so only express and system bets store the
        // server's system items.
        when (betslipType) {
            BetslipType.SINGLE -> Unit

            BetslipType.SYSTEM,
            BetslipType.EXPRESS -> {
                betslipLocalSource.saveBetslipSystem(
                    betslipSystemItems = betslipDbEntity.betslipSystemItemsDbEntity
                )
            }
        }

        // Only non-VIP bets update the remembered sum, taken from the first out-bet that is not a
        // freebet. Example: out-bets [FREEBET 10, BALANCE 25] store 25. If every out-bet is a
        // freebet, nothing is saved.
        if (isRememberLastBet && !isVip) {
            betslipData.betslipOutBetsItems
                ?.firstOrNull { betslipOutBetsItems ->
                    betslipOutBetsItems.betType != BetTypeEntity.FREEBET
                }
                ?.sum
                ?.let { sum ->
                    betslipLocalSource.saveLastBetSum(sum)
                }
        }

        // Freebets used by this bet are unchecked. With no out-bets, an empty list is still passed
        // to the use case.
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled) {
            val freebetIds = betslipData.betslipOutBetsItems?.map { betslipOutBetsItems ->
                when (betslipOutBetsItems.betType) {
                    BetTypeEntity.BONUS,
                    BetTypeEntity.BALANCE -> {
                        // ignore
                        null
                    }

                    BetTypeEntity.FREEBET -> {
                        betslipOutBetsItems.freebetId
                    }
                }
            }?.filterNotNull()
            unCheckFreebetsUseCase.execute(freebetIds.orEmpty())
        }

        // blockingSubscribe waits for the clear to finish before Success is returned. Otherwise
        // the server's betslip replaces the local one.
        if (isClearBetslip) {
            betslipLocalSource.clearBetslip().blockingSubscribe()
        } else {
            betslipLocalSource.hardUpdateLocalBetslip(betslipDbEntity)
        }

        return ResultOf.Success(setBetResultTypes)
    }

    private fun processErrorStatusFromSetBet(
        betslipType: BetslipType,
        betslipDbEntity: BetslipDbEntity,
        betslipStatus: Int,
        betslipMessage: String?,
        timestamp: Long
    ): ResultOf.Error {
        // A missing or empty server message is replaced by a fixed text, so the throwable always
        // carries one.
        val setBetErrorBetting = SetBetStatusThrowable(
            status = betslipStatus,
            betType = betslipType,
            statusMessage = betslipMessage
                .takeIf { !it.isNullOrEmpty() } ?: "Server error: #77k7rn4",
            timestamp = timestamp
        )

        when (betslipType) {
            BetslipType.SINGLE -> Unit
            BetslipType.EXPRESS, BetslipType.SYSTEM -> {
                betslipLocalSource.saveBetslipSystem(
                    betslipSystemItems = betslipDbEntity.betslipSystemItemsDbEntity
                )
            }
        }

        // Even after a rejected bet, the local betslip is overwritten with the server's version.
        // The failure is returned as a result rather than thrown.
        betslipLocalSource.hardUpdateLocalBetslip(betslipDbEntity)

        return toResultOfError(setBetErrorBetting)
    }

    /**
     * The delay is read in map, before switchMap disposes the old poll, whose doOnDispose then
     * resets it to 0. The new poll therefore gets the value set after a removal, and later
     * restarts get 0. Errors are reported by the error handler and the poll is resubscribed as
     * ErrorRetryObservable decides. The empty response from startWith is timestamped too.
     */
    private fun getRemoteBetslipUpdating(): Observable<Timed<BetslipResponse>> {
        // Only changes that BetslipChangeDetector treats as relevant restart the remote polling.
        // switchMap drops the running poll, so one remote subscription follows the current local
        // betslip at a time.
        return betslipLocalSource.subscribeOnBetslipUpdating()
            .distinctUntilChanged { p0, p1 -> BetslipChangeDetector(p0, p1) }
            .map { Pair(it, defaultTimeDelay.get()) }
            .switchMap { (_, remoteTimeDelay) ->
                betslipRemoteSource.subscribeOnBetslipUpdating(
                    betslipInJsonFormat = betslipLocalSource.getBetslipInJsonFormat(),
                    isBetslipEmpty = betslipLocalSource.isBetslipEmpty(),
                    isSetBetProgress = isSetBetProgress,
                    eventList = betslipLocalSource.getLiveEventsIds(),
                    defaultDelayTime = remoteTimeDelay,
                    isBetslipInAddingProgress = betslipLocalSource::isBetslipInAddingProgress,
                    getBetslipSettingsInJsonFormat = betslipSettingsLocalSource::getBetslipSettingsInJsonFormat
                )
                    .doOnDispose { clearTimeDelay() }
                    .doOnNext { BetslipUpdateResultHandler(this).invoke(it) }
                    .map { BetslipResponseExtractor(it) }
                    .doOnError { BetslipUpdateErrorHandler(this).invoke(it) }
                    .retryWhen { ErrorRetryObservable(it) }
            }
            .startWith(BetslipResponse.getEmptyResponse())
            .timestamp()
    }

    /**
     * Stamped with the same default clock as the remote stream, so subscribeOnBetslipUpdating can
     * compare the two times.
     */
    private fun getLocalBetslipUpdating(): Observable<Timed<BetslipDbEntity>> {
        return betslipLocalSource.subscribeOnBetslipUpdating().timestamp()
    }

    private fun subscribeOnBetslipSettings(): Observable<BetslipSettingsDbEntity> {
        return betslipSettingsLocalSource.subscribeOnBetslipSettings()
    }

    private fun subscribeOnBalanceUpdating(): Observable<BalanceDbEntity> {
        return balanceLocaleSource.subscribeOnBalanceUpdating()
    }

    /**
     * Returns an error stream when the fast sums are unusable, or null to let saving go on. At
     * least two sums are needed, and the smallest may not be below minBet. Example: sums 10 and 50
     * with minBet 20 fail because 10 < 20. An empty list fails because minOrNull gives null.
     */
    private fun checkInputs(settingsEntity: BetslipSettingsEntity): Observable<SaveSettingsState>? {
        val fastBetsCount = settingsEntity.fastSums.count()
        val minValueFastBet = settingsEntity.fastSums.map(FastSumEntity.Balance::amount).minOrNull()

        return if (minValueFastBet == null || fastBetsCount < 2 || minValueFastBet < settingsEntity.minBet) {
            // Emits exactly one state and completes, the same one-answer shape as the server path.
            Observable.create { subscriber ->
                subscriber.onNext(
                    SaveSettingsState.ERROR(
                        message = "Settings input error",
                        status = SettingsErrorStatus.INPUT_ERROR
                    )
                )
                subscriber.onComplete()
            }
        } else {
            null
        }
    }

    /**
     * Adds a server-defined VIP bet to the betslip and reports which section received it. Either
     * the betslip is cleared first, blocking until that is done, or it must already be empty.
     * Otherwise a NotEmptyBetslipThrowable result is returned without a server call.
     */
    override fun addVipBetToBetslip(vipBetId: Long, needClearBetslip: Boolean): Observable<ResultOf<BetslipType>> {

        if (needClearBetslip) betslipLocalSource.clearBetslip().blockingSubscribe()
        else if (betslipLocalSource.getBetslipOutcomesCount() != 0) {
            return Observable.just(toResultOfError(NotEmptyBetslipThrowable()))
        }

        return betslipRemoteSource.addVipBetToBetslip(vipBetId).flatMap {
            // A server error is re-emitted as is, and only a success is processed further. Thrown
            // exceptions become results through AddVipBetToBetslipErrorMapper.
            if (it is ResultOf.Error) return@flatMap Observable.just(it)

            val successResult = (it as ResultOf.Success).data
            processAddVipBetToBetslipSuccessResponse(successResult)
        }.onErrorReturn { AddVipBetToBetslipErrorMapper(it) }
    }

    /**
     * Unfreezes the auto-VIP toggles of all three sections, then calls requestUpdate on the local
     * source once after all three.
     */
    override fun resetFreezeLogic() {
        betslipLocalSource.freezeAutoVipSystemToggle(false)
        betslipLocalSource.freezeAutoVipExpressToggle(false)
        betslipLocalSource.freezeAutoVipSingleToggle(false)
        betslipLocalSource.requestUpdate()
    }

    private fun processAddVipBetToBetslipSuccessResponse(betslipResponse: BetslipResponse): Observable<ResultOf<BetslipType>> {
        val status = betslipResponse.status
        // This endpoint signals success with status 1. Any other status becomes an
        // AddVipBetErrorStatusThrowable carrying the server's message.
        val isSuccess = status == 1

        return if (isSuccess) {
            val idTypeBet = betslipResponse.idTypeBet
            val idSystem = betslipResponse.idSystem
            val betslipDbEntity = betslipResponse.toDbEntity()

            // All local changes for the VIP bet run in one transaction. The block returns the
            // section type, which the emitted result carries.
            betslipLocalSource.invokeTransactionWithUpdating {
                val sumMax = betslipResponse.sumMax
                // the bet type id from the server decides which part of the betslip gets the VIP bet
                when (idTypeBet) {
                    // Example: idTypeBet 1 fills the single bet and 2 the express. Any other
                    // value, null included, is treated as a system bet.
                    1 -> addSingleVip(betslipDbEntity, sumMax)
                    2 -> addExpressVip(betslipDbEntity, sumMax)
                    else -> addSystemVip(betslipDbEntity, idSystem, sumMax)
                }
            }
        }
        else {
            Observable.just(
                toResultOfError(
                    AddVipBetErrorStatusThrowable(
                        addVipBetStatus = status,
                        statusMessage = betslipResponse.msgServerMessage
                    )
                )
            )
        }
    }

    /**
     * Picks the system the server named, turns it on as VIP with the server's max sum, clears its
     * freeze flag, and stores the server's system list and items. The position passed on is the
     * list index minus one: a system at index 3 becomes position 2. With no match, including a
     * null idSystem, indexOf gives -1 and position -2 is passed on.
     */
    internal fun BetslipLocalSource.addSystemVip(
        betslipForUpdate: BetslipDbEntity,
        idSystem: Long?,
        sumMax: Double?
    ): BetslipType {

        val targetSystem =
            betslipForUpdate.betslipSystemItemsDbEntity.find {
                idSystem != null && it.id == idSystem
            }

        val systemId = betslipForUpdate.betslipSystemItemsDbEntity.indexOf(targetSystem)

        setSystemType(position = systemId - 1)
        setIsSystemVip(isVip = true)
        setSystemBetAmount(betAmount = sumMax)
        freezeAutoVipSystemToggle(freeze = false)
        saveBetslipSystem(betslipSystemItems = betslipForUpdate.betslipSystemItemsDbEntity)
        updateLocalBetslip(betslipItemsDbEntity = betslipForUpdate.betslipItemsDbEntity)

        return BetslipType.SYSTEM
    }

    /**
     * Same steps as the system path without choosing a system: the express gets the VIP flag and
     * the max sum as its amount.
     */
    internal fun BetslipLocalSource.addExpressVip(
        betslipForUpdate: BetslipDbEntity,
        sumMax: Double?
    ): BetslipType {

        setIsExpressVip(isVip = true)
        setExpressBetAmount(betAmount = sumMax)
        freezeAutoVipExpressToggle(freeze = false)
        saveBetslipSystem(betslipSystemItems = betslipForUpdate.betslipSystemItemsDbEntity)
        updateLocalBetslip(betslipItemsDbEntity = betslipForUpdate.betslipItemsDbEntity)

        return BetslipType.EXPRESS
    }

    /**
     * Uses the first item of the server's betslip; an empty item list throws
     * IncorrectBetslipItemsThrowable out of the block. The VIP amount is always set in the BALANCE
     * currency for that item's event and outcome position.
     */
    internal fun BetslipLocalSource.addSingleVip(
        betslipForUpdate: BetslipDbEntity,
        sumMax: Double?
    ): BetslipType {

        val item =
            betslipForUpdate.betslipItemsDbEntity.firstOrNull()
                ?: throw IncorrectBetslipItemsThrowable()

        setIsSingleVip(eventId = item.eventId, isVip = true)
        updateBetAmount(
            eventId = item.eventId,
            posId = item.outcomeIdPos,
            newBetAmount = sumMax,
            betTypeDbEntity = BetTypeDbEntity.BALANCE
        )
        freezeAutoVipSingleToggle(freeze = false)
        updateLocalBetslip(betslipItemsDbEntity = betslipForUpdate.betslipItemsDbEntity)

        return BetslipType.SINGLE
    }

    /**
     * Only its emissions matter; subscribeOnBetslipUpdating ignores the value.
     */
    private fun subscribeOnTimeTicker(): Observable<Long> {
        return globalAppTimeTicker.subscribeOnOneSecondsTimeStampTicker()
    }

    /**
     * Accepts the server interval only inside VALID_INTERVAL_RANGE, otherwise the default is used.
     * Example: a null interval, as from an unparsable string, stores 5.
     */
    private fun setTimeDelayAfterRemovingItems(
        interval: Long?,
        defaultValue: Long = 5L
    ) {
        val removingUpdateTimeDelay =
            if (interval != null && VALID_INTERVAL_RANGE.contains(interval)) interval
            else defaultValue
        defaultTimeDelay.set(removingUpdateTimeDelay)
    }

    /**
     * Called from each poll's doOnDispose, so a stored delay is not reused by later restarts.
     */
    internal fun clearTimeDelay() {
        defaultTimeDelay.set(0)
    }

    /**
     * The use case returns a Flow. Each value is wrapped because RxJava 2 forbids null items, and
     * asObservable from kotlinx-coroutines-rx2 bridges the Flow into Rx.
     */
    private fun subscribeOnBetslipActiveFreebets(): Observable<NullableTypeForRxObservable<BetslipFreebetsDomain>> {
        return subscribeOnActiveBetslipFreebetsUseCase.execute()
            .map { it.asNullableTypeForRxObservable() }
            .asObservable()
    }

    /**
     * Bridged the same way but without wrapping, since its values are typed non-null.
     */
    private fun subscribeOnCheckedBetslipFreebets(): Observable<CheckedBetslipFreebetsDomain> {
        return subscribeOnCheckedBetslipFreebetsUseCase.execute()
            .asObservable()
    }

    /**
     * Builds the JSON context sent with every bet, filling the VIP maximum with the balance.
     * Example: balance 120.0 and max 500.0 give
     * {"shown_balance":120.0,"max_bet":500.0,"max_vip_bet":120.0}.
     */
    private fun createSetBetContext(balance: Double, maxBetAmount: Double): String {
        return gson.toJson(SetBetContextPostData(balance, maxBetAmount, balance))
    }

    /**
     * The JSON keys come from SerializedName, so renaming these properties does not change the
     * request body.
     */
    private data class SetBetContextPostData(
        @SerializedName("shown_balance") val balance: Double,
        @SerializedName("max_bet") val maxBet: Double,
        @SerializedName("max_vip_bet") val maxVipBet: Double
    )

    /**
     * Keeps the extension call in one place for the checks and error paths above.
     */
    private fun toResultOfError(throwable: Throwable): ResultOf.Error = throwable.toResultOfError()

    companion object {
        private const val RECONNECTION_TIMEOUT = 5L
    }
}
