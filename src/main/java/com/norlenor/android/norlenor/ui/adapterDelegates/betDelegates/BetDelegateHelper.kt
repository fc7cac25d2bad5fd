/*
 * Binds a row of bet cells and handles taps on them: one index per template of the row item,
 * across parallel lists of name texts, coefficient texts, containers, indicators, icons and
 * delimiters. onBindViewHolder registers a basket subscription per bet, attaches a tap handler per
 * cell, draws the cells through updateData and stores a listener that merges later row updates and
 * redraws. setRightBackground picks each cell's look from shared BasketController state: in cart,
 * add in progress, recently changed, or default. A cancel callback kept per mEventId in the
 * caller's currentBetCancelCallback map restores a row when another selection replaces it. Restore
 * runnables for changed coefficients live in a companion map shared by every implementation.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates.betDelegates

import android.content.res.Resources
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.toBoolean
import com.norlenor.android.norlenor.base.utils.toInt
import com.norlenor.android.norlenor.const_.getSportsIcons
import com.norlenor.android.norlenor.dataClasses.FullBetDataClass
import com.norlenor.android.norlenor.dataClasses.FullRowBetDataClass
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBet
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.getCompositeBetId
import com.norlenor.android.norlenor.dataClasses.merge
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.getCompositeBetId
import com.norlenor.android.norlenor.network.response.CompositeBetId
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.singletones.ShortBasketItem
import com.norlenor.android.norlenor.singletones.fastBet.FastBetController
import com.norlenor.android.norlenor.singletones.fastBet.LiteBasket
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.BetClickAnalyticsData
import com.norlenor.android.norlenor.ui.adapterDelegates.analytics.IBetClickAnalyticsProvider
import com.norlenor.android.norlenor.ui.basket.mvp.BasketCallbackInvoke
import com.norlenor.android.norlenor.ui.bet.OnBetClickedData
import com.norlenor.android.norlenor.ui.liveBet.events.DelegateBetEventListener
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.norlenor.android.norlenor.ui.navigationScreen.mvp.TimeCheckFragmentPresenter
import com.norlenor.android.norlenor.ui.search.SearchTextDelivery

/**
 * Implementers supply the two maps and the search source below. They may override
 * betItemBackgroundInfo to switch the drawable set that every default method here reads.
 */
interface BetDelegateHelper {

    /**
     * Styles a row by the item at adapterPosition + 1. If that item is non-null and either not a
     * FullBetDataClass or a FullRowBetDataClass, the row gets the centre background. Otherwise the
     * row gets the side background with the delimiter hidden, and that includes having no next
     * item, as for the last row.
     */
    fun checkNextItem(
        view: View,
        adapterPosition: Int,
        items: List<Any?>
    ) {
        items.getOrNull(adapterPosition + 1).also {
            val delimiter = view.findViewById<View>(R.id.delimiterView)
            if (
                (it !is FullBetDataClass || it is FullRowBetDataClass) &&
                it != null
            ) {
                // Inside the centre case the delimiter shows only when the next item is not a
                // FullRowBetDataClass. A layout without delimiterView makes both assignments do
                // nothing.
                if (
                    it !is FullRowBetDataClass
                ) { //Если следующей ставка
                    delimiter?.visibility = View.VISIBLE
                } else
                    delimiter?.visibility = View.GONE

                view.setBackgroundResource(betItemBackgroundInfo.backgroundCenterView)
            } else {
                view.setBackgroundResource(betItemBackgroundInfo.backgroundSideView)
                delimiter?.visibility = View.GONE
            }
        }
    }

    /**
     * Builds a row's undo action. It clears the item's basket element and resultBet's in-basket
     * flag, then redraws every cell of the row, not only the cell of resultBet. Callers either
     * store it under mEventId in currentBetCancelCallback or invoke it at once.
     */
    fun getCurrentBetCancelCallback(
        mEventId: Long,
        item: ResultBetMapInExt,
        resultBet: ResultBet?,
        tvCoeff: ArrayList<TextView>,
        tvName: ArrayList<TextView>,
        container: ArrayList<View>,
        tvIndicator: ArrayList<View>,
        currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
    ): (() -> Unit) {
        return {
            item.inBasketElement = null
            resultBet?.isInBasket = false
            // Each template index finds its bet through results[template.right.second], the same
            // lookup the bind uses. The redraw therefore reflects current basket state for every
            // cell.
            item.templates?.forEachIndexed { index, it ->
                setRightBackground(
                    mEventId = mEventId,
                    ev = item.results[it.right?.second],
                    item = item,
                    tvCoeff = tvCoeff,
                    tvName = tvName,
                    containers = container,
                    tvIndicator = tvIndicator,
                    currentBetCancelCallback = currentBetCancelCallback,
                    i = index
                )
            }
        }
    }

    /**
     * Newer form used by the R and analytics-aware delegates: the basket callback also takes the
     * unCombinable flag (false here) and the click's analytics data, filled from the provider.
     * onBetClicked is not called by the shared bind.
     */
    fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        eventId: Long,
        item: ResultBetMapInExt,
        tvName: ArrayList<TextView>,
        tvCoeff: ArrayList<TextView>,
        containers: ArrayList<View>,
        indicatorView: ArrayList<View>,
        currGivesView: ArrayList<ImageView>,
        view: View,
        delimiterView: ArrayList<View>,
        basketCallback: (Int, Double, String, String, Boolean, (List<BasketItem>) -> Unit,
                         (Throwable, Boolean) -> Unit, () -> Unit, Long, BetClickAnalyticsData) -> Unit,
        currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
        cancelCurrentItemRequests: (eventId: Long) -> Unit,
        event: LineResultsEventsDataObject,
        isLive: Int?,
        betClickAnalyticsProvider: IBetClickAnalyticsProvider? = null,
        onBetClicked: (OnBetClickedData) -> Unit
    ) = onBindViewHolder(holder, eventId, item, tvName, tvCoeff, containers, indicatorView, currGivesView,
        view, delimiterView, { ps, kf, lvt, name, success, failed, complete, id ->
            basketCallback(ps ?: 0, kf ?: 0.0, lvt ?: "", name, false, success, failed, complete, id ?: eventId,
                BetClickAnalyticsData(
                    betFilterGroupId = betClickAnalyticsProvider?.getCurrentBetFilterId(),
                    currentTimeName = betClickAnalyticsProvider?.getCurrentTime(),
                    betPosId = ps, betLvNumber = lvt, kf = kf
                ))
        }, currentBetCancelCallback, cancelCurrentItemRequests, event, isLive)

    /**
     * Main bind. For each template index it registers a basket subscription and builds a tap
     * handler, which it attaches only to cells with a coefficient. It then draws all cells and
     * registers a listener for later updates. With basketCallback null, a normal tap only marks
     * the cell in progress and starts its animation; nothing is sent.
     */
    fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        mEventId: Long,
        item: ResultBetMapInExt,
        tvName: ArrayList<TextView>,
        tvCoeff: ArrayList<TextView>,
        containers: ArrayList<View>,
        tvIndicator: ArrayList<View>,
        currGivesView: ArrayList<ImageView>,
        view: View,
        delimiterView: ArrayList<View>,
        basketCallback: ((
            ps: Int?,
            kf: Double?,
            lvt: String?,
            name: String,
            successCallback: (List<BasketItem>) -> Unit,
            failedCallback: (Throwable, Boolean) -> Unit,
            completeCallback: () -> Unit,
            eventId: Long?
        ) -> Unit)? = null,
        currentBetCancelCallback: HashMap<Long, (() -> Unit)?>,
        cancelCurrentItemRequests: (eventId: Long) -> Unit,
        event: LineResultsEventsDataObject,
        isLive: Int?
    ) {
        // lEventId keys basket lookups and the in-progress entry. The item must carry eventId or
        // id, or the !! throws. mEventId, passed in, keys the cancel callbacks and removeFromMap.
        val lEventId = item.eventId ?: item.id!!

        item.templates?.forEachIndexed { index, it ->
            val bet = item.results[it.right?.second]
            // The subscription is keyed by the bet's composite id ("null" without a bet). A later
            // bind of the same bet replaces it, so the basket callbacks reach the views currently
            // showing it.
            onViewSubscription[bet?.getCompositeBetId()?.id.toString()] = BasketCallbackInvoke(
                tvCoeff.getOrNull(index),
                tvName.getOrNull(index),
                containers.getOrNull(index),
                lEventId,
                getCurrentBetCancelCallback(
                    mEventId, item, bet, tvCoeff, tvName, containers, tvIndicator, currentBetCancelCallback
                ),
                bet,
                item.leftText.getOrNull(index),
                item.rightText.getOrNull(index),
                betItemBackgroundInfo
            )

            // Sends this cell's bet through basketCallback. The coefficient is the fullBasket
            // entry's kf when fullBasket holds an entry under lEventId with this bet's composite
            // id; otherwise it is the bet's own kf. The name is the cell's left text, or an empty
            // string.
            val basketCallbackInvoker = { successBetCallback: (BasketItem) -> Unit,
                                          failedCallback: (Throwable) -> Unit,
                                          completeCallback: () -> Unit ->
                val basketItem = BasketController.fullBasket
                    ?.get(lEventId)
                    ?.takeIf { it.getCompositeBetId() == bet?.getCompositeBetId() }

                basketCallback?.let {
                    it(
                        bet?.ps,
                        basketItem?.kf ?: bet?.kf,
                        bet?.lvt,
                        item.leftText.getOrNull(index) ?: "",
                        {
                            // The subscription is resolved when the response arrives, not at tap
                            // time. If no entry exists under the key, the response is dropped.
                            onViewSubscription[bet?.getCompositeBetId()?.id.toString()]
                                ?.getSuccessCallback(successBetCallback)
                                ?.invoke(it)
                        },
                        { error, flag ->
                            onViewSubscription[bet?.getCompositeBetId()?.id.toString()]
                                // A null error was already handled by the presenter.
                                ?.getFailedCallback { error -> error?.let(failedCallback) }
                                ?.invoke(error, flag)
                        },
                        {
                            onViewSubscription[bet?.getCompositeBetId()?.id.toString()]
                                ?.getCompleteCallback(completeCallback)
                                ?.invoke()
                        },
                        item.eventId ?: item.id
                    )
                }
            }

            // One listener per cell, shared by its name and coefficient views.
            val onClickListener = object : View.OnClickListener {
                override fun onClick(view: View) {
                    // An unauthorized tap stores the bet and the live flag in BasketController and
                    // opens the authorization dialog; no bet is placed.
                    if (LoginController.isAuthorized()) {
                        // A second tap on a cell whose add is still in progress for lEventId, with
                        // the same ps and lvt, cancels that add. Pending requests are cancelled,
                        // the in-progress and map entries are dropped, and the row is redrawn
                        // through a fresh cancel callback.
                        if (BasketController.getInProgressAddBets(lEventId) == Pair(
                                bet?.ps,
                                bet?.lvt
                            )
                        ) {
                            cancelCurrentItemRequests(lEventId)
                            BasketController.removeInProgressAddBets(lEventId)
                            BasketController.removeFromMap(mEventId)
                            getCurrentBetCancelCallback(
                                mEventId,
                                item,
                                bet,
                                tvCoeff,
                                tvName,
                                containers,
                                tvIndicator,
                                currentBetCancelCallback
                            ).invoke()
                        } else {
                            // While a fast bet is running, any further tap returns before any
                            // state changes.
                            if (FastBetController.isFastBetEnabled && FastBetController.isFastBetInProgress) {
                                return
                            }

                            // This branch cancels requests by mEventId, whereas the in-progress
                            // branch above cancels by lEventId.
                            cancelCurrentItemRequests(mEventId)

                            // Basket membership is read before removeFromMap and the old cancel
                            // callback run, so it reflects the state at tap time. Example: the map
                            // holds (5, "1") and the tapped bet has ps 5 and lvt "1", so inCart is
                            // true and the tap removes the bet.
                            val basketMap = BasketController.getBasketMap(lEventId)
                            val inCart =
                                basketMap?.second == bet?.lvt &&
                                        basketMap?.first == bet?.ps

                            BasketController.removeFromMap(mEventId)
                            // Restores the cells of this event's previously selected bet before
                            // the new choice is drawn.
                            currentBetCancelCallback[mEventId]?.invoke()
                            when {
                                //ищем, если ставка такая уже в корзине делаем ее удаление
                                inCart -> {
                                    // Redraws the tapped cell from the updated basket state. The
                                    // removal notice uses the cell's left and right texts, or
                                    // empty strings when they are missing, and the lite basket is
                                    // hidden.
                                    setRightBackground(
                                        mEventId = mEventId,
                                        item = item,
                                        tvCoeff = tvCoeff,
                                        tvName = tvName,
                                        containers = containers,
                                        tvIndicator = tvIndicator,
                                        i = index,
                                        ev = bet,
                                        currentBetCancelCallback = currentBetCancelCallback
                                    )
                                    NavigationDrawerActivity.activity?.get()
                                        ?.let {
                                            NotificationToast.showFailedToast(
                                                it.getString(
                                                    R.string.basket_remove,
                                                    item.leftText.getOrNull(index) ?: "",
                                                    item.rightText.getOrNull(index) ?: ""
                                                )
                                            )
                                        }
                                    LiteBasket.hide()
                                }

                                // Basket size cap that counts confirmed entries plus adds still in
                                // flight. Example: 22 in the map and 3 in progress make 25, so the
                                // tap only shows the limit toast with both counts. A bet already
                                // in the cart never reaches this check, because inCart is tested
                                // first.
                                BasketController.getBasketMapCount() +
                                        BasketController.getInProgressAddBetsSize() >= 25 ->
                                    NotificationToast.showToast(
                                        tvCoeff[index].context?.getString(
                                            R.string.basket_cart_max_count,
                                            BasketController.getBasketMapCount().toString(),
                                            BasketController.getInProgressAddBetsSize()
                                                .toString()
                                        )
                                            ?: ""
                                    )

                                else -> {
                                    // Outside fast-bet mode the cell is registered as in progress
                                    // and its coefficient view gets the animated background. The
                                    // request itself goes out at the end through
                                    // basketCallbackInvoker.
                                    if (!FastBetController.isFastBetEnabled) {
                                        BasketController.addInProgressAddBets(
                                            ShortBasketItem(
                                                bet?.ps,
                                                bet?.lvt,
                                                mEventId,
                                                lEventId
                                            )
                                        )

                                        BetItemBackgroundInfo.getCheckoutView(tvCoeff.getOrNull(index),tvName.getOrNull(index), containers.getOrNull(index))
                                            ?.setBackgroundResource(betItemBackgroundInfo.animationBetBackground)

                                        // The cast fails when the background is not an
                                        // AnimationDrawable or the view is missing. That exception
                                        // is caught and only printed.
                                        try {
                                            ((BetItemBackgroundInfo.getCheckoutView(tvCoeff.getOrNull(index),tvName.getOrNull(index), containers.getOrNull(index))
                                                ?.background) as (AnimationDrawable)).start()
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                        }


                                    }
                                    // Stored under mEventId, so the next selection in this event
                                    // can restore these cells, and the fast-bet loop below can
                                    // too.
                                    val animationLastBetCallback = getCurrentBetCancelCallback(
                                        mEventId, item, bet, tvCoeff, tvName, containers, tvIndicator, currentBetCancelCallback
                                    )
                                    Log.e("FAST_BET","currentBetCancelCallback : ${currentBetCancelCallback.keys}")
                                    currentBetCancelCallback[mEventId] = animationLastBetCallback
                                    // Fast bet: the bet is not sent through the basket. Instead a
                                    // one-item basket entry is built from the event and shown in
                                    // the bet dialog.
                                    if (FastBetController.isFastBetEnabled) {
                                        // Team names are joined as "Home - Away". Without a home
                                        // name the text starts with " - "; without an away name it
                                        // is the home name alone.
                                        val teamNames = StringBuilder("")
                                        event.homeTeamName?.let {
                                            teamNames.append(it)
                                        }
                                        event.awayTeamName?.let {
                                            teamNames.append(" - ")
                                            teamNames.append(it)
                                        }

                                        // The outcome label is the bet's symb, or the cell's left
                                        // text when symb is null or empty.
                                        val basket = BasketItem(
                                            bet?.ps,
                                            teamNames.toString(),
                                            bet?.symb.let {
                                                if (it.isNullOrEmpty()) {
                                                    item.leftText.getOrNull(index)
                                                } else {
                                                    bet?.symb
                                                }
                                            },
                                            null, null, null, null, null,
                                            bet?.kf,
                                            bet?.lvt,
                                            null,
                                            event.idChamp,
                                            lEventId,
                                            mEventId,
                                            event.isLive.toInt(),
                                            null, null, null, null, null, null, null, null, null, null,
                                            event.champ?.name_ch,
                                            event.idSport,
                                            null, null,
                                            BASKET_CHANGE.NOT_CHANGED,
                                            null, null
                                        )
                                        // The basket map is cleared and this entry is put into
                                        // fullBasket under lEventId, so getInCart can match it by
                                        // composite id when cells are redrawn.
                                        BasketController.clearMap()
                                        BasketController.fullBasket?.put(lEventId, basket)

                                        // Runs every stored cancel callback, so every registered
                                        // row redraws against the new basket contents. The last
                                        // lambda passed to showBetDialog runs them all again.
                                        currentBetCancelCallback.values.forEach {
                                            it?.invoke()
                                        }

                                        // The dialog receives the invoker. The invoker sends the
                                        // bet through basketCallback with whatever success,
                                        // failure and completion handlers the dialog passes in.
                                        FastBetController.showBetDialog(
                                            view.context,
                                            { successBetCallback, failedCallback, completeCallback ->
                                                basketCallbackInvoker(successBetCallback, failedCallback, completeCallback)
                                            },
                                            basket,
                                            isLive.toBoolean(),
                                            {
                                                currentBetCancelCallback.values.forEach {
                                                    it?.invoke()
                                                }
                                            }
                                        )
                                        // Draws the tapped cell after the dialog request.
                                        // setRightBackground picks the cart style if the new
                                        // fullBasket entry's composite id matches this bet.
                                        setRightBackground(
                                            mEventId = mEventId,
                                            item = item,
                                            tvCoeff = tvCoeff,
                                            tvName = tvName,
                                            containers = containers,
                                            tvIndicator = tvIndicator,
                                            i = index,
                                            ev = bet,
                                            currentBetCancelCallback = currentBetCancelCallback
                                        )
                                    } else {
                                        // Normal mode sends the bet with no-op local handlers.
                                        // Responses still reach the registered subscription.
                                        basketCallbackInvoker({}, {}, {})
                                    }
                                }
                            }
                        }

                    } else {
                        BasketController.betAfterAuthItem = bet
                        BasketController.mIsLive = isLive
                        NavigationDrawerActivity.activity?.get()?.navigatorController?.navigate(
                            R.id.AUTHORIZATION_DIALOG_SCREEN
                        )
                    }
                }
            }
            // A listener is attached only when both text lists and both view lists reach this
            // index and the right text is non-empty. Otherwise any listener left from an earlier
            // bind of the recycled holder is removed, so a cell without a coefficient cannot be
            // tapped.
            if (item.rightText.size > index && item.leftText.size > index &&
                tvCoeff.size > index && tvName.size > index
            ) {
                if (item.rightText.getOrNull(index)?.isNotEmpty() == true) {
                    tvCoeff[index].setOnClickListener(onClickListener)
                    tvName[index].setOnClickListener(onClickListener)
                } else {
                    tvCoeff[index].setOnClickListener(null)
                    tvName[index].setOnClickListener(null)
                }
            } else {
                tvCoeff.getOrNull(index)?.setOnClickListener(null)
                tvName.getOrNull(index)?.setOnClickListener(null)
            }
        }

        // Draws all cells once now; the listener registered below redraws them on later updates.
        updateData(event.idSport, mEventId, item, tvName, tvCoeff, containers, tvIndicator, currGivesView, view, delimiterView ,currentBetCancelCallback)

        // Keyed by the templateId string, so a later bind of the same template replaces the
        // listener and updates reach the views bound last. newItem must not be null.
        eventListeners[item.templateId.toString()] = object : DelegateBetEventListener {
            override fun updateData(newItem: ResultBetMapInExt?) {
                // Merges into the bound item in place. The tap handlers above captured item, so
                // they also see the new data.
                item.merge(newItem!!)
                this@BetDelegateHelper.updateData(event.idSport, mEventId, item, tvName, tvCoeff, containers, tvIndicator, currGivesView, view, delimiterView, currentBetCancelCallback)
            }
        }
    }

    /**
     * Inflates a row without attaching it to parent. Inflating against parent is what gives the
     * view layout params that can be changed. With isChangeSize set, the width becomes the screen
     * width in pixels minus DimensionUtil.pxFromDp(30f) truncated to Int.
     */
    fun onCreateViewForHolder(
        parent: ViewGroup,
        resourceId: Int,
        isChangeSize: Boolean = true
    ): View {
        return LayoutInflater.from(parent.context).inflate(resourceId, parent, false).also {
            if (isChangeSize) {
                it.layoutParams.width =
                    Resources.getSystem().displayMetrics.widthPixels - DimensionUtil.pxFromDp(30f)
                        .toInt()
            }
        }
    }

    /**
     * Redraws every cell of the row from item: highlighted names, the current-gives icon,
     * coefficient text and visibility, and the state background through setRightBackground. Both
     * the bind and update pushes call it.
     */
    fun updateData(
        sportId: Long?,
        mEventId: Long,
        item: ResultBetMapInExt,
        tvName: ArrayList<TextView>,
        tvCoeff: ArrayList<TextView>,
        containers: ArrayList<View>,
        tvIndicator: ArrayList<View>,
        currGivesView: ArrayList<ImageView>,
        view: View,
        delimiterView: ArrayList<View>,
        currentBetCancelCallback: HashMap<Long, (() -> Unit)?>
    ) {
        item.templates?.forEachIndexed { index, it ->
            item.leftText.getOrNull(index).also {
                if (it != null) {
                    // The name text goes through search highlighting with the current search text.
                    // A cell without a left text keeps the name it already had.
                    tvName.getOrNull(index)?.let { it1 ->
                        //обработка поиска
                        TextFormatUtils.highlightSearchText(
                            it1,
                            it,
                            searchTextDelivery.serchText
                        )
                    }
                }
            }
            // Only the cell whose index equals item.currGives shows the sport icon, looked up from
            // sportId, with null treated as 0. Example: currGives 1 shows the icon in the second
            // cell and hides the others; a currGives outside the row hides them all.
            currGivesView.getOrNull(index)?.also { imageView ->
                imageView.visibility =
                    if (item.currGives == index) {
                        imageView.context?.let {
                            imageView.setImageResource((sportId?.toInt() ?: 0).getSportsIcons(it))
                        }
                        View.VISIBLE
                    }
                    else View.GONE
            }
            // A missing or empty right text hides the coefficient and its delimiter and gives the
            // name's parent the border without gradient. A present right text shows both, with the
            // gradient border.
            item.rightText.getOrNull(index).also { text ->
                if (text.isNullOrEmpty()) {
                    tvCoeff.getOrNull(index)?.visibility = View.GONE
                    delimiterView.getOrNull(index)?.visibility = View.GONE
                    (tvName.getOrNull(index)?.parent as ViewGroup?)?.setBackgroundResource(
                        betItemBackgroundInfo.totalsBorderWithoutGradient
                    )
                } else {
                    // The displayed text is the right text reformatted by RateUtils.getViewRate.
                    val rate = RateUtils.getViewRate(item.rightText.getOrNull(index) ?: "")
                    tvCoeff.getOrNull(index)?.visibility = View.VISIBLE
                    val bet = item.results[it.right?.second]
                    delimiterView.getOrNull(index)?.visibility = View.VISIBLE
                    (tvName.getOrNull(index)?.parent as ViewGroup?)?.setBackgroundResource(
                        betItemBackgroundInfo.defaultGradientBackground
                    )
                    tvCoeff.getOrNull(index)?.text = rate

                    // Any pending restore for this bet is cancelled before the redraw, so an
                    // earlier timer cannot overwrite the state drawn now.
                    if (runnableMap.containsKey(bet?.getCompositeBetId())) {
                        runnableMap[bet?.getCompositeBetId()]?.let { handler.removeCallbacks(it) }
                        runnableMap.remove(bet?.getCompositeBetId())
                    }

                    setRightBackground(
                        mEventId = mEventId,
                        ev = bet,
                        item = item,
                        tvCoeff = tvCoeff,
                        tvName = tvName,
                        containers = containers,
                        tvIndicator = tvIndicator,
                        i = index,
                        currentBetCancelCallback = currentBetCancelCallback
                    )
                }
            }
        }
    }

    /**
     * Drawable set read by every method here. It defaults to STANDART, and implementers can
     * override the getter.
     */
    val betItemBackgroundInfo: BetItemBackgroundInfo
        get() = BetItemBackgroundInfo.STANDART

    /**
     * True when the add in progress for eventId has the same ps and lvt as the bet.
     */
    private fun getInProgress(
        eventId: Long,
        ev: ResultBet?
    ): Boolean = BasketController.getInProgressAddBets(eventId) == Pair(ev?.ps, ev?.lvt)

    /**
     * The bet is in the cart when either holds: the basket map pair for eventId equals the bet's
     * (ps, lvt), or fullBasket's entry for eventId has the bet's composite id.
     */
    private fun getInCart(eventId: Long, ev: ResultBet?): Boolean =
        (BasketController.getBasketMap(eventId) != null && BasketController.getBasketMap(eventId) == Pair(
            ev?.ps,
            ev?.lvt
        )) ||
                BasketController.fullBasket
                    ?.get(eventId)?.getCompositeBetId()?.equals(ev?.getCompositeBetId()) == true

    /**
     * True while less than DELAYED separates TimeCheckFragmentPresenter.getTimeStampNano() from
     * the bet's updateMd. A null bet or a null updateMd is taken as 0.
     */
    private fun getResultBetMd(ev: ResultBet?) =
        (TimeCheckFragmentPresenter.getTimeStampNano() - (ev?.updateMd ?: 0L)) < DELAYED


    fun onViewRecycledHelper(holder: RecyclerView.ViewHolder) {
    }

    /**
     * Chooses one cell's look in priority order: in cart, add in progress, recently changed,
     * default. The changed state paints a less or success background and posts a delayed re-run,
     * which then draws whichever state applies at that time.
     */
    private fun setRightBackground(
        mEventId: Long,
        tvCoeff: ArrayList<TextView>,
        tvName: ArrayList<TextView>,
        containers: ArrayList<View>,
        item: ResultBetMapInExt,
        i: Int,
        tvIndicator: ArrayList<View>,
        ev: ResultBet?,
        currentBetCancelCallback: HashMap<Long, (() -> Unit)?>
    ) {
        // Falls back to 0 when the item has neither id; the bind, by contrast, requires one.
        val eventId: Long = item.eventId ?: item.id ?: 0L
        val id = ev?.getCompositeBetId()

        val inProgress = getInProgress(eventId, ev)
        val inCart = getInCart(eventId, ev)

        // Arrow views inside the cell's indicator; either one may be absent.
        val lessRate: View? = tvIndicator.getOrNull(i)?.findViewById(R.id.lessRate)
        val moreRate: View? = tvIndicator.getOrNull(i)?.findViewById(R.id.moreRate)

        // Arrows change only for a flagged cell. changeParameters true shows lessRate, false shows
        // moreRate, and a missing value leaves both as they were. This method does not reset the
        // arrows for unflagged cells.
        if (
            item.isChanged.size > i &&
            (item.isChanged.getOrNull(i) == true)
        ) {
            if (
                item.changeParameters.size > i &&
                (item.changeParameters.getOrNull(i) == true)
            ) {
                lessRate?.visibility = View.VISIBLE
                moreRate?.visibility = View.GONE
            } else if (
                item.changeParameters.size > i &&
                (item.changeParameters.getOrNull(i) == false)
            ) {
                lessRate?.visibility = View.GONE
                moreRate?.visibility = View.VISIBLE
            }
        }

        when {
            inCart -> {
                // Stores this row's cancel callback again, so the next selection in the event
                // restores these cells.
                currentBetCancelCallback[mEventId] = getCurrentBetCancelCallback(
                    mEventId, item, ev, tvCoeff, tvName, containers, tvIndicator, currentBetCancelCallback
                )
                BetItemBackgroundInfo.getCheckoutView(tvCoeff.getOrNull(i),tvName.getOrNull(i), containers.getOrNull(i))
                    ?.setBackgroundResource(betItemBackgroundInfo.checkoutBetBottomBackgroundResource)
            }
            // Shows the animated background while the add is pending.
            inProgress -> {
                BetItemBackgroundInfo.getCheckoutView(tvCoeff.getOrNull(i),tvName.getOrNull(i), containers.getOrNull(i))
                    ?.setBackgroundResource(betItemBackgroundInfo.animationBetBackground)

                ((BetItemBackgroundInfo.getCheckoutView(tvCoeff.getOrNull(i),tvName.getOrNull(i), containers.getOrNull(i))?.background)
                        as (AnimationDrawable)).start()
            }
            // A change counts only when the cell is flagged and the bet's update is still within
            // DELAYED.
            item.isChanged.size > i &&
                item.isChanged.getOrNull(i) == true && getResultBetMd(ev) -> {
                // Example: changeParameters[i] true paints lessBetBackground and schedules a
                // re-run after 3000 ms. When the re-run fires, isChanged[i] is false, so the cell
                // falls back to its cart, progress or default background. A null value paints
                // nothing and stores nothing, but the flags below are still updated.
                when (item.changeParameters.getOrNull(i)){
                    true -> {
                        BetItemBackgroundInfo.getCheckoutView(tvCoeff.getOrNull(i),tvName.getOrNull(i),
                            containers.getOrNull(i))?.setBackgroundResource(betItemBackgroundInfo.lessBetBackground)
                        // Keyed by the bet's composite id, null included, so updateData can cancel
                        // it. The runnable removes its own entry when it runs.
                        runnableMap[id] = Runnable {
                            setRightBackground(
                                mEventId, tvCoeff, tvName, containers, item, i, tvIndicator, ev, currentBetCancelCallback
                            )
                            runnableMap.remove(id)
                        }
                    }
                    false -> {
                        BetItemBackgroundInfo.getCheckoutView(tvCoeff.getOrNull(i),tvName.getOrNull(i),
                            containers.getOrNull(i))?.setBackgroundResource(betItemBackgroundInfo.successBetBackground)
                        runnableMap[id] = Runnable {
                            setRightBackground(
                                mEventId, tvCoeff, tvName, containers, item, i, tvIndicator, ev, currentBetCancelCallback
                            )
                            runnableMap.remove(id)
                        }
                    }
                    else -> {}
                }

                // isChanged is cleared and isWasChanged set, each under its list's lock. After
                // this, the delayed re-run and later redraws no longer show the change.
                synchronized(item.isChanged) {
                    if (item.isChanged.size > i) {
                        item.isChanged[i] = false
                    }
                }
                synchronized(item.isWasChanged) {
                    if (item.isWasChanged.size > i) {
                        item.isWasChanged[i] = true
                    }
                }

                // Posts on the shared handler after DELAYED whenever runnableMap holds a runnable
                // for this id.
                if (runnableMap[id] != null) {
                    runnableMap[id]?.let { handler.postDelayed(it, DELAYED) }
                }
            }
            else -> {
                // Default look: the standard right-cell background.
                BetItemBackgroundInfo.getCheckoutView(tvCoeff.getOrNull(i),tvName.getOrNull(i), containers.getOrNull(i))
                    ?.setBackgroundResource(betItemBackgroundInfo.rightBetBackgroundColor)
            }
        }
    }


    /**
     * Row update listeners keyed by template id string; onBindViewHolder writes them.
     */
    val eventListeners: HashMap<String, DelegateBetEventListener>

    /**
     * Basket subscriptions keyed by composite bet id string ("null" for a missing bet). Entries
     * are read when basket responses arrive.
     */
    val onViewSubscription: HashMap<String, BasketCallbackInvoke>

    /**
     * Source of the current search text used to highlight cell names.
     */
    val searchTextDelivery: SearchTextDelivery

    /**
     * State shared by every implementation of this interface.
     */
    companion object {
        // how long a changed coefficient stays highlighted, in milliseconds
        private const val DELAYED = 3000L
        /**
         * Created with the no-argument constructor, so it posts to the looper of the thread that
         * first initializes the companion.
         */
        private val handler = Handler()
        /**
         * Pending restore runnables for changed coefficients, at most one per composite bet id.
         */
        private val runnableMap: HashMap<CompositeBetId?, Runnable> = hashMapOf()
    }

}
