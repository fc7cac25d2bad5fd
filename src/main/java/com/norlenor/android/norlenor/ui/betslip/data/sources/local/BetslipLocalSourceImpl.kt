/*
 * Adapts the shared BasketController state, and the Prefs entries that persist parts of it, to the
 * BetslipLocalSource interface. Reads build a fresh BetslipDbEntity snapshot from BasketController
 * fields on every call, and subscribeOnBetslipUpdating turns basket change events into a stream of
 * such snapshots. The *ToSetBetFormat methods build request maps for single, express and system
 * bets, taking the freebet variant when the freebet flags are on and a freebet is checked. Writers
 * mutate BasketController fields directly; only some of them persist to Prefs or call
 * invokeListeners, so the order in which callers combine them matters. When the freebet flags are
 * on, changing a stake or bet type unchecks the matching freebet.
 */
package com.norlenor.android.norlenor.ui.betslip.data.sources.local

import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.dataClasses.cart.basketMessage
import com.norlenor.android.norlenor.dataClasses.cart.toModel
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.betslip.data.compat.oldBasketChangeListenerCompat
import com.norlenor.android.norlenor.ui.betslip.data.compat.positiveOrNull
import com.norlenor.android.norlenor.ui.betslip.data.compat.toBasketRepresentationBetType
import com.norlenor.android.norlenor.ui.betslip.data.compat.toBetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.compat.toBetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.compat.toBetslipDbEntityWithSets
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetTypeDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.BetslipSystemItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.SingleVip
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toBasketItem
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toListOfBasketSystem
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toListOfBetslipItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toListOfBetslipSystemItemDbEntity
import com.norlenor.android.norlenor.ui.betslip.data.sources.local.dbentity.toShortBasketItem
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.ResultOf
import com.norlenor.android.norlenor.ui.betslip.domain.base.entity.toResultOfError
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedExpressFreebetsRepositoryReadOnly
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSingleFreebetsRepositoryReadOnly
import com.pelrora.freebets.api.domain.repositories.BetslipCheckedSystemFreebetsRepositoryReadOnly
import com.pelrora.freebets.api.domain.usecases.express.UnCheckExpressFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.single.UnCheckSingleFreebetUseCase
import com.pelrora.freebets.api.domain.usecases.system.UnCheckSystemFreebetUseCase
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Holds no betslip state of its own beyond a Gson instance; every value is read from or written to
 * the BasketController, LoginController and Prefs singletons. The injected freebet repositories
 * are only read, and the use cases are only used to uncheck freebets.
 */
class BetslipLocalSourceImpl @Inject constructor(
    private val unCheckSingleFreebetUseCase: UnCheckSingleFreebetUseCase,
    private val unCheckExpressFreebetUseCase: UnCheckExpressFreebetUseCase,
    private val unCheckSystemFreebetUseCase: UnCheckSystemFreebetUseCase,
    private val betslipCheckedSingleFreebetsRepository: BetslipCheckedSingleFreebetsRepositoryReadOnly,
    private val betslipCheckedExpressFreebetsRepository: BetslipCheckedExpressFreebetsRepositoryReadOnly,
    private val betslipCheckedSystemFreebetsRepository: BetslipCheckedSystemFreebetsRepositoryReadOnly
) : BetslipLocalSource {

    companion object {
        /**
         * Coefficient sent when basketSystems is null or has no entry at the index a bet format
         * needs.
         */
        private const val DEFAULT_KF = 1.0
        /**
         * System id sent under the same condition as DEFAULT_KF.
         */
        private const val DEFAULT_SYSTEM_ID = 2L
    }

    /**
     * The startWith snapshot is built when this method is called, not when the stream is
     * subscribed, so a late subscriber first sees the state from call time. distinctUntilChanged
     * compares the "with sets" form, so a change event that yields the same contents as the
     * previous emission is dropped before conversion back to BetslipDbEntity.
     */
    override fun subscribeOnBetslipUpdating() = BasketController.oldBasketChangeListenerCompat
        .map { it.toBetslipDbEntityWithSets() }
        .startWith(getBetslip().toBetslipDbEntityWithSets())
        .distinctUntilChanged()
        .map { it.toBetslipDbEntity() }

    /**
     * Returns the whole basket serialised by BasketController; for a subset use
     * betslipInJsonFormatWithoutItems.
     */
    override fun getBetslipInJsonFormat(): String {
        return BasketController.getBasketGson()
    }

    /**
     * The freebet map is used only when the flag is on and at least one single freebet is checked;
     * otherwise the ordinary stake map from singleSumMap is built. Both paths read the same
     * singleSumMap.
     */
    override fun getSingleOrMultiSingleToSetBetFormat(): Map<String, String> {
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
            val checkedFreebets = betslipCheckedSingleFreebetsRepository.current()
            if (checkedFreebets.isNotEmpty()) {
                return BasketController.getFreebetSingleBasketBetJsonMap(
                    checkedFreebets,
                    BasketController.singleSumMap,
                )
            }
        }
        return BasketController.getBasketBetGson(BasketController.singleSumMap)
    }

    /**
     * Express bets use entry 0 of basketSystems for coefficient and id, falling back to DEFAULT_KF
     * and DEFAULT_SYSTEM_ID. A checked express freebet replaces the express stake with the
     * freebet's id and sum.
     */
    override fun getExpressToSetBetFormat(): Map<String, String> {
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
            betslipCheckedExpressFreebetsRepository.current()?.let { domain ->
                return BasketController.getFreebetSystemBasketBetJsonMap(
                    (BasketController.basketSystems?.getOrNull(0)?.kf ?: DEFAULT_KF).toString(),
                    BasketController.basketSystems?.getOrNull(0)?.id ?: DEFAULT_SYSTEM_ID,
                    domain.freebetId.toString(),
                    domain.freebetSum.toString()
                )
            }
        }
        // The last argument is true only when expressBetTypeSpinnerPosition equals 2.
        return BasketController.getExpressBasketBetGson(
            BasketController.expressSum,
            BasketController.basketSystems?.getOrNull(0)?.kf ?: DEFAULT_KF,
            BasketController.basketSystems?.getOrNull(0)?.id ?: DEFAULT_SYSTEM_ID,
            BasketController.expressBetTypeSpinnerPosition == 2
        )
    }

    /**
     * System bets read basketSystems at systemTypeSpinnerPosition + 1, because entry 0 serves
     * express. For example, with three entries, position 0 reads index 1 and position 1 reads
     * index 2. The freebet path needs both freebet flags on and a checked system freebet.
     */
    override fun getSystemToSetBetFormat(): Map<String, String> {
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled() && FEATURE_FLAGS.FLAG_FREEBETS_SYSTEMS.isEnabled()) {
            betslipCheckedSystemFreebetsRepository.current()?.let { domain ->
                return BasketController.getFreebetSystemBasketBetJsonMap(
                    (BasketController.basketSystems?.getOrNull(
                        BasketController.systemTypeSpinnerPosition + 1
                    )?.kf ?: DEFAULT_KF).toString(),
                    BasketController.basketSystems?.getOrNull(
                        BasketController.systemTypeSpinnerPosition + 1
                    )?.id ?: DEFAULT_SYSTEM_ID,
                    domain.freebetId.toString(),
                    domain.freebetSum.toString()
                )
            }
        }
        // Same builder as express, fed with systemSum and the system entry; the flag is true only
        // when systemBetTypeSpinnerPosition equals 2.
        return BasketController.getExpressBasketBetGson(
            BasketController.systemSum,
            BasketController.basketSystems?.getOrNull(BasketController.systemTypeSpinnerPosition + 1)?.kf
                ?: DEFAULT_KF,
            BasketController.basketSystems?.getOrNull(BasketController.systemTypeSpinnerPosition + 1)?.id
                ?: DEFAULT_SYSTEM_ID,
            BasketController.systemBetTypeSpinnerPosition == 2
        )
    }

    /**
     * Builds the basket JSON without every item whose event id is in eventIds, so all outcomes of
     * a listed event are dropped. Keys are "id_ev_id_pos", for example event 10 at position 3
     * gives "10_3". A null fullBasket serialises to an empty JSON object.
     */
    override fun betslipInJsonFormatWithoutItems(
        eventIds: List<Long>,
    ): String {
        val basketMapRes = hashMapOf<Long, BasketItem>()
        BasketController.fullBasket?.let {
            it.forEach { entry ->
                if(!eventIds.contains(entry.value.id_ev)){
                    basketMapRes[entry.key] = entry.value
                }
            }
        }
        val basketMapModels = HashMap<String, Any>()
        basketMapRes.values.forEach { item ->
            basketMapModels[
                "${item.id_ev}_${item.id_pos}"
            ] = item.toModel()
        }
        // Uses this class's own Gson, not Prefs.gson.
        return gson.toJson(basketMapModels)
    }

    /**
     * Builds a new snapshot on each call; a null basketSystems or fullBasket becomes an empty
     * list. The VIP flags read false when vipCheck has no entry for that bet kind.
     */
    override fun getBetslip(): BetslipDbEntity {
        return BetslipDbEntity(
            betslipSystemItemsDbEntity = (BasketController.basketSystems ?: emptyList()).toListOfBetslipSystemItemDbEntity(),
            betslipItemsDbEntity = (BasketController.fullBasket?.values?.toList() ?: emptyList()).toListOfBetslipItemDbEntity(
                BasketController.singleSumMap,
                BasketController.singleBetTypePosition,
            ),
            betslipExpressSum = BasketController.expressSum.positiveOrNull(),
            betslipExpressBetType = BasketController.expressBetTypeSpinnerPosition.toBetTypeDbEntity(),
            betslipSystemTypePosition = BasketController.systemTypeSpinnerPosition,
            betslipSystemSum = BasketController.systemSum.positiveOrNull(),
            betslipSystemBetType = BasketController.systemBetTypeSpinnerPosition.toBetTypeDbEntity(),
            isSingleVip = SingleVip(
                isVip = BasketController.vipCheck.getOrElse(
                    key = BASKET_TYPE.SINGLE_TYPE
                ) { false },
                eventId = BasketController.isSingleVipId,
                isAutoVipSingleToggleFrozen = BasketController.isAutoVipSingleToggleFrozenGetter,
            ),
            isExpressVip = BasketController.vipCheck.getOrElse(
                key = BASKET_TYPE.EXPRESS_TYPE
            ) { false },
            isSystemVip = BasketController.vipCheck.getOrElse(
                key = BASKET_TYPE.SYSTEM_TYPE
            ) { false },
            isAutoVipExpressToggleFrozen = BasketController.isAutoVipExpressToggleFrozenGetter,
            isAutoVipSystemToggleFrozen = BasketController.isAutoVipSystemToggleFrozenGetter
        )
    }

    /**
     * Builds a full snapshot only to filter it, so each call converts the whole basket.
     */
    override fun getLiveEventsIds(): List<Long> {
        return getBetslip().betslipItemsDbEntity
            .filter { it.eventIsLive }
            .map { it.eventId }
    }

    /**
     * Used only by betslipInJsonFormatWithoutItems. It is initialised during construction, before
     * any method can use it.
     */
    private val gson = Gson()

    override fun getBetslipOutcomesCount(): Int {
        // A null fullBasket counts as zero outcomes.
        return BasketController.fullBasket?.size ?: 0
    }

    override fun isBetslipEmpty(): Boolean {
        // A null fullBasket counts as empty, which matches getBetslipOutcomesCount returning 0.
        return BasketController.fullBasket?.isEmpty() ?: true
    }

    /**
     * Clamps the selected system position before replacing the list, so getSystemToSetBetFormat's
     * index (position + 1) stays inside the new list. With four entries and position 5, the
     * position becomes 2, which reads index 3, the last entry. Lists of fewer than two entries
     * reset the position to 0. Listeners are not invoked here.
     */
    override fun saveBetslipSystem(betslipSystemItems: List<BetslipSystemItemDbEntity>) {
        betslipSystemItems.size.let { systemsSize ->
            if (systemsSize >= 2) {
                if (BasketController.systemTypeSpinnerPosition >= systemsSize - 2) {
                    BasketController.systemTypeSpinnerPosition = systemsSize - 2
                }
            } else {
                BasketController.systemTypeSpinnerPosition = 0
            }
        }
        BasketController.basketSystems = betslipSystemItems.toListOfBasketSystem()
    }

    /**
     * Applies server data to items already in the basket and then notifies listeners; items
     * missing from the update are left unchanged, and no item is added. Each basket item takes the
     * first incoming item with the same event id, so outcomes that share an event receive the same
     * data.
     */
    override fun hardUpdateLocalBetslip(betslip: BetslipDbEntity) {
        val betslipItemsDbEntity = betslip.betslipItemsDbEntity
        BasketController.fullBasket?.let { basket ->
            basket.values.forEach {
                val currentBasketItem = betslipItemsDbEntity.firstOrNull { betslipItem -> betslipItem.eventId == it.id_ev }
                if (currentBasketItem != null) {
                    // The change mark compares the new kf with the stored one. For example, stored
                    // 1.85 and incoming 1.70 gives CHANGED_LESS. A null stored kf compares the new
                    // kf with itself, so it ends as NOT_CHANGED.
                    if (currentBasketItem.outcomeKf != it.kf) {
                        if (currentBasketItem.outcomeKf < (it.kf ?: currentBasketItem.outcomeKf)) {
                            it.isWasChanged = BASKET_CHANGE.CHANGED_LESS
                        } else if (currentBasketItem.outcomeKf > (it.kf ?: currentBasketItem.outcomeKf)) {
                            it.isWasChanged = BASKET_CHANGE.CHANGED_MORE
                        } else {
                            it.isWasChanged = BASKET_CHANGE.NOT_CHANGED
                        }
                    } else {
                        it.isWasChanged = BASKET_CHANGE.NOT_CHANGED
                    }
                    // Unlike softUpdateLocalBetslip, lastRate takes the new coefficient here, not
                    // the previous one.
                    it.lastRate = currentBasketItem.outcomeKf
                    it.kf = currentBasketItem.outcomeKf
                    it.name_ev = currentBasketItem.eventName
                    it.symb = currentBasketItem.outcomeName
                    it.max = currentBasketItem.outcomeMaxAmount
                    it.messages = basketMessage(msgF = currentBasketItem.msgF, msgN = currentBasketItem.msgN)
                    it.md_kf = currentBasketItem.outcomeMdKf
                    it.md_st = currentBasketItem.outcomeMdSt
                    it.rb = currentBasketItem.rb
                    it.acs_fb_smpl = currentBasketItem.availFreebets
                    it.acs_fb_vip = currentBasketItem.availVipFreebets
                }
            }
        }
        // Runs even when fullBasket is null, so subscribers still get a change event.
        BasketController.invokeListeners()
    }

    /**
     * Unlike hardUpdateLocalBetslip, this leaves isWasChanged untouched when the coefficient is
     * equal or the stored one is null. It also copies the time, score and date fields, and it does
     * not call invokeListeners. Matching is by event id, with the first match winning.
     */
    override fun softUpdateLocalBetslip(betslip: BetslipDbEntity) {
        val betslipItemsDbEntity = betslip.betslipItemsDbEntity
        BasketController.fullBasket?.let { basket ->
            basket.forEach { entry ->
                val outcome = entry.value
                val currentBasketItem = betslipItemsDbEntity.firstOrNull { betslipItem -> betslipItem.eventId == outcome.id_ev }
                if (currentBasketItem != null) {
                    if (currentBasketItem.outcomeKf != outcome.kf) {
                        if (currentBasketItem.outcomeKf < (outcome.kf ?: currentBasketItem.outcomeKf)) {
                            outcome.isWasChanged = BASKET_CHANGE.CHANGED_LESS
                        } else if (currentBasketItem.outcomeKf > (outcome.kf ?: currentBasketItem.outcomeKf)) {
                            outcome.isWasChanged = BASKET_CHANGE.CHANGED_MORE
                        }
                    }
                    // Keeps the previous coefficient in lastRate before kf is overwritten, so the
                    // two hold old and new values.
                    outcome.lastRate = outcome.kf
                    outcome.kf = currentBasketItem.outcomeKf
                    outcome.name_ev = currentBasketItem.eventName
                    outcome.symb = currentBasketItem.outcomeName
                    outcome.max = currentBasketItem.outcomeMaxAmount
                    outcome.messages = basketMessage(msgF = currentBasketItem.msgF, msgN = currentBasketItem.msgN)
                    outcome.md_kf = currentBasketItem.outcomeMdKf
                    outcome.md_st = currentBasketItem.outcomeMdSt
                    outcome.time_type_fl = currentBasketItem.outcomeTimeTypeFl
                    outcome.time_name = currentBasketItem.outcomeTimeName
                    outcome.min = currentBasketItem.outcomeMin
                    outcome.md_min = currentBasketItem.outcomeMdMin
                    outcome.t_md_min = currentBasketItem.outcomeTMdMin
                    outcome.stop_min = currentBasketItem.outcomeStopMin
                    outcome.time_type = currentBasketItem.outcomeTimeType
                    outcome.sc_ev = currentBasketItem.outcomeScore
                    outcome.date_ev_str = currentBasketItem.outcomeDateEvStr
                    outcome.rb = currentBasketItem.rb
                    outcome.acs_fb_smpl = currentBasketItem.availFreebets
                    outcome.acs_fb_vip = currentBasketItem.availVipFreebets
                }
            }
        }
    }

    /**
     * Writes each item into both basketMap (short form) and fullBasket (full form), keyed by event
     * id, so an event holds one entry in each. If fullBasket is null, only basketMap is updated.
     * saveBasket runs once after the loop.
     */
    override fun updateLocalBetslip(betslipItemsDbEntity: List<BetslipItemDbEntity>) {
        betslipItemsDbEntity.forEach {
            val basketKey = it.eventId
            val shortBasketItem = it.toShortBasketItem()
            BasketController.basketMap[basketKey] = shortBasketItem
            BasketController.fullBasket?.put(basketKey, it.toBasketItem())
        }
        BasketController.saveBasket()
    }

    /**
     * Cold Observable: the body runs again on each subscription. It sets the bet type and the
     * stake for the event, writes both maps to Prefs, unfreezes the single auto-VIP toggle,
     * notifies listeners and unchecks the single freebet. Any exception goes to onError, and steps
     * done before it stay applied.
     */
    override fun updateBetAmountFromFavoriteFastBetAmount(
        eventId: Long,
        posId: Int,
        newBetAmount: Double,
        betTypeEntity: BetTypeDbEntity
    ) = Observable.create<Boolean> { emitter ->
        try {
            val betType = betTypeEntity.toBasketRepresentationBetType()
            BasketController.singleBetTypePosition[eventId.toString()] = betType
            // The stake is marked as a bonus bet only for BetTypeDbEntity.BONUS.
            BasketController.singleSumMap[eventId] = BasketSingleBet(newBetAmount, betTypeEntity == BetTypeDbEntity.BONUS)
            // apply() queues the write, so this call does not wait for the disk.
            Prefs.edit()
                .putString(
                    "SINGLE_SUM_MAP",
                    Prefs.gson.toJson(BasketController.singleSumMap, object : TypeToken<HashMap<Long, out Any>>() {}.type)
                ).apply()
            Prefs.edit()
                .putString(
                    "SINGLE_BET_TYPE_POSITION",
                    Prefs.gson.toJson(BasketController.singleBetTypePosition, object : TypeToken<HashMap<String, out Any>>() {}.type)
                ).apply()
            BasketController.freezeAutoVipSingleToggle(false)
            BasketController.invokeListeners()
            if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
                unCheckSingleFreebetUseCase.execute(eventId, posId)
            }
            emitter.onNext(true)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }

    /**
     * A null amount removes the stake and records the event in singleSumMapEmpty, which is
     * persisted. A non-null amount stores the stake with its bonus mark. SINGLE_SUM_MAP is saved
     * in both cases, but the bet type position is not changed and listeners are not invoked.
     */
    override fun updateBetAmount(eventId: Long, posId: Int, newBetAmount: Double?, betTypeDbEntity: BetTypeDbEntity) {
        if (newBetAmount == null) {
            BasketController.singleSumMap.remove(eventId)
            BasketController.singleSumMapEmpty[eventId] = Unit
            Prefs.edit()
                .putString(
                    "SINGLE_SUM_MAP_EMPTY",
                    Prefs.gson.toJson(BasketController.singleSumMapEmpty, object : TypeToken<HashMap<Long, out Any>>() {}.type)
                ).apply()
        } else {
            BasketController.singleSumMap[eventId] = BasketSingleBet(newBetAmount, betTypeDbEntity == BetTypeDbEntity.BONUS)
        }
        BasketController.freezeAutoVipSingleToggle(false)
        Prefs.edit()
            .putString(
                "SINGLE_SUM_MAP",
                Prefs.gson.toJson(BasketController.singleSumMap, object : TypeToken<HashMap<Long, out Any>>() {}.type)
            ).apply()
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
            unCheckSingleFreebetUseCase.execute(eventId, posId)
        }
    }

    override fun setExpressBetAmount(amount: Double?) {
        // Kept to compare against the stored value, so the toggle is unfrozen only on a real
        // change.
        val oldValue = BasketController.expressSum
        // -2.0 is stored when no amount is set
        BasketController.expressSum = amount ?: -2.0
        // A null amount after an earlier null compares -2.0 with -2.0, so the toggle stays frozen.
        // The freebet below is unchecked whether or not the value changed.
        if (oldValue != (amount ?: -2.0)) {
            BasketController.freezeAutoVipExpressToggle(false)
        }
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
            unCheckExpressFreebetUseCase.execute()
        }
    }

    override fun setSystemBetAmount(amount: Double?) {
        // Same flow as setExpressBetAmount, applied to systemSum and the system toggle.
        val oldValue = BasketController.systemSum
        // -2.0 is stored when no amount is set
        BasketController.systemSum = amount ?: -2.0
        if (oldValue != (amount ?: -2.0)) {
            BasketController.freezeAutoVipSystemToggle(false)
        }
        // System freebets are unchecked only when both freebet flags are on.
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled() && FEATURE_FLAGS.FLAG_FREEBETS_SYSTEMS.isEnabled()) {
            unCheckSystemFreebetUseCase.execute()
        }
    }

    /**
     * Cold Observable that always completes: failures are emitted as a ResultOf error through
     * onNext, not through onError. The bonus mark changes only when the event already has a stake,
     * while the bet type position is always stored and persisted.
     */
    override fun selectBetslipItemCurrency(
        eventId: Long,
        posId: Int,
        betTypeEntity: BetTypeDbEntity,
    ) = Observable.create<ResultOf<Unit>> { emitter ->
        try {
            val betType = betTypeEntity.toBasketRepresentationBetType()
            BasketController.singleSumMap[eventId]?.let {
                BasketController.singleSumMap[eventId] = it.copy(
                    isBonusBet = betTypeEntity == BetTypeDbEntity.BONUS
                )
                Prefs.edit()
                    .putString(
                        "SINGLE_SUM_MAP",
                        Prefs.gson.toJson(BasketController.singleSumMap, object : TypeToken<HashMap<Long, out Any>>() {}.type)
                    ).apply()
            }
            BasketController.singleBetTypePosition[eventId.toString()] = betType
            Prefs.edit()
                .putString(
                    "SINGLE_BET_TYPE_POSITION",
                    Prefs.gson.toJson(BasketController.singleBetTypePosition, object : TypeToken<HashMap<String, out Any>>() {}.type)
                ).apply()
            // Unfreezes the toggle and notifies listeners after both maps are saved, then unchecks
            // the single freebet.
            BasketController.freezeAutoVipSingleToggle(false)
            BasketController.invokeListeners()
            if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
                unCheckSingleFreebetUseCase.execute(eventId, posId)
            }
            emitter.onNext(ResultOf.Success(Unit))
        } catch (exception: Exception) {
            emitter.onNext(exception.toResultOfError())
        }
        emitter.onComplete()
    }

    /**
     * Stores which event the single VIP flag belongs to. The whole vipCheck map is saved under
     * VIP_CHECK, so the express and system entries are written again as they are. Listeners are
     * not invoked.
     */
    override fun setIsSingleVip(eventId: Long, isVip: Boolean) {
        BasketController.isSingleVipId = eventId
        BasketController.vipCheck[BASKET_TYPE.SINGLE_TYPE] = isVip
        Prefs.edit()
            .putString(
                "VIP_CHECK",
                Prefs.gson.toJson(BasketController.vipCheck, object : TypeToken<HashMap<BASKET_TYPE, out Any>>() {}.type)
            ).apply()
    }

    /**
     * Persists the full vipCheck map under the same key as setIsSingleVip.
     */
    override fun setIsExpressVip(isVip: Boolean) {
        BasketController.vipCheck[BASKET_TYPE.EXPRESS_TYPE] = isVip
        Prefs.edit()
            .putString(
                "VIP_CHECK",
                Prefs.gson.toJson(BasketController.vipCheck, object : TypeToken<HashMap<BASKET_TYPE, out Any>>() {}.type)
            ).apply()
    }

    /**
     * The three freeze methods only pass the flag to BasketController, with no persistence or
     * notification here.
     */
    override fun freezeAutoVipSingleToggle(flag: Boolean) {
        BasketController.freezeAutoVipSingleToggle(flag)
    }

    override fun freezeAutoVipExpressToggle(flag: Boolean) {
        BasketController.freezeAutoVipExpressToggle(flag)
    }

    override fun freezeAutoVipSystemToggle(flag: Boolean) {
        BasketController.freezeAutoVipSystemToggle(flag)
    }

    /**
     * Persists the full vipCheck map, like the other VIP setters.
     */
    override fun setIsSystemVip(isVip: Boolean) {
        BasketController.vipCheck[BASKET_TYPE.SYSTEM_TYPE] = isVip
        Prefs.edit()
            .putString(
                "VIP_CHECK",
                Prefs.gson.toJson(BasketController.vipCheck, object : TypeToken<HashMap<BASKET_TYPE, out Any>>() {}.type)
            ).apply()
    }

    /**
     * Always unfreezes the express auto-VIP toggle, even when the bet type is unchanged.
     */
    override fun setExpressBetCurrency(betType: BetTypeDbEntity) {
        BasketController.expressBetTypeSpinnerPosition = betType.toBasketRepresentationBetType()
        BasketController.freezeAutoVipExpressToggle(false)
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled()) {
            unCheckExpressFreebetUseCase.execute()
        }
    }

    /**
     * System counterpart of setExpressBetCurrency; the freebet is unchecked only when both freebet
     * flags are on.
     */
    override fun setSystemBetCurrency(betType: BetTypeDbEntity) {
        BasketController.systemBetTypeSpinnerPosition = betType.toBasketRepresentationBetType()
        BasketController.freezeAutoVipSystemToggle(false)
        if (FEATURE_FLAGS.FLAG_FREEBETS.isEnabled() && FEATURE_FLAGS.FLAG_FREEBETS_SYSTEMS.isEnabled()) {
            unCheckSystemFreebetUseCase.execute()
        }
    }

    /**
     * Not clamped here, unlike saveBetslipSystem; an index past the list makes
     * getSystemToSetBetFormat use DEFAULT_KF and DEFAULT_SYSTEM_ID.
     */
    override fun setSystemType(position: Int) {
        BasketController.systemTypeSpinnerPosition = position
    }

    /**
     * Notifies listeners without changing state; subscribeOnBetslipUpdating drops a resulting
     * emission that matches the last one.
     */
    override fun requestUpdate() {
        BasketController.invokeListeners()
    }

    override fun removeBetslipItems(eventIds: List<Long>) {
        // Removes items one event id at a time; ids not in the basket are passed through as well.
        eventIds.forEach { BasketController.removeFromMap(it, false) }
    }

    /**
     * Cold Observable: clearMap runs on each subscription, and failures go to onError.
     */
    override fun clearBetslip() = Observable.create<Boolean> { emitter ->
        try {
            BasketController.clearMap(true)
            emitter.onNext(true)
            emitter.onComplete()
        } catch (exception: Exception) {
            emitter.onError(exception)
        }
    }

    override fun isExpressVipSelected(): Boolean {
        // A missing entry counts as not selected.
        return BasketController.vipCheck.getOrElse(key = BASKET_TYPE.EXPRESS_TYPE) { false }
    }

    override fun isSystemVipSelected(): Boolean {
        // A missing entry counts as not selected.
        return BasketController.vipCheck.getOrElse(key = BASKET_TYPE.SYSTEM_TYPE) { false }
    }

    override fun saveLastBetSum(sum: Double) {
        // Stored on LoginController, not in the basket state.
        LoginController.lastBet = sum
    }

    /**
     * True while any bet is still being added, that is, while inProgressAddBets is non-empty.
     */
    override fun isBetslipInAddingProgress(): Boolean =
        BasketController.inProgressAddBets.isNotEmpty()
}
