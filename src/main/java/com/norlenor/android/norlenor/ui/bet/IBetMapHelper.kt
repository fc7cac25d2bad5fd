/*
 * Turns an event response into the sections, bet cells and row items that the bet lists display,
 * and builds the adapter delegate lists that draw them. Data flows from getFullLiveBetMapList
 * through getListExtBlockFromMain, which parses raw odds into ResultBetMapInExt cells, and then
 * through getListResultBetMapInExtFromExtBlock, which flattens those cells or wraps them as
 * RowInEvent items. The results are grouped into FullBetDataClass sections sorted by order.
 * placeBet packs cells into display lines by template width and then sorts the lines with
 * BetSortedHelper. The template helpers read TemplatesController and rewrite template ids on the
 * item they receive. getListExtBlockFromMain and placeBet share one suffix rule for duplicate
 * keys, based on SIMILAR_BETS_DELIMITER.
 */
package com.norlenor.android.norlenor.ui.bet

import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.BetSortedHelper
import com.norlenor.android.norlenor.base.utils.SortableStrategy
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.dataClasses.DataBlockInExt
import com.norlenor.android.norlenor.dataClasses.ExtBlock
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.RowInEvent
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.fillData
import com.norlenor.android.norlenor.dataClasses.isNeedOpenBet
import com.norlenor.android.norlenor.network.response.EventResponse
import com.norlenor.android.norlenor.network.response.MainDataLineEvent
import com.norlenor.android.norlenor.network.response.SportsResponse
import com.norlenor.android.norlenor.network.response.TemplateItemResponse
import com.norlenor.android.norlenor.singletones.TemplatesController
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate0
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate0Hide
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate1
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate1FullEvent
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate2
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate2FullEvent
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate3
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegateR1
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegateR2
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegateR3
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.base.utils.toInt
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.BetsDelegate3FullEvent
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.HorizontalBetDelegate1FullEvent
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.HorizontalBetDelegate2FullEvent
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.HorizontalBetDelegate3FullEvent
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.v2.BetsDelegate1FullEventV2
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.v2.BetsDelegate2FullEventV2
import com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates.v2.BetsDelegate3FullEventV2
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsProvider
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery
import com.google.gson.Gson
import java.util.LinkedList

/**
 * A Kotlin object, so there is one shared instance. getTemplates and getTemplatesCount change the
 * ResultBetMapInExt they are given, while the parsing and layout functions build new cells and
 * lines.
 */
object IBetMapHelper {

    /**
     * When a block is a main dop, this id is replaced by REPEAT_TEMPLATE_SWITCH (see getTemplates
     * and getTemplateId). getTemplatesCount instead maps both ids to EXTRA_TEMPLATE.
     */
    const val REPEAT_TEMPLATE = "71"
    const val REPEAT_TEMPLATE_SWITCH = "-71"
    const val BAD_TOTAL_TEMPLATE = "72"
    /**
     * The fallback template id used whenever the worked template is absent or, in getTemplates,
     * has no items.
     */
    const val EXTRA_TEMPLATE = "-2"
    private var mainDelegates: List<AbstractAdapterDelegate<Any, Any, out RecyclerView.ViewHolder>>? = null
    /**
     * Separates a base key from a duplicate counter. Two keys match when their parts before the
     * first delimiter are equal. A second "P1" is stored as "P1__2" and a third as "P1__3".
     */
    const val SIMILAR_BETS_DELIMITER = "__"

    /**
     * All three FullEvent delegates receive the same map instances, so entries they put into
     * currentBetCancelCallback, eventBetListeners or onViewSubscription are visible to the others
     * and to the caller. The default eventBetListeners is a fresh empty map on each call where the
     * caller omits it.
     */
    fun getFullBetDelegates(
            eventId: Long,
            basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
            currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
            cancelCurrentItemRequests: (Long) -> Unit,
            eventBetListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
            event: LineResultsEventsDataObject,
            onViewSubscription: HashMap<String, BasketCallbackInvoke>,
            searchTextDelivery: SearchTextDelivery,
            isLive: Int?,
    ) = listOf(
            BetsDelegate0Hide(),
            BetsDelegate2FullEvent(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    searchTextDelivery,
                    isLive
            ),
            BetsDelegate3FullEvent(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    searchTextDelivery,
                    isLive
            ),
            BetsDelegate1FullEvent(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    searchTextDelivery,
                    isLive
            ),
            BetsDelegate0()
    )

    /**
     * Full-event v2 cells: the analytics basket callback and onBetClicked reach the v2 delegates;
     * curCoefs is the screen's cancel map, betsMap the views' basket subscriptions.
     */
    fun getFullBetDelegatesV2(
            eventId: Long,
            basketCallback: (Int, Double, String, String, Boolean, (List<BasketItem>) -> Unit,
                             (Throwable, Boolean) -> Unit, (() -> Unit)?, Long, BetClickAnalyticsData?) -> Unit,
            curCoefs: HashMap<Long, () -> Unit>,
            cancelBetCallback: (Long) -> Unit,
            item: LineResultsEventsDataObject,
            betsMap: HashMap<String, BasketCallbackInvoke>,
            isLive: Int?,
            onBetClicked: (OnBetClickedData) -> Unit,
            searchTextDelivery: SearchTextDelivery,
            betClickAnalyticsProvider: IBetClickAnalyticsProvider,
    ): List<AbstractAdapterDelegate<Any, Any, out RecyclerView.ViewHolder>> {
        // The unchecked cast only widens the value type to nullable. It is the same map instance,
        // so whatever the delegates store lands in the caller's curCoefs.
        @Suppress("UNCHECKED_CAST")
        val currentBetCancelCallback = curCoefs as HashMap<Long, (() -> Unit)?>
        return listOf(
            BetsDelegate0Hide(),
            BetsDelegate2FullEventV2(eventId, basketCallback, currentBetCancelCallback, cancelBetCallback,
                event = item, onViewSubscription = betsMap, searchTextDelivery = searchTextDelivery, isLive = isLive,
                betClickAnalyticsProvider = betClickAnalyticsProvider, onBetClicked = onBetClicked),
            BetsDelegate3FullEventV2(eventId, basketCallback, currentBetCancelCallback, cancelBetCallback,
                event = item, onViewSubscription = betsMap, searchTextDelivery = searchTextDelivery, isLive = isLive,
                betClickAnalyticsProvider = betClickAnalyticsProvider, onBetClicked = onBetClicked),
            BetsDelegate1FullEventV2(eventId, basketCallback, currentBetCancelCallback, cancelBetCallback,
                event = item, onViewSubscription = betsMap, searchTextDelivery = searchTextDelivery, isLive = isLive,
                betClickAnalyticsProvider = betClickAnalyticsProvider, onBetClicked = onBetClicked),
            BetsDelegate0()
        )
    }

    /**
     * Takes the same arguments and wiring as getFullBetDelegates, but uses the horizontal
     * FullEvent cells between the hide and plain delegates.
     */
    fun getFullBetHorizontalDelegates(
            eventId: Long,
            basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
            currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
            cancelCurrentItemRequests: (Long) -> Unit,
            eventBetListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
            event: LineResultsEventsDataObject,
            onViewSubscription: HashMap<String, BasketCallbackInvoke>,
            searchTextDelivery: SearchTextDelivery,
            isLive: Int?,
    ) = listOf(
            BetsDelegate0Hide(),
            HorizontalBetDelegate2FullEvent(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    searchTextDelivery,
                    isLive
            ),
            HorizontalBetDelegate3FullEvent(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    searchTextDelivery,
                    isLive
            ),
            HorizontalBetDelegate1FullEvent(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    searchTextDelivery,
                    isLive
            ),
            BetsDelegate0()
    )

    /**
     * The line-list variant. It takes no SearchTextDelivery, and isLive is passed by name because
     * the line delegates take it after their positional arguments.
     */
    fun getLineBetDelegates(
            eventId: Long,
            basketCallback: (Int?, Double?, String?, String, (List<BasketItem>) -> Unit, (Throwable, Boolean) -> Unit, () -> Unit, Long?) -> Unit,
            currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
            cancelCurrentItemRequests: (Long) -> Unit,
            eventBetListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
            event: LineResultsEventsDataObject,
            onViewSubscription: HashMap<String, BasketCallbackInvoke>,
            isLive: Int?,
    ) = listOf(
            BetsDelegate2(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    isLive = isLive
            ),
            BetsDelegate3(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    isLive = isLive
            ),
            BetsDelegate1(
                    eventId,
                    basketCallback,
                    currentBetCancelCallback,
                    cancelCurrentItemRequests,
                    eventBetListeners,
                    event,
                    onViewSubscription,
                    isLive = isLive
            ),
            BetsDelegate0()
    )


    /**
     * R-layout delegates for the new live list. lastClickedLockedOutcomeHashMap and betViewType
     * are accepted from the caller; the R delegates take neither.
     */
    fun getLineBetRDelegates(
            eventId: Long,
            basketCallback: (Int?, Double?, String?, String, Boolean, (List<BasketItem>) -> Unit,
                             (Throwable, Boolean) -> Unit, () -> Unit, Long?, BetClickAnalyticsData) -> Unit,
            currentBetCancelCallback: HashMap<Long, () -> Unit>,
            cancelBetRequestsFromOldGames: (Long) -> Unit,
            betEventListeners: HashMap<String, DelegateBetEventListener> = HashMap(),
            event: LineResultsEventsDataObject,
            lastClickedLockedOutcomeHashMap: HashMap<Long, Long>,
            betViewType: Int,
            onBetClicked: (OnBetClickedData) -> Unit,
    ): List<AbstractAdapterDelegate<Any, Any, out RecyclerView.ViewHolder>> {
        // Adapts the callback signature the R delegates call into the caller's basketCallback. The
        // success list is copied with toMutableList. A null complete is wrapped so the caller
        // always gets a non-null lambda that does nothing. A null analytics value is replaced by a
        // new BetClickAnalyticsData().
        val callback: (Int, Double, String, String, Boolean, (MutableList<BasketItem>) -> Unit,
                       (Throwable, Boolean) -> Unit, (() -> Unit)?, Long, BetClickAnalyticsData?) -> Unit =
            { ps, kf, lvt, name, unCombinable, success, failed, complete, id, analytics ->
                basketCallback(ps, kf, lvt, name, unCombinable, { success(it.toMutableList()) }, failed,
                    { complete?.invoke() }, id, analytics ?: BetClickAnalyticsData())
            }
        // A new map on every call, shared by the three R delegates only, so their basket
        // subscriptions are not visible to the caller.
        val subscriptions = HashMap<String, BasketCallbackInvoke>()
        @Suppress("UNCHECKED_CAST")
        val currentBetCancelCallback = currentBetCancelCallback as HashMap<Long, (() -> Unit)?>
        // isLive comes from event.isLive.toInt(), not from a parameter, so every delegate in this
        // list uses the event's own flag.
        return listOf(
            BetsDelegateR2(eventId, callback, currentBetCancelCallback, cancelBetRequestsFromOldGames,
                betEventListeners, event, subscriptions, isLive = event.isLive.toInt(), onBetClicked = onBetClicked),
            BetsDelegateR3(eventId, callback, currentBetCancelCallback, cancelBetRequestsFromOldGames,
                betEventListeners, event, subscriptions, isLive = event.isLive.toInt(), onBetClicked = onBetClicked),
            BetsDelegateR1(eventId, callback, currentBetCancelCallback, cancelBetRequestsFromOldGames,
                betEventListeners, event, subscriptions, isLive = event.isLive.toInt(), onBetClicked = onBetClicked),
            BetsDelegate0()
        )
    }

    /**
     * Mutates the item in three steps. First, REPEAT_TEMPLATE in workedTemplateId or templateId is
     * switched for main dops. Second, the worked id falls back to EXTRA_TEMPLATE. Third,
     * item.templates is replaced by the template items that pass isRightTemplate. Example:
     * workedTemplateId REPEAT_TEMPLATE with isMainDop true becomes REPEAT_TEMPLATE_SWITCH, and if
     * TemplatesController has no items for that id it becomes EXTRA_TEMPLATE.
     */
    fun getTemplates(item: ResultBetMapInExt) {
        TemplatesController.getTemplate(item.workedTemplateId)?.items

        if (TextUtils.equals(item.workedTemplateId, REPEAT_TEMPLATE) && item.isMainDop) {
            item.workedTemplateId = REPEAT_TEMPLATE_SWITCH
        }

        if (TextUtils.equals(item.templateId, REPEAT_TEMPLATE) && item.isMainDop) {
            item.templateId = REPEAT_TEMPLATE_SWITCH
        }


        // The `!= false` test is true both when the template or its items are null and when the
        // items list is empty, so both cases fall back.
        if (TemplatesController.getTemplate(item.workedTemplateId)?.items?.isEmpty() != false) {
            item.workedTemplateId = EXTRA_TEMPLATE
        }

        // A new list is assigned each time, so earlier templates on the item are discarded. If
        // EXTRA_TEMPLATE is also unknown, the result is an empty list.
        item.templates = ArrayList<TemplateItemResponse>().apply {
            addAll(TemplatesController.getTemplate(item.workedTemplateId)?.items?.filter {
                isRightTemplate(it, item)
            } ?: ArrayList())
        }
    }

    /**
     * Also mutates workedTemplateId, but differs from getTemplates in two ways. Both repeat ids
     * map to EXTRA_TEMPLATE whatever isMainDop is, and the fallback happens only when items is
     * null, so an empty items list stays and counts 0. Returns the number of items passing
     * isRightTemplate, or 0 when no template is found.
     */
    fun getTemplatesCount(item: ResultBetMapInExt): Int {
        if (TextUtils.equals(item.workedTemplateId, REPEAT_TEMPLATE) || TextUtils.equals(item.workedTemplateId, REPEAT_TEMPLATE_SWITCH)) {
            item.workedTemplateId = EXTRA_TEMPLATE
        }

        if (TemplatesController.getTemplate(item.workedTemplateId)?.items == null) {
            item.workedTemplateId = EXTRA_TEMPLATE
        }

        return TemplatesController.getTemplate(item.workedTemplateId)?.items?.filter {
            isRightTemplate(it, item)
        }?.count() ?: 0
    }


    /**
     * Подходит ли элемент шаблона к блоку ставок: совпадает usesId и в results есть данные
     * для правой части шаблона (или, если её нет, для одного из тегов левой части).
     */
    private fun isRightTemplate(template: TemplateItemResponse, item: ResultBetMapInExt): Boolean {
        // TextUtils.equals treats two nulls as equal, so a template without usesId matches an item
        // without usesId.
        if (!TextUtils.equals(template.usesId, item.usesId)) return false
        val right = template.right
        // With a right part, the template matches as soon as results holds an entry under
        // right.second, even if that entry's kf and symb are null.
        if (template.right != null) {
            return  item.results[right?.second] != null
        } else {
            if (item.results[right?.second]?.kf != null) return true
            if (item.results[right?.second]?.del != null) return true
            // Fallback through the left tags. Each tag is split on "." and its second part is
            // looked up in results. Tags without a dot never match, and a missing left list gives
            // false. Example: tag "r.P1" matches when results has key "P1".
            val left = template.left ?: return false
            return left.any {
                val split = it.tag?.split(".")
                split != null && split.size > 1 && item.results[split[1]] != null
            }
        }
    }

    /**
     * Both SportsResponse overloads take the first sport, then its first championship, then its
     * first event. Any null or empty level yields a null event and so an empty list.
     */
    fun getFullBetMapList(line: SportsResponse?): ArrayList<FullBetDataClass> =
            getFullLiveBetMapList(line?.sports?.values?.firstOrNull()?.chmps?.values?.firstOrNull()?.evts?.values?.firstOrNull())

    fun getFullLiveBetMapList(line: SportsResponse?): ArrayList<FullBetDataClass> =
            getFullLiveBetMapList(line?.sports?.values?.firstOrNull()?.chmps?.values?.firstOrNull()?.evts?.values?.firstOrNull())

    /**
     * Each mainDops entry becomes one section whose cells are parsed with isMain true. Each
     * extDops entry becomes one section holding its own cells followed by its rows. A null event
     * gives an empty list.
     */
    fun getFullLiveBetMapList(event: EventResponse?): ArrayList<FullBetDataClass> {
        val mappedData = ArrayList<FullBetDataClass>()
        // Обработка перемнной mainDops из ответа Json (основные события)
        event?.mainDops?.forEach { (k, v) ->
            mappedData.add(FullBetDataClass(
                    v.name,
                    k,
                    getListResultBetMapInExtFromExtBlock(
                            getListExtBlockFromMain(
                                    mapOf(Pair(k, v)),
                                    true,
                                    null,
                                    event.idEvent
                            ),
                            false
                    ),
                    v.order,
                    orderType = null,
                    is_open = v.is_open
            ))
        }

        // Обработка перемнной extDops из ответа Json (доп события)
        event?.extDops?.forEach { (k, v) ->
            val bet = ArrayList<ResultBetMapInExt>().apply {
                // The ext dop's own data is flattened into cells, with the ext key as
                // parentTemplateId.
                addAll(
                        getListResultBetMapInExtFromExtBlock(
                                getListExtBlockFromMain(
                                        hashMapOf(Pair(k, v)),
                                        false,
                                        k,
                                        event.idEvent
                                ),
                                false,
                                k
                        )
                )
                // Each entry of rows becomes one RowInEvent whose rowItems are all of that row's
                // cells. These rows come after the plain cells of the same section.
                v.rows?.let { row ->
                    addAll(
                            getListResultBetMapInExtFromExtBlock(
                                    getListExtBlockFromMain(
                                            row,
                                            false, k,
                                            event.idEvent
                                    ),
                                    true,
                                    k
                            )
                    )
                }
            }
            // On the section, isMainDop is set to true for ext dops. At cell level, isMainDop came
            // from the isMain argument, which was false above.
            mappedData.add(FullBetDataClass(
                    v.name,
                    k,
                    bet,
                    v.order,
                    isMainDop = true,
                    sh_stg = v.sh_stg,
                    sh_scr = v.sh_scr,
                    is_open = v.is_open,
                    orderType = v.orderType
            ))
        }
        // sortBy is stable, so sections with equal order keep the map iteration order in which
        // they were added.
        if (mappedData.size > 1) {
            mappedData.sortBy { it.order }
        }
        // Every section is stamped with the event id, or with null when the event is null.
        mappedData.forEach { it.mainEventId = event?.idEvent }
        return mappedData
    }

    /**
     * Concatenates pre + value + pst for each left part. The value is looked up in results under
     * the part of the tag after the first dot. It is kf formatted by
     * TextFormatUtils.rateWithoutSpacingFormat when kf is non-null, otherwise symb, otherwise "".
     * Example: pre "(", pst ")", fora "1" and a formatted value of "1.5" give "(+1.5)".
     */
    fun
            getLeftText(
            template: TemplateItemResponse?,
            item: ResultBetMapInExt,
    ): String {
        var curText = ""
        template?.left?.forEach { leftItem ->
            val split = leftItem.tag?.split(".")
            var text = ""
            if (split != null && split.size > 1) {
                val item = item.results[split[1]]
                text = if (item?.kf != null) item.kf?.let { TextFormatUtils.rateWithoutSpacingFormat(it) } ?: "" else (item?.symb ?: "")
            }
            // With fora "1", a "+" is prefixed unless the text already starts with "-" or parses
            // as the integer 0. So "0" stays "0" and "-1" stays "-1".
            if (leftItem.fora == "1" && !text.startsWith("-")) {
                val toIntOrNull = text.toIntOrNull()
                if (toIntOrNull == null || toIntOrNull != 0) {
                    text = "+$text"
                }
            }
            curText += ((leftItem.pre ?: "") + text + (leftItem.pst ?: ""))
        }

        // A null template or null left list yields "".
        if (template?.left != null) {
            return curText
        } else {
            return ""
        }
    }

    /**
     * The right-hand value is the kf of the result stored under template.right.second. It is null
     * when the template, its right part or that result is missing.
     */
    fun getRightText(
            template: TemplateItemResponse?,
            item: ResultBetMapInExt
    ) = item.results[template?.right?.second]?.kf

    fun isChangedItem(
            template: TemplateItemResponse?,
            item: ResultBetMapInExt
    ) = item.results[template?.right?.second]?.isChanged ?: false

    /**
     * Unlike isChangedItem and getItemChangeParameter, a missing result counts as true here.
     */
    fun isWasChangedItem(
            template: TemplateItemResponse?,
            item: ResultBetMapInExt
    ) = item.results[template?.right?.second]?.isWasChanged ?: true

    fun getItemChangeParameter(
            template: TemplateItemResponse?,
            item: ResultBetMapInExt
    ) = item.results[template?.right?.second]?.changeParameter ?: false

    /**
     * True only when item1's kf is strictly greater than item2's, with a null kf or null item2
     * read as 0.0. Example: 1.8 against 1.75 gives true, while equal values give false.
     */
    fun getResultBetChangeParameter(
            item1: ResultBet,
            item2: ResultBet?
    ) = (item1.kf ?: 0.0) > (item2?.kf ?: 0.0)

    /**
     * Функция преобразования списка ExtBlock (объект, первоначально получаемый из mainDops / extDops)
     * в список ResultBetMapInExt.
     * Первый параметр - ExtBlock. Второй - признак цельной строки (иначе кф / шаблоны). Если строка, то
     * складываем ее в объект как RowInEvent.
     */
    fun getListResultBetMapInExtFromExtBlock(
            blocks: List<ExtBlock>,
            isHaveRow: Boolean = false,
            parentTemplateId: String? = null
    ): ArrayList<ResultBetMapInExt> {
        // Blocks are handled in order of their order field. Within a block, cells follow the data
        // list and then the iteration order of each results map, which is a HashMap when built by
        // getListExtBlockFromMain. placeBet later re-sorts the cells by order.
        val bets = ArrayList<ResultBetMapInExt>()
        blocks.sortedBy { it.order }.forEach { extBlock ->
            if (isHaveRow) {
                // In row mode, the cells of all data entries of one block are collected into a
                // single RowInEvent. Its eventId is taken from the first cell, or null when the
                // block has no cells.
                val results = ArrayList<ResultBetMapInExt>()
                extBlock.data.forEach {
                    results.addAll(it.results.values)
                }
                bets.add(
                        RowInEvent(
                                eventId = results.firstOrNull()?.eventId,
                                name = extBlock.name,
                                templateId = extBlock.templateId,
                                workedTemplateId = extBlock.templateId,
                                parentTemplateId = parentTemplateId,
                                rowItems = results,
                                isoFValue = extBlock.isoFValue,
                                isoSValue = extBlock.isoSValue,
                                is_open = extBlock.is_open
                        )
                )
            } else {
                extBlock.data.forEach {
                    bets.addAll(it.results.values)
                }
            }
        }
        return bets
    }

    /**
     * Packs cells into display lines. lastItem is the line being filled, curSize its used width
     * out of 100, and i the level of the line within the current bet. A line is closed when the
     * next width would pass 100, after three templates, when curSize goes past 75, or at the last
     * element. The finished lines are then sorted with BetSortedHelper. Cells lacking an eventId
     * borrow the first eventId found in the list.
     */
    fun placeBet(
            list: ArrayList<ResultBetMapInExt>,
            strategiesList: List<SortableStrategy>?
    ): ArrayList<ResultBetMapInExt> {
        val item = list.firstOrNull { it.eventId != null }?.eventId
        var lastItem = ResultBetMapInExt()
        val newList = ArrayList<ResultBetMapInExt>()
        var i = 0
        var curSize = 0.0
        // Sorting yields a new list, so the caller's list is not reordered. index is checked
        // against list.size, which works because the sorted copy has the same length.
        list.sortedBy { it.order }.forEachIndexed { index, bet ->
            if (bet is RowInEvent) {
                newList.add(bet)
                lastItem = ResultBetMapInExt()
                curSize = 0.0
            } else {
                // Closes the current line before this bet unless four things hold: the line has
                // the same templateId and id, the bet has a first right text, and the bet's parent
                // template has exactly one item. Only then can consecutive single-item cells share
                // a line.
                if ((lastItem.templateId != null || lastItem.id != null || (lastItem.templateId != null && bet.rightText[0] == null)) &&
                        !((lastItem.templateId == null || lastItem.templateId == bet.templateId) && (lastItem.id == null || lastItem.id == bet.id)
                                && (lastItem.templateId == null || bet.rightText[0] != null) && (TemplatesController.templates[bet.parentTemplateId]?.items?.size == 1))) {
                    lastItem.currGives = bet.currGives
                    newList.add(lastItem)
                    lastItem.currentBetLevel = i
                    lastItem = ResultBetMapInExt()
                    curSize = 0.0
                }
                if (bet.templates == null || bet.templates!!.isNotEmpty()) {
                    lastItem.isMainDop = bet.isMainDop
                }
                // Levels restart at 0 for each bet, so currentBetLevel numbers the lines produced
                // by one bet.
                i = 0
                var b = 0.0
                // Width trace for three 25% templates on an empty line. The first gets b 50,
                // giving curSize 50. The second sees the previous b of 50 and keeps 25, giving 75.
                // The third is at curSize 75, so it keeps 25 and reaches 100.
                bet.templates?.forEachIndexed { j, template ->
                    // ширина ячейки: 25% расширяется до 50%, а для шаблонов из 1-2 элементов всегда 50%
                    if ((bet.templates?.get(j)?.width?.toDoubleOrNull() == 25.0 && b != 50.0 && curSize != 75.0) || (TemplatesController.templates[bet.parentTemplateId]?.items?.size == 1) || (TemplatesController.templates[bet.parentTemplateId]?.items?.size == 2)) {
                        b = 50.0
                    } else {
                        b = bet.templates?.get(j)?.width?.toDoubleOrNull() ?: 0.0
                    }
                    // Overflow check. Example: curSize 75 plus b 50 is 125, which is more than
                    // 100, so the line is closed first and the template starts a new line at level
                    // i+1.
                    if (curSize + (b) > 100) {
                        lastItem.currentBetLevel = i
                        lastItem.currGives = bet.currGives
                        newList.add(lastItem)
                        lastItem = ResultBetMapInExt()
                        if (bet.templates == null || bet.templates!!.isNotEmpty()) {
                            lastItem.isMainDop = bet.isMainDop
                        }
                        i++
                        curSize = 0.0
                    }
                    // The first template placed on a line copies the bet's identity fields. Later
                    // templates from other bets only add their cells.
                    if (lastItem.templateId == null) {
                        lastItem.templateId = bet.templateId
                        lastItem.usesId = bet.usesId
                        lastItem.order = bet.order
                        lastItem.id = bet.id
                        lastItem.isHide = bet.isHide
                        lastItem.is_open = bet.is_open
                        lastItem.workedTemplateId = bet.workedTemplateId
                        lastItem.eventId = bet.eventId ?: item
                        lastItem.parentTemplateId = bet.parentTemplateId
                        lastItem.isMainDop = bet.isMainDop
                        lastItem.num1Value = bet.num1Value
                        lastItem.num2Value = bet.num2Value
                    }
                    lastItem.eventId = bet.eventId ?: item
                    // The bet's isChanged, isWasChanged, leftText, rightText and changeParameters
                    // lists are read at index j. Each must be at least as long as bet.templates.
                    lastItem.isChanged.add(bet.isChanged[j])
                    lastItem.isWasChanged.add(bet.isWasChanged[j])
                    // Counts the templates already on the line with the same base right key. When
                    // that count is nonzero, the copy's rigth value gets a suffix, using the same
                    // rule as the results keys below. Example: one earlier "P1" gives "P1__2".
                    val count = lastItem.templates?.count {
                        it.right?.second?.split(SIMILAR_BETS_DELIMITER)?.firstOrNull() == template.right?.second?.split(SIMILAR_BETS_DELIMITER)?.firstOrNull()
                    } ?: 0
                    lastItem.templates?.add(
                            TemplateItemResponse(
                                    template.width,
                                    template.left,
                                    if (count > 0) {
                                        "${template.rigth}$SIMILAR_BETS_DELIMITER${count + 1}"
                                    } else template.rigth,
                                    template.usesId,
                                    template.templIndex
                            )
                    )

                    // Copies each of the bet's results into the line, renaming clashes by base
                    // key. Example: if the line already holds "P1" and "P1__2", an incoming "P1"
                    // is stored as "P1__3".
                    bet.results.forEach { (rKey, value) ->
                        var newKey = rKey
                        val sameKeys = lastItem.results.keys.count {
                            it.split(SIMILAR_BETS_DELIMITER).firstOrNull() == rKey.split(SIMILAR_BETS_DELIMITER).firstOrNull()
                        }
                        if (sameKeys > 0) {
                            newKey = "$newKey$SIMILAR_BETS_DELIMITER${sameKeys + 1}"
                        }
                        lastItem.results[newKey] = value
                    }
                    lastItem.leftText.add(bet.leftText[j])
                    lastItem.rightText.add(bet.rightText[j])
                    lastItem.changeParameters.add(bet.changeParameters[j])
                    curSize += b
                    // A line is closed after it holds more than two templates, which caps it at
                    // three cells whatever their widths.
                    if ((lastItem.templates?.size ?: 0) > 2) {
                        lastItem.currentBetLevel = i
                        lastItem.currGives = bet.currGives
                        newList.add(lastItem)
                        lastItem = ResultBetMapInExt()
                        i++
                        curSize = 0.0
                    }
                }
                if (lastItem.templateId != null) {
                    // The unbraced if governs the nested if below, so a line already in newList is
                    // never added twice here.
                    if (!newList.contains(lastItem))
                    // Условие в 75 - строка уже заполнена (например, 3 ставки в строке), либо это последний элемент списка
                        if (curSize > 75 || (index + 1) == list.size) {
                            lastItem.currentBetLevel = i
                            lastItem.currGives = bet.currGives
                            newList.add(lastItem)
                            lastItem = ResultBetMapInExt()
                            i++
                            curSize = 0.0
                        }
                }
            }
        }
        // sortedWith is stable. The result is copied back so that the same ArrayList instance is
        // returned.
        val sortedList = newList.sortedWith { o1, o2 ->
            BetSortedHelper.sortSectionsByFirstBlockLinkedValueResultBetMapInExt(
                    o1,
                    o2,
                    strategiesList
            )
        }
        newList.clear()
        newList.addAll(sortedList)
        return newList
    }

    /**
     * Returns REPEAT_TEMPLATE_SWITCH only for REPEAT_TEMPLATE combined with isMain. Every other
     * id, null included, is returned unchanged.
     */
    fun getTemplateId(pureTemplate: String?, isMain: Boolean): String? {
        return if (pureTemplate?.let {
                    TextUtils.equals(pureTemplate, REPEAT_TEMPLATE)
                            && isMain
                } == true) {
            REPEAT_TEMPLATE_SWITCH
        } else {
            pureTemplate
        }
    }

    /**
     * Метод выделения данных из Main в список ExtBlock.
     */
    fun getListExtBlockFromMain(
            main: Map<String, MainDataLineEvent>?,
            isMain: Boolean,
            parentTemplateId: String? = null,
            eventId: Long?
    ): List<ExtBlock> {
        // The nesting is template id, then block id in data, then usesId in blocks, then odds key.
        // This gives one ExtBlock per template id, one DataBlockInExt per block id and one cell
        // per usesId. LinkedList keeps the iteration order of main.
        val resultBlocks = LinkedList<ExtBlock>()
        main?.forEach { (pureTemplateId, blockAToConvert) ->
            val dataBlocks = blockAToConvert.data?.mapValues { (blockId, keysYBlock) ->
                val dataBlockInExt = DataBlockInExt(
                        templateId = pureTemplateId,
                        results = HashMap(),
                        id = blockId,
                        order = keysYBlock.order
                )
                keysYBlock.blocks.forEach { (keysXBlock, odds) ->
                    val resultBetMapInExt = ResultBetMapInExt(
                            templateId = pureTemplateId,
                            usesId = keysXBlock,
                            workedTemplateId = pureTemplateId,
                            results = HashMap(),
                            isMainDop = isMain,
                            currGives = keysYBlock.curr_gives,
                            parentTemplateId = parentTemplateId ?: pureTemplateId,
                            is_open = blockAToConvert.is_open
                    )

                    resultBetMapInExt.order = keysYBlock.order
                    resultBetMapInExt.orderFromMainDataEvent = blockAToConvert.order
                    // This id is provisional and is overwritten from the templates once fillData
                    // has run.
                    resultBetMapInExt.id = blockId
                    resultBetMapInExt.eventId = eventId

                    // Num1 and Num2 are also read as ints. A read that fails is logged and
                    // ignored. Since the second chain only tests id_event and st, Num1 and Num2
                    // are still stored as results too.
                    odds.forEach { (key, odd) ->
                        try {
                            if (TextUtils.equals(key, "Num1")) {
                                resultBetMapInExt.num1Value = odd.asInt
                            } else if (TextUtils.equals(key, "Num2")) {
                                resultBetMapInExt.num2Value = odd.asInt
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // An id_event value replaces the eventId passed in for this cell.
                        if (TextUtils.equals(key, "id_event")) {
                            try {
                                resultBetMapInExt.eventId = odd.asLong
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else if (TextUtils.equals(key, "st")) {
                            try {
                                resultBetMapInExt.st = odd.asInt
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            // Parsing tries, in turn, a full ResultBet via Gson, then a number
                            // into kf, then a string into symb. Example: 1.85 gives kf 1.85 and
                            // "X" gives symb "X". If all three fail, an empty ResultBet is still
                            // stored under the key.
                            var bet = ResultBet()
                            try {
                                bet = Gson().fromJson(odd, ResultBet::class.java)
                            } catch (e: Exception) {
                                try {
                                    bet = ResultBet(kf = odd.asDouble)
                                } catch (e: Exception) {
                                    try {
                                        bet = ResultBet(symb = odd.asString)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                            val sameKeys = resultBetMapInExt.results.keys.count {
                                it.split(SIMILAR_BETS_DELIMITER).firstOrNull() == key.split(SIMILAR_BETS_DELIMITER).firstOrNull()
                            }
                            // A repeated base key gets a counter suffix, so "P1", "P1__2" and so
                            // on can coexist.
                            resultBetMapInExt.results[key + if (sameKeys > 0) "$SIMILAR_BETS_DELIMITER${sameKeys + 1}" else ""] = bet
                        }
                        // Computed from the whole block, so it is the same on every pass. An empty
                        // odds map leaves isHide at its default.
                        resultBetMapInExt.isHide = !blockAToConvert.isNeedOpenBet()
                    }
                    // This must run after the odds loop so that an id_event read at any position
                    // reaches every result.
                    resultBetMapInExt.results.forEach {
                        it.value.eventId = resultBetMapInExt.eventId
                    }

                    // Runs only once results are complete, since it works on the finished map.
                    resultBetMapInExt.fillData()

                    // Becomes null when templates is null or empty.
                    resultBetMapInExt.id = resultBetMapInExt.templates?.firstOrNull()?.templIndex?.toLong()

                    // Cells are keyed by usesId, so each usesId appears once per data block.
                    dataBlockInExt.results[keysXBlock] = resultBetMapInExt
                }
                return@mapValues dataBlockInExt
            }

            // A block with null data still produces an ExtBlock, with an empty data list.
            resultBlocks.add(
                    ExtBlock(
                            templateId = pureTemplateId,
                            name = blockAToConvert.name,
                            order = blockAToConvert.order,
                            data = dataBlocks?.values?.toList() ?: ArrayList(),
                            isoFValue = blockAToConvert.isoFValue,
                            isoSValue = blockAToConvert.isoSValue,
                            is_open = blockAToConvert.is_open
                    )
            )
        }
        return resultBlocks
    }

    val sortedDops: Comparator<ResultBetMapInExt?> = object : Comparator<ResultBetMapInExt?> {
        override fun compare(
                section1: ResultBetMapInExt?,
                section2: ResultBetMapInExt?
        ) = when {
            // When both templates are listed by BetSortedHelper, compare first by lvt of the first
            // result, then order, then id; otherwise use only order then id. Nulls compare equal at
            // each step.
            BetSortedHelper.linkedValueSortedSectionsTemplates.indexOf(
                    section1?.templateId
            ) != -1 && BetSortedHelper.linkedValueSortedSectionsTemplates.indexOf(
                    section2?.templateId
            ) != -1 -> {
                // Reads the lvt of the first value in each results map's iteration order. A
                // section with no results has a null lvt and falls through to the order
                // comparison.
                val s1 = section1?.results?.values?.firstOrNull()?.lvt
                val s2 = section2?.results?.values?.firstOrNull()?.lvt
                // Example: with equal lvt, orders 3 and 1 return 1, so section2 sorts first. If
                // the orders also match, the ids decide.
                if (s1 != null && s2 != null && s1 > s2) 1 else if (s1 != null && s2 != null && s1 < s2) -1 else {
                    val o1 = section1?.order
                    val o2 = section2?.order
                    when {
                        o1 != null && o2 != null && o1 > o2 -> 1
                        o1 != null && o2 != null && o1 < o2 -> -1
                        else -> {
                            val i1 = section1?.id
                            val i2 = section2?.id
                            when {
                                i1 != null && i2 != null && i1 > i2 -> 1
                                i1 != null && i2 != null && i1 < i2 -> -1
                                else -> 0
                            }
                        }
                    }
                }
            }
            else -> {
                val o1 = section1?.order
                val o2 = section2?.order
                when {
                    o1 != null && o2 != null && o1 > o2 -> 1
                    o1 != null && o2 != null && o1 < o2 -> -1
                    else -> {
                        val i1 = section1?.id
                        val i2 = section2?.id
                        when {
                            i1 != null && i2 != null && i1 > i2 -> 1
                            i1 != null && i2 != null && i1 < i2 -> -1
                            else -> 0
                        }
                    }
                }
            }
        }
    }
}
