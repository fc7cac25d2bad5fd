/*
 * Holds the betslip in one singleton. fullBasket maps each event id to its BasketItem, and
 * basketMap keeps a short copy (position, lvt, update id) for quick lookups. saveBasket writes the
 * basket to Prefs as JSON and loadBasket rebuilds both maps from it. A bet added through
 * setBaskeFulltMap replaces any bet with the same id_ev_update. Per-bet view state (saved sums,
 * text watchers, bet type positions, VIP flags) lives in lazily loaded maps that are pruned along
 * with the basket and reset once it empties. Listeners hear of changes through basketIsUpdated,
 * and the bet, systems and freebet builders turn the basket into form maps for placing bets.
 */
package com.norlenor.android.norlenor.singletones

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextWatcher
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsManager
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsProvider
import com.tortavan.modules.celebrity.diapi.CoreComponentDependencies
import com.norlenor.android.norlenor.base.utils.saveFiledInPrefsDelegate
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.dataClasses.cart.getLvt
import com.norlenor.android.norlenor.dataClasses.cart.toModel
import com.norlenor.android.norlenor.network.response.BasketSystem
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.google.gson.Gson
import com.pelrora.freebets.api.domain.models.BetslipOutcomeIdDomain
import com.pelrora.freebets.api.domain.models.CheckedBetslipFreebetDomain
import com.google.gson.reflect.TypeToken
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

object BasketController{

    /**
     * Created on the first setListener call; until then every notify call does nothing through the
     * safe call. CopyOnWriteArrayList lets a listener add or remove listeners while being notified
     * without breaking the iteration.
     */
    private var listeners: CopyOnWriteArrayList<BasketListener>? = null
    /**
     * Prefs key under which saveBasket writes fullBasket as JSON and loadBasket reads it back;
     * clearMap and clearController remove it.
     */
    const val FULL_BASKET_TAG = "full_basket_tag"

    /**
     * Prefs keys for the per-bet view state maps; the private keys below back the delegated sums
     * and spinner positions.
     */
    const val VIP_CHECK = "VIP_CHECK"
    const val SINGLE_SUM_MAP = "SINGLE_SUM_MAP"
    const val TEXT_WATCHERS = "TEXT_WATCHERS"
    const val SINGLE_BET_TYPE_POSITION = "SINGLE_BET_TYPE_POSITION"
    private const val EXPRESS_SUM = "EXPRESS_SUM"
    private const val SYSTEM_SUM = "SYSTEM_SUM"
    private const val SYSTEM_TYPE_SPINNER_POSITION = "SYSTEM_TYPE_SPINNER_POSITION"
    private const val SYSTEM_BET_TYPE_SPINNER_POSITION = "SYSTEM_BET_TYPE_SPINNER_POSITION"
    private const val EXPRESS_BET_TYPE_SPINNER_POSITION = "EXPRESS_BET_TYPE_SPINNER_POSITION"

    const val DEFAULT_SUM_VALUE = -1.0
    const val DEFAULT_EMPTY_SUM_VALUE = -2.0

    /**
     * The value a saved express or system sum returns to when it is removed or the basket state is
     * reset; it is also the delegate's default for these two sums.
     */
    private val defaultSum = DEFAULT_SUM_VALUE
    /**
     * Backed by saveFiledInPrefsDelegate under EXPRESS_SUM; removeExpressSavedSum and
     * setupBasketViewStateValuesToDefault both write defaultSum back through it.
     */
    var expressSum: Double by saveFiledInPrefsDelegate(EXPRESS_SUM, defaultSum)
    var systemSum: Double by saveFiledInPrefsDelegate(SYSTEM_SUM, defaultSum)
    /**
     * Default for the three spinner positions below, restored by
     * setupBasketViewStateValuesToDefault.
     */
    private val defaultPosition = 0
    var systemTypeSpinnerPosition: Int by saveFiledInPrefsDelegate(SYSTEM_TYPE_SPINNER_POSITION, defaultPosition)
    var systemBetTypeSpinnerPosition: Int by saveFiledInPrefsDelegate(SYSTEM_BET_TYPE_SPINNER_POSITION, defaultPosition)
    var expressBetTypeSpinnerPosition: Int by saveFiledInPrefsDelegate(EXPRESS_BET_TYPE_SPINNER_POSITION, defaultPosition)


   // Maps
    val basketMap = hashMapOf<Long, ShortBasketItem>()
        get() = field

    /**
     * Main store, from event id to full BasketItem. It is nullable, so every use goes through safe
     * calls, and getBasketMapCount reports 0 when it is null.
     */
    var fullBasket: HashMap<Long, BasketItem>? = hashMapOf()
        get() = field

    var lastDestinationArguments: Bundle? = null
    var forceUpdate = false
    var needToSetupSystemType = false
    var needToEnableVip = false
    /**
     * Bets whose add request is still running, keyed by event id; addInProgressAddBets keeps at
     * most one per idEvUpdate, the same rule basketMap follows.
     */
    val inProgressAddBets = hashMapOf<Long, ShortBasketItem>()

    //System and express
    var basketSystems: List<BasketSystem>? = null
        get() =  field
        set(value) {field = value}
    var mIsLive: Int? = null

    //vipBet
    var vipBetType : String? = null
    var vipBetSystemType : String? = null
    var maxVipSum : String? = null
    var temporaryVipBasket: HashMap<Long, BasketItem> = hashMapOf()
    var betAfterAuthItem: ResultBet? = null
    /** The analytics of the bet clicked before login; logged once the login brings the bet back. */
    var betClickAnalyticsAfterAuthItem: com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData? = null

    var lastCheckoutEvent : Int? = null

    // A freebet chosen for a bet replaces the sum the user saved for it.
    fun removeSingleSavedSumByEventId(eventId: Long) {
        // Touching singleSumMap here loads it from Prefs first if this is its first access; the
        // reduced map is then written back as JSON so the stored sums match memory.
        singleSumMap.remove(eventId)
        Prefs.edit().putString(SINGLE_SUM_MAP, Prefs.gson.toJson(singleSumMap, object : TypeToken<HashMap<Long, BasketSingleBet>>() {}.type))
            .apply()
    }

    fun removeExpressSavedSum() {
        expressSum = defaultSum
    }

    fun removeSystemSavedSum() {
        systemSum = defaultSum
    }

    /**
     * Called by removeFromMap for a single id: each of the three per-bet maps loses that id and is
     * saved to Prefs again. singleBetTypePosition is keyed by the id as text, so the id is
     * converted before removal.
     */
    private fun removeBasketViewStateValuesFromMaps(id: Long){
        singleSumMap.also {
            it.remove(id)
        }.also {
            Prefs.edit().putString(SINGLE_SUM_MAP, Prefs.gson.toJson(it, object : TypeToken<HashMap<Long, BasketSingleBet>>() {}.type))
                .apply()
        }
        textWatchers.also {
            it.remove(id)
        }.let {
            // TextWatchers can't be serialized, so only their keys are stored
            HashMap(it.mapValues { 1 })
        }.also {
            // What is stored is each remaining id mapped to 1; for example, watchers for 5 and 9
            // are saved as {"5":1,"9":1}. createTextWatchers does not read this back.
            Prefs.edit().putString(TEXT_WATCHERS, Prefs.gson.toJson(it, object : TypeToken<HashMap<Long, Int>>() {}.type))
                .apply()
        }
        singleBetTypePosition.also {
            it.remove(id.toString())
        }.also {
            Prefs.edit()
                .putString(
                    SINGLE_BET_TYPE_POSITION,
                    Prefs.gson.toJson(it, object : TypeToken<HashMap<String, Int>>() {}.type)
                )
                .apply()
        }
    }

    /**
     * Brings all basket view state back to a fresh session: the four maps are emptied in memory
     * and their Prefs keys removed, and the sums and spinner positions go back to their defaults.
     * It runs when the last bet is removed and from clearMap and clearController.
     */
    private fun setupBasketViewStateValuesToDefault(){
        vipCheck.clear()
        Prefs.remove(VIP_CHECK)
        singleSumMap.clear()
        Prefs.remove(SINGLE_SUM_MAP)
        textWatchers.clear()
        Prefs.remove(TEXT_WATCHERS)
        singleBetTypePosition.clear()
        Prefs.remove(SINGLE_BET_TYPE_POSITION)
        expressSum = defaultSum
        systemSum = defaultSum
        systemTypeSpinnerPosition = defaultPosition
        systemBetTypeSpinnerPosition = defaultPosition
        expressBetTypeSpinnerPosition = defaultPosition
    }

    //region Lazy sets
    // Each map is read back from Prefs under the key it is saved with.
    private fun createVipCheck(): HashMap<BASKET_TYPE, Boolean> =
        Prefs.load(VIP_CHECK, object : TypeToken<HashMap<BASKET_TYPE, Boolean>>() {}.type) ?: hashMapOf()

    private fun createSingleSumMap(): HashMap<Long, BasketSingleBet> =
        Prefs.load(SINGLE_SUM_MAP, object : TypeToken<HashMap<Long, BasketSingleBet>>() {}.type) ?: hashMapOf()

    /**
     * Text watchers cannot be stored, so a new session starts without any.
     */
    private fun createTextWatchers(): HashMap<Long, TextWatcher> = hashMapOf()

    private fun createSingleBetTypePosition(): HashMap<String, Int> =
        Prefs.load(SINGLE_BET_TYPE_POSITION, object : TypeToken<HashMap<String, Int>>() {}.type) ?: hashMapOf()

    /**
     * The bet as the basket JSON carries it, with the fields of its short model.
     */
    private fun toBetModel(item: BasketItem): HashMap<String, Any?> = item.toModel().let {
        // Only these seven fields of the short model are copied, under their wire names;
        // getBasketGson keys each such map by id_ev and id_pos.
        hashMapOf("id_ev" to it.id_ev, "ps" to it.ps, "kf" to it.kf, "is_live" to it.is_live, "t" to it.t, "s" to it.s, "fora" to it.fora)
    }

    /**
     * Each map is lazy, so it is read from Prefs only on first access and the same instance lives
     * for the rest of the process; resetting means clearing it, never replacing it.
     */
    val vipCheck: HashMap<BASKET_TYPE, Boolean> by lazy {
        createVipCheck()
    }
    val singleSumMap: HashMap<Long, BasketSingleBet> by lazy {
        createSingleSumMap()
    }
    val textWatchers: HashMap<Long, TextWatcher> by lazy {
        createTextWatchers()
    }
    val singleBetTypePosition: HashMap<String, Int> by lazy {
        createSingleBetTypePosition()
    }
    //endregion

    /** Single bets whose amount the user cleared; only the keys matter. */
    val singleSumMapEmpty = hashMapOf<Long, Unit>()

    /** The event whose single bet holds the VIP flag in vipCheck; stored with it. */
    var isSingleVipId: Long by saveFiledInPrefsDelegate("IS_SINGLE_VIP_ID", -1L)

    /** A frozen auto-VIP toggle no longer follows the amount; any amount or currency change unfreezes it. */
    var isAutoVipSingleToggleFrozenGetter = false
        private set
    var isAutoVipExpressToggleFrozenGetter = false
        private set
    var isAutoVipSystemToggleFrozenGetter = false
        private set

    /**
     * The frozen flags change only through these three setters, which store the flag as given.
     */
    fun freezeAutoVipSingleToggle(flag: Boolean) { isAutoVipSingleToggleFrozenGetter = flag }
    fun freezeAutoVipExpressToggle(flag: Boolean) { isAutoVipExpressToggleFrozenGetter = flag }
    fun freezeAutoVipSystemToggle(flag: Boolean) { isAutoVipSystemToggleFrozenGetter = flag }

    /**
     * Notifies every registered listener; does nothing before the first setListener call.
     */
    fun invokeListeners() {
        listeners?.forEach { it.basketIsUpdated() }
    }

    /**
     * Duplicates are not checked, so a listener added twice is notified twice.
     */
    fun setListener(listener: BasketListener) {
        if (listeners == null) {
            listeners = CopyOnWriteArrayList()
        }
        listeners?.add(listener)
    }

    /**
     * Removes one occurrence; nothing happens if the list was never created or the listener is
     * absent.
     */
    fun removeListener(listenerToRemove: BasketListener) {
        listeners?.remove(listenerToRemove)
    }

    /**
     * filter returns a new map, so clearing the original before putAll keeps the wanted entries.
     * Example: pending {10: update 7, 11: update 8}; adding event 12 with update 7 leaves {11,
     * 12}.
     */
    fun addInProgressAddBets(item: ShortBasketItem) {
        inProgressAddBets.filter {
            it.value.idEvUpdate != item.idEvUpdate
        }.also {
            inProgressAddBets.clear()
            inProgressAddBets.putAll(it)
        }
        inProgressAddBets[item.idEvent] = item
    }

    /**
     * Gives the pending bet's position and lvName, or null when nothing is pending under that id.
     */
    fun getInProgressAddBets(eventId: Long?): Pair<Int?, String?>? =
        inProgressAddBets[eventId]?.let { item ->
            item.pos to item.lvName
        }

    fun getInProgressAddBetsShortItem(eventId: Long?): ShortBasketItem? = inProgressAddBets[eventId]

    /**
     * Three passes: remove the event itself, then every entry sharing its idEvUpdate, then every
     * entry whose idEvUpdate equals the event id. Example: pending {10: update 7, 11: update 7,
     * 12: update 10}; removing 10 drops all three. It returns the removed bet's position and
     * lvName, or null if it was not pending.
     */
    fun removeInProgressAddBets(eventId: Long?): Pair<Int?, String?>? {
        val item = eventId?.let { inProgressAddBets.remove(it) }
        inProgressAddBets.filter {
            it.value.idEvUpdate != item?.idEvUpdate
        }.also {
            inProgressAddBets.clear()
            inProgressAddBets.putAll(it)
        }
        inProgressAddBets.filter {
            it.value.idEvUpdate != eventId
        }.also {
            inProgressAddBets.clear()
            inProgressAddBets.putAll(it)
        }
        return item?.let {
            item.pos to item.lvName
        }
    }

    fun getInProgressAddBetsSize() = inProgressAddBets.size

    fun clearInProgressAddBets() = inProgressAddBets.clear()

    fun setBasketMap(id: Long, pos: Int?) {
        listeners?.forEach {
            it.basketIsUpdated()
        }
    }

    /**
     * Keeps only saved single sums whose event is still in fullBasket, and drops all of them when
     * fullBasket is null. Example: sums for 1, 2 and 3 with basket {2, 3} leave sums for 2 and 3.
     */
    @SuppressLint("UseSparseArrays")
    private fun updateSingleSumMap() {
        singleSumMap.filter {
            it.key in fullBasket?.keys ?: mutableSetOf()
        }.also {
            singleSumMap.clear()
            singleSumMap.putAll(it)
        }
    }

    /**
     * Only a bet with both id_ev_update and id_ev is added; otherwise the call just saves and
     * notifies. Adding first evicts every bet with the same id_ev_update from basketMap and
     * fullBasket, then stores the bet in both under id_ev and drops saved sums of evicted bets.
     * Example: basket {10: update 7}; adding 11 with update 7 leaves {11}.
     */
    fun setBaskeFulltMap(event: BasketItem) {
        if (event.id_ev_update != null && event.id_ev != null) {
            basketMap.filter {
                it.value.idEvUpdate != event.id_ev_update
            }.also {
                basketMap.clear()
                basketMap.putAll(it)
            }
            basketMap[event.id_ev] =
                ShortBasketItem(event.id_pos, event.getLvt(), event.id_ev_update, event.id_ev)
            fullBasket?.let { nullSafeMapReference ->
                with(nullSafeMapReference) {
                    filter {
                        it.value.id_ev_update != event.id_ev_update
                    }.also {
                        clear()
                        putAll(it)
                    }
                }
            }
            fullBasket?.put(event.id_ev, event)
            updateSingleSumMap()
        }
        saveBasket()
        listeners?.forEach {
            it?.basketIsUpdated()
        }
    }

    /**
     * Position and lvName of a bet in the basket, or null.
     */
    fun getBasketMap(id: Long): Pair<Int?, String?>? = basketMap[id]?.run { pos to lvName }

    /**
     * Removes the bet with this id and every bet whose update id equals it. Example: basket {5:
     * update 3, 8: update 5}; removeFromMap(5) removes both. Saved sums are pruned for all removed
     * bets, but text watchers and bet type positions only for id itself. isNeedUpdate false skips
     * the listeners, yet the basket is still saved.
     */
    fun removeFromMap(id: Long, isNeedUpdate: Boolean = true) {
        basketMap.remove(id)
        basketMap.filter {
            it.value.idEvUpdate != id
        }.also {
            basketMap.clear()
            basketMap.putAll(it)
        }
        fullBasket?.remove(id)
        fullBasket?.filter {
            it.value.id_ev_update != id
        }?.also {
            fullBasket?.clear()
            fullBasket?.putAll(it)
        }
        updateSingleSumMap()
        removeBasketViewStateValuesFromMaps(id)
        // The reset runs before listeners are notified, so they see emptied view state.
        if (fullBasket?.isEmpty() == true) setupBasketViewStateValuesToDefault()
        if (isNeedUpdate) listeners?.forEach {
            it?.basketIsUpdated()
        }
        saveBasket()
    }

    /**
     * Listeners are notified before the view state reset, so during basketIsUpdated the saved sums
     * and positions still hold their old values. saveBasket then writes the empty basket back
     * under FULL_BASKET_TAG right after the key was removed.
     */
    fun clearMap(isNeedUpdate: Boolean = true) {
        basketMap.clear()
        fullBasket?.clear()
        if (isNeedUpdate) listeners?.forEach {
            it?.basketIsUpdated()
        }
        Prefs.remove(FULL_BASKET_TAG)
        setupBasketViewStateValuesToDefault()
        inProgressAddBets.clear()
        saveBasket()
    }

    /**
     * Counts fullBasket, not basketMap.
     */
    fun getBasketMapCount(): Int = fullBasket?.size ?: 0

    /**
     * Builds the basket JSON as an object keyed "id_ev_id_pos"; for example, event 10 at position
     * 3 gives key "10_3" with that bet's seven fields. An empty basket gives "{}".
     */
    fun getBasketGson(): String {
        val betList: HashMap<String, HashMap<String, Any?>> = hashMapOf()
        fullBasket?.values?.forEach {
            betList[it.id_ev.toString() + "_" + it.id_pos.toString()] = toBetModel(it)
        }
        val gson1 = Gson()
        return gson1.toJson(betList)
    }

    /**
     * For each entry whose id is in fullBasket, bets[ev_pos] holds its sum, and a bonus bet also
     * gets bonus[ev_pos] with the same sum and fb[ev_pos] set to "2". Ids not in the basket are
     * skipped. Example: id 10 at position 3 with sum 50.0 gives bets[10_3]=50.0.
     */
    fun getBasketBetGson(betList: HashMap<Long, BasketSingleBet>) : Map<String, String> {
        val betMap = hashMapOf<String, String>()
        betList.forEach {
            val betId = it.key
            val basketSingleBet = it.value
            fullBasket?.get(betId)?.let { basketItem ->
                betMap["bets[${basketItem.id_ev}_${basketItem.id_pos}]"] = basketSingleBet.sum.toString()
                if (basketSingleBet.isBonusBet){
                    betMap["bonus[${basketItem.id_ev}_${basketItem.id_pos}]"] = basketSingleBet.sum.toString()
                    betMap["fb[${basketItem.id_ev}_${basketItem.id_pos}]"] = "2"
                }
            }
        }
        return betMap
    }

    /**
     * systemId defaults to the first loaded basket system's id, or 2 when none is loaded. Example:
     * sum 100.0, kf 2.5 and id 4 give systems[4]=100.0 and systems_kf[4]=2.5; a bonus bet adds
     * bonus[4] and fb[4]="2".
     */
    fun getExpressBasketBetGson(sum: Double, kf: Double, systemId: Long = basketSystems?.firstOrNull()?.id ?: 2, isBonusBet: Boolean) : Map<String, String>{
        val betMap = hashMapOf<String, String>()
        betMap["systems[$systemId]"] = sum.toString()
        betMap["systems_kf[$systemId]"] = kf.toString()
        if (isBonusBet) {
            betMap["bonus[$systemId]"] = sum.toString()
            betMap["fb[$systemId]"] =
                "2"
        }
        return betMap
    }

    /**
     * Single bets with a checked freebet are sent as that freebet (fb 1 and its id); the other
     * singles keep their entered sums as in getBasketBetGson.
     */
    fun getFreebetSingleBasketBetJsonMap(
        checkedFreebets: Map<BetslipOutcomeIdDomain, CheckedBetslipFreebetDomain>,
        betList: HashMap<Long, BasketSingleBet>
    ): Map<String, String> {
        // Copies the regular single map so it can change. For each checked freebet it removes the
        // bonus field and sets bets, fb and id_fb for "eventId_posId". Example: bets[10_3]=50.0
        // with freebet 20.0, id 77 becomes bets[10_3]=20.0, fb[10_3]=1, id_fb[10_3]=77. Outcomes
        // absent from betList still get these fields.
        val betMap = HashMap(getBasketBetGson(betList))
        checkedFreebets.forEach { (outcome, freebet) ->
            val key = "${outcome.eventId}_${outcome.posId}"
            betMap.remove("bonus[$key]")
            betMap["bets[$key]"] = freebet.freebetSum.toString()
            betMap["fb[$key]"] = "1"
            betMap["id_fb[$key]"] = freebet.freebetId.toString()
        }
        return betMap
    }

    /** An express or system bet placed with a freebet: its sum is the freebet's. */
    fun getFreebetSystemBasketBetJsonMap(kf: String, systemId: Long, freebetId: String, freebetSum: String): Map<String, String> =
        hashMapOf(
            "systems[$systemId]" to freebetSum,
            "systems_kf[$systemId]" to kf,
            "fb[$systemId]" to "1",
            "id_fb[$systemId]" to freebetId
        )

    /**
     * Writes hash, betsum and token into the caller's map itself and returns that same map.
     */
    fun getSuperExpressBetGson(sum: Double, hash: String, bets: HashMap<String, String>) : HashMap<String, String> {
        bets["hash"] = hash
        bets["betsum"] = sum.toString()
        bets["token"] = LoginController.token.toString()
        return bets
    }

    /**
     * Like clearMap, but it also drops basketSystems, notifies no listeners and does not save
     * afterwards, so the stored basket stays removed.
     */
    fun clearController() {
        basketMap.clear()
        fullBasket?.clear()
        inProgressAddBets.clear()
        basketSystems = null
        Prefs.remove(FULL_BASKET_TAG)
        setupBasketViewStateValuesToDefault()
    }

    /**
     * Wraps a BasketCallback built for this event, live flag and adapter, typed as a plain
     * function.
     */
    fun getBasketCallback(eventId: Long?, adapter: DelegationAdapter<Any>, isLive: Int): (
        Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?
    ) -> Unit =
        BasketCallback(
            eventId, isLive, adapter
        )

    /**
     * The analytics form: the click fills betClickAnalyticsData (filter and time from the provider,
     * template and position from the row) and it is logged with the added items after a success.
     */
    fun getBasketCallback(
        eventId: Long?, adapter: DelegationAdapter<Any>, isLive: Int, betClickAnalyticsData: BetClickAnalyticsData,
        betClickAnalyticsProvider: IBetClickAnalyticsProvider, dependencies: CoreComponentDependencies
    ): (Int, Double, String, String, Boolean, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, (() -> Unit)?, Long, BetClickAnalyticsData?) -> Unit {
        // Before each call it fills the shared betClickAnalyticsData, so the instance carries the
        // latest click's values; betPosId falls back to ps when row data has none. The Boolean
        // argument is ignored. On success the click is logged with the added items before the
        // caller's success runs.
        val callback = getBasketCallback(eventId, adapter, isLive)
        return { ps, kf, lvt, symb, _, success, failed, complete, id, rowData ->
            betClickAnalyticsData.betFilterGroupId = betClickAnalyticsProvider.getCurrentBetFilterId()
            betClickAnalyticsData.currentTimeName = betClickAnalyticsProvider.getCurrentTime()
            betClickAnalyticsData.templateId = rowData?.templateId
            betClickAnalyticsData.betPosId = rowData?.betPosId ?: ps
            callback(ps, kf, lvt, symb, {
                betClickAnalyticsData.basketItemsList = it
                BetClickAnalyticsManager.logBetClickEvent(betClickAnalyticsData)
                success(it)
            }, failed, { complete?.invoke() }, id)
        }
    }

    /**
     * Serializes the whole fullBasket under FULL_BASKET_TAG; each method above that changes the
     * basket, except clearController, calls it.
     */
    fun saveBasket(){
        Prefs.edit().putString(FULL_BASKET_TAG, Prefs.gson.toJson(fullBasket, object: TypeToken<HashMap<Long, BasketItem>?>(){}.type)).apply()
    }

    /**
     * Does nothing when the key is missing. Otherwise both maps are replaced and basketMap is
     * rebuilt from each item. An item without id_ev_update or id_ev throws at the !! calls; the
     * catch prints it and skips the listeners, leaving basketMap only partly rebuilt.
     */
    fun loadBasket(){
        val type = object: TypeToken<Map<Long, BasketItem>>(){}.type
        Prefs.load<Map<Long, BasketItem>>(FULL_BASKET_TAG, type)?.let {
            try {
                fullBasket?.clear()
                basketMap.clear()

                fullBasket?.putAll(it)

                it.forEach { basketItem ->
                    basketMap[basketItem.key] =
                        ShortBasketItem(
                            basketItem.value.id_pos,
                            basketItem.value.getLvt(),
                            basketItem.value.id_ev_update!!,
                            basketItem.value.id_ev!!
                        )
                }

                listeners?.forEach {
                    it?.basketIsUpdated()
                }
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * A second listener list, separate from listeners: only subscribersUpdate notifies it, and
     * none of the basket methods above call that.
     */
    private var subscribers: LinkedList<BasketListener> = LinkedList<BasketListener>()

    fun subscribersUpdate(){
        for (i in subscribers){
            i.basketIsUpdated()
        }
    }

    fun subscribe(listener : BasketListener){ subscribers.add(listener) }
}
