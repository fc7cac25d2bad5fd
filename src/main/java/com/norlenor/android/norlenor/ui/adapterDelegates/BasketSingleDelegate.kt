/*
 * Binds one single-bet basket row: the championship, event and bet names, the coefficient, a stake
 * input with a drop-down of favorite sums, and a spinner that picks the bet type. Each bind puts a
 * TextWatcher for the row into textWatchers and an update closure into updatedItemsMap, both keyed
 * by the event id, so code holding those maps can refresh the row later. A coefficient change is
 * highlighted and then reverted DELAYED ms later through the shared main-looper handler.
 * setDescription checks the entered text against the limits from getMinMaxValidValue, writes the
 * description line, and stores or removes the bet in betList. The event id is written to
 * itemView.tag so closures that run after the holder is reused can tell that it now shows another
 * item.
 */
package com.norlenor.android.norlenor.ui.adapterDelegates

import com.norlenor.android.norlenor.extention.string
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.text.toSpannableStringBuilder
import androidx.navigation.NavController
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.AbstractAdapterDelegate
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.bets.getMinMaxValidValue
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.databinding.ItemBasketSingleBinding
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.basket.BasketBetType
import com.norlenor.android.norlenor.ui.basket.BasketBetTypeAdapter
import com.norlenor.android.norlenor.ui.basket.basketBetTypes
import com.norlenor.android.norlenor.ui.line.fullEvent.LineFullEventsFragment
import com.norlenor.android.norlenor.ui.liveBet.fullEvent.LiveBetFullEventsFragment

/**
 * betTypes maps the event id as a string to the selected spinner position, and betList maps the
 * numeric event id to the bet built from the input; these maps and updatedItemsMap are filled here
 * and read by the code that owns them.
 */
class BasketSingleDelegate(
    private val betFavoriteAdapter: ArrayAdapter<String>,
    private val betTypes: HashMap<String, Int>,
    private val betList: HashMap<Long, BasketSingleBet>,
    private val getCheckedVip: (() -> Boolean),
    private val updatedItemsMap: HashMap<Long, ()->Unit>,
    private val removeCallback: (Int, BasketItem) -> Unit,
    private val textWatchers: HashMap<Long, TextWatcher> = hashMapOf(),
    private val provideIsNeedToFillSumValueCallback: () -> Boolean,
    private val setupIsNeedToFillSumValueCallback: (Boolean) -> Unit,
    private val navController: NavController,
    private val removeBetInListCallback: (item: BasketItem) -> Unit
) : AbstractAdapterDelegate<BasketItem, BasketItem, BasketSingleHolder>() {

    /**
     * Inflates the row without attaching it, because the RecyclerView attaches the holder itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup): BasketSingleHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemBasketSingleBinding.inflate(inflater, parent, false)
        return BasketSingleHolder(binding)
    }

    /**
     * Rebinds every listener and view state for this item, because the holder may have been
     * showing another event before. Stored state is restored from betTypes and betList, and
     * setDescription then recalculates the text shown under the input.
     */
    override fun onBindViewHolder(holder: BasketSingleHolder, item: BasketItem, items: List<BasketItem>, position: Int) {
        val context = holder.itemView.context
        // Closures stored in updatedItemsMap and posted to the handler compare this tag with their
        // own event id and stop if they differ.
        holder.itemView.tag = item.id_ev

        // True only when no watcher was stored for this event in this map, so the last-bet prefill
        // further down runs once per event.
        var isFirstBind = textWatchers[item.id_ev] == null

        holder.etCurrentSum.removeAutoComplete()

        // The favorite-sum callback writes the chosen sum into the input, which fires the watcher
        // below and so recalculates the description.
        holder.layoutFavoriteBets.initView({
            holder.etCurrentSum?.setText(TextFormatUtils.cartEditTextFormat(it))
        }, item.max)

        // A new watcher replaces any earlier one for this event, because it captures this holder
        // and item.
        textWatchers[item.id_ev!!] = object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {
                // Every edit goes through setDescription, which also updates or removes this
                // event's entry in betList.
                setDescription(item = item, holder = holder, context = context)
            }

            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    try {
                        // Any exception from moving the caret is caught and dropped, so an edit
                        // never crashes the row.
                        holder.etCurrentSum.setSelection(holder.etCurrentSum.selectionEnd)
                    } catch (e: Exception) {

                    }
                }
            }
        }
        // Removing every watcher in the map detaches a watcher that an earlier bind of another
        // event left on this reused EditText before the current one is added. Removing a listener
        // that is not attached has no effect.
        textWatchers.forEach { compound ->
            holder.etCurrentSum.removeTextChangedListener(compound.value)
        }
        holder.etCurrentSum.addTextChangedListener(textWatchers[item.id_ev])

        // Gaining focus opens the favorite-sum drop-down; on both gain and loss the caret moves to
        // the end of the text.
        holder.etCurrentSum.setOnFocusChangeListener { _, b ->
            if (b) {
                holder.etCurrentSum.showDropDown()
            }
            holder.etCurrentSum.setSelection(holder.etCurrentSum.text.length)
        }

        holder.etCurrentSum.setOnItemClickListener { _, _, _, _ ->
            holder.etCurrentSum.setSelection(holder.etCurrentSum.text.length)
        }

        holder.tvChampName.text = item.name_ch
        holder.tvEventName.text = item.name_ev
        holder.tvBetName.text = item.symb

        // When md_kf and md_st both equal 1, the item's msgN message is shown and the stake input
        // and bet-type spinner are disabled; any other combination hides the message and enables
        // both.
        if (item.md_kf == 1 && item.md_st != null && item.md_st == 1) {
            holder.tvMessage.visibility = View.VISIBLE
            holder.tvMessage.text = item.messages?.msgN ?: ""

            holder.etCurrentSum.isEnabled = false
            holder.betTypeSpinner.isEnabled = false
        } else {
            holder.tvMessage.visibility = View.GONE

            holder.etCurrentSum.isEnabled = true
            holder.betTypeSpinner.isEnabled = true
        }

        // The change marker shows only while no message is visible: green for CHANGED_MORE and
        // eventScoreColor for CHANGED_LESS. INVISIBLE keeps its layout space so the row does not
        // shift.
        if (item.isWasChanged != BASKET_CHANGE.NOT_CHANGED && holder.tvMessage.visibility != View.VISIBLE) {
            if (item.isWasChanged == BASKET_CHANGE.CHANGED_MORE) {
                holder.tvBetVariant.visibility = View.VISIBLE
                holder.tvBetVariant.visibility = View.VISIBLE
                holder.tvBetVariant.setTextColor(context.resources.getColor(R.color.app_theme_color_green))
            } else if (item.isWasChanged == BASKET_CHANGE.CHANGED_LESS) {
                holder.tvBetVariant.visibility = View.VISIBLE
                holder.tvBetVariant.visibility = View.VISIBLE
                holder.tvBetVariant.setTextColor(context.resources.getColor(R.color.eventScoreColor))
            }
        } else {
            holder.tvBetVariant.visibility = View.INVISIBLE
        }

        // Highlights the coefficient change and reverts the highlight after DELAYED ms
        updatedItemsMap[item.id_ev!!] = update@{
            // Stops if the holder has since been rebound to another event, so a late update cannot
            // paint the wrong row.
            if (holder.itemView.tag != item.id_ev) return@update

            // Repeats the bind-time rule so that a status change arriving through an update also
            // enables or disables input.
            if (item.md_kf == 1 && item.md_st != null && item.md_st == 1) {
                holder.tvMessage.visibility = View.VISIBLE
                holder.tvMessage.text = item.messages?.msgN ?: ""

                holder.etCurrentSum.isEnabled = false
                holder.betTypeSpinner.isEnabled = false
            } else {
                holder.tvMessage.visibility = View.GONE

                holder.etCurrentSum.isEnabled = true
                holder.betTypeSpinner.isEnabled = true
            }

            // Without a previous rate nothing can be compared, so apart from the enable state
            // above the update does nothing.
            if (item.lastRate != null) {
                // The current rate is bold and the previous one plain, so the two lines can be
                // told apart while both are visible.
                val rateNew = com.norlenor.android.norlenor.base.utils.RateUtils.getViewRate(item.kf).toSpannableStringBuilder().apply {
                    setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                val lastRate = com.norlenor.android.norlenor.base.utils.RateUtils.getViewRate(item.lastRate).toSpannableStringBuilder().apply {
                    setSpan(StyleSpan(Typeface.NORMAL), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }


                if (item.isWasChanged != BASKET_CHANGE.NOT_CHANGED && holder.tvMessage.visibility != View.VISIBLE) {
                    if (item.isWasChanged == BASKET_CHANGE.CHANGED_MORE) {
                        holder.tvBetVariant.visibility = View.VISIBLE
                        holder.tvBetVariant.visibility = View.VISIBLE
                        holder.tvBetVariant.setTextColor(context.resources.getColor(R.color.app_theme_color_green))
                    } else if (item.isWasChanged == BASKET_CHANGE.CHANGED_LESS) {
                        holder.tvBetVariant.visibility = View.VISIBLE
                        holder.tvBetVariant.visibility = View.VISIBLE
                        holder.tvBetVariant.setTextColor(context.resources.getColor(R.color.eventScoreColor))
                    }
                } else {
                    holder.tvBetVariant.visibility = View.INVISIBLE
                }


                // A rise puts the new rate on top in green above the old one in gray and shows
                // moreRate; for example lastRate 1.80 and kf 1.95. A null kf counts as 0.0, and
                // equal rates match neither branch, so the views keep their previous state.
                if (item.lastRate!! < (item.kf ?: 0.0)) {
                    holder.tvBetValueTop.textSize = 12F
                    holder.tvBetValueTop.setTextColor(context.resources.getColor(R.color.app_theme_color_green))
                    holder.tvBetValueTop.text = rateNew

                    holder.tvBetValueBottom.textSize = 11F
                    holder.tvBetValueBottom.setTextColor(context.resources.getColor(R.color.app_theme_color_gray_text))
                    holder.tvBetValueBottom.text = lastRate
                    holder.tvBetValueBottom.visibility = View.VISIBLE

                    holder.lessRate.visibility = View.GONE
                    holder.moreRate.visibility = View.VISIBLE
                } else if (item.lastRate!! > (item.kf ?: 0.0)) {
                    holder.tvBetValueTop.textSize = 11F
                    holder.tvBetValueTop.setTextColor(context.resources.getColor(R.color.app_theme_color_gray_text))
                    holder.tvBetValueTop.text = lastRate

                    holder.tvBetValueBottom.textSize = 12F
                    holder.tvBetValueBottom.setTextColor(context.resources.getColor(R.color.eventScoreColor))
                    holder.tvBetValueBottom.text = rateNew
                    holder.tvBetValueBottom.visibility = View.VISIBLE

                    holder.lessRate.visibility = View.VISIBLE
                    holder.moreRate.visibility = View.GONE
                }

                // The potential win and the stake for the Win type both depend on kf, so the
                // description is recalculated with the new rate.
                setDescription(item, holder, context)

                // After DELAYED ms the row returns to the one-rate look used at bind time.
                // Runnables posted earlier are not removed, so each update reverts on its own
                // timer, and each one first checks the tag.
                BasketSingleDelegate.handler.postDelayed({
                    if (holder.itemView.tag != item.id_ev) return@postDelayed
                    holder.tvBetValueTop.text = rateNew
                    holder.tvBetValueTop.textSize = 12F
                    holder.tvBetValueTop.setTextColor(context.resources.getColor(R.color.blue_color_for_all_themes))
                    holder.tvBetValueBottom.visibility = View.GONE
                    holder.lessRate.visibility = View.GONE
                    holder.moreRate.visibility = View.GONE
                }, DELAYED)
            }
        }

        // Default look: only the current rate, bold, in blue, with the second line and both arrows
        // hidden.
        holder.tvBetValueTop.textSize = 12F
        holder.tvBetValueTop.setTextColor(context.resources.getColor(R.color.blue_color_for_all_themes))
        holder.tvBetValueTop.text = com.norlenor.android.norlenor.base.utils.RateUtils.getViewRate(item.kf).toSpannableStringBuilder().apply {
            setSpan(StyleSpan(Typeface.BOLD), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        holder.tvBetValueBottom.visibility = View.GONE
        holder.lessRate.visibility = View.GONE
        holder.moreRate.visibility = View.GONE

        holder.tvBetValueBottom.visibility = View.GONE

        // When isNeedShowBonus is false the last entry of basketBetTypes is dropped, so the
        // spinner has one position fewer.
        val basketBetTypeList =
            (if (LoginController.isNeedShowBonus) basketBetTypes else basketBetTypes.dropLast(1))
                .map { context.getString(it.name) }.toTypedArray()

        // The adapter's lambda reports whether a position equals the type stored for this event,
        // which lets it mark the chosen entry.
        val basketBetTypeAdapter =
            BasketBetTypeAdapter(
                context, basketBetTypeList
            ) { position ->
                betTypes[item.id_ev.toString()]?.equals(position) == true
            }
        holder.betTypeSpinner.adapter = basketBetTypeAdapter

        // Restores the stored position only if the spinner has that many entries and falls back to
        // 0 otherwise; for example, a stored 2 with only two entries selects 0.
        if (betTypes[item.id_ev.toString()] == 2) {
            if (holder.betTypeSpinner.adapter.count > 2)
                holder.betTypeSpinner.setSelection(2)
            else
                holder.betTypeSpinner.setSelection(0)
        } else if (betTypes[item.id_ev.toString()] == 1) {
            if (holder.betTypeSpinner.adapter.count > 1)
                holder.betTypeSpinner.setSelection(1)
            else
                holder.betTypeSpinner.setSelection(0)
        } else {
            holder.betTypeSpinner.setSelection(0)
        }

        // A stored non-zero sum refills the input. For the Win type, sum is the calculated stake
        // and inputSum is what the user typed, so inputSum is shown. Comparing first skips a
        // setText that would fire the watcher and move the caret when the text already matches.
        if (betList[item.id_ev!!]?.sum != null && betList[item.id_ev!!]?.sum != 0.0) {
            if (
                basketBetTypes.getOrNull(betTypes[item.id_ev.toString()] ?: 0) is BasketBetType.BasketBetTypeWin) {
                val newSum =
                    TextFormatUtils.cartEditTextFormat(betList[item.id_ev!!]?.inputSum ?: 0.0).toString()

                if (holder.etCurrentSum.string != newSum) {
                    holder.etCurrentSum.setText(newSum)
                }
            } else {
                val newSum = TextFormatUtils.cartEditTextFormat(betList[item.id_ev!!]?.sum ?: 0.0).toString()
                if (holder.etCurrentSum.string != newSum) {
                    holder.etCurrentSum.setText(newSum)
                }
            }
        } else if (LoginController.lastBet != null && isFirstBind) {
            holder.etCurrentSum.setText(com.norlenor.android.norlenor.base.utils.TextFormatUtils.cartEditTextFormat(LoginController.lastBet))
        } else {
            // Clearing the text fires the watcher, and the empty-input path in setDescription
            // removes the bet.
            holder.etCurrentSum.setText(null)
        }

        // Called directly because the setText calls above can be skipped when the text already
        // matches, in which case the watcher never runs.
        setDescription(item, holder, context)

        // The spinner position is stored as the bet type under the event id string, and the
        // description is recalculated for the new type.
        holder.betTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                betTypes[item.id_ev.toString()] = position
                setDescription(item = item, holder = holder, context = context)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        if (item.is_live == 1)
            holder.ivLive.visibility = View.VISIBLE
        else
            holder.ivLive.visibility = View.GONE

        holder.ivClose.setOnClickListener {
            // adapterPosition is read at click time, so a row that has moved since binding still
            // reports its current position.
            removeCallback(holder.adapterPosition, item)
        }

        if (item.single == 1) holder.ivIsSingle.visibility = View.VISIBLE
        else holder.ivIsSingle.visibility = View.GONE

        // An is_live of 0 opens the line full-event screen, and 1 opens the live screen with the
        // sport id defaulting to 0; any other value sets no listener here.
        if (item.is_live == 0)
            holder.navigateView.setOnClickListener {
                navController.navigate(R.id.LINE_FULL_EVENTS_SCREEN, LineFullEventsFragment.getDataBundle(item.id_ev!!))
            }
        else if (item.is_live == 1)
            holder.navigateView.setOnClickListener {
                navController.navigate(R.id.LIVE_BET_FULL_EVENT_SCREEN, LiveBetFullEventsFragment.getDataBundle(item.id_ev ?: 0, item.id_sp ?: 0, null, null))
            }

        // When the callback says the sum should be filled, BasketController.maxVipSum, if present,
        // overwrites the input and fires the watcher.
        if (provideIsNeedToFillSumValueCallback()) {
            BasketController.maxVipSum?.let {
                holder.etCurrentSum?.setText(it)
            }
        }
    }

    /**
     * This delegate accepts every item, so it handles all rows given to it.
     */
    override fun isForViewType(item: BasketItem, items: List<BasketItem>, position: Int): Boolean {
        return true
    }

    /**
     * Turns the input into the description line and keeps betList in step with it. Type 1 treats
     * the input as the wanted win and works out the stake; every other type treats the input as
     * the stake and works out the payout. Text that does not parse counts as 0.0.
     */
    fun setDescription(item: BasketItem, holder: BasketSingleHolder, context: Context) {

        val stringAmount = holder.etCurrentSum.string
        val doubleAmount = stringAmount.toDoubleOrNull() ?: 0.0
        // The limits depend on the VIP flag, which is read again on every call, so toggling VIP
        // changes the result on the next edit.
        val minMaxValidValue = getMinMaxValidValue(item,getCheckedVip())

        val limit = minMaxValidValue.validMax
        val validMin = minMaxValidValue.validMin
        val basketBetType = betTypes[item.id_ev.toString()]
        val kf = item.kf

        if (basketBetType != 1) {
            if (stringAmount.isNotEmpty()) {
                val amount = stringAmount.toDoubleOrNull() ?: 0.0
                val won = kf ?: 0.0

                // With VIP, validMax is a lower bound: the amount must be at least limit. Without
                // VIP, it must lie between validMin and limit inclusive; for example, with a range
                // of 10 to 1000, 50 passes and 5 fails.
                if ((getCheckedVip() && doubleAmount >= limit) ||
                    (!getCheckedVip() && doubleAmount >= validMin && doubleAmount <= limit)
                ) {
                    // For the bonus type the stake is taken off the payout: a stake of 100 at kf
                    // 2.5 gives 250, or 150 as bonus.
                    val isBonus =
                        basketBetTypes.getOrNull(betTypes[item.id_ev.toString()] ?: 0) is BasketBetType.BasketBetTypeBonus
                    val bonus = if (isBonus) amount else 0.0

                    val summ =
                        TextFormatUtils.summWithTwoSymbolsFormat((won * amount) - bonus)
                            .toString()
                    val descriptionString = context.getString(
                        R.string.basket_pari_type_description,
                        summ
                    ).toSpannableStringBuilder().apply {
                        // The bold span covers the last summ.length + 1 characters of the
                        // formatted string.
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            this.length - summ.length - 1,
                            this.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    holder.tvBetDescription.text = descriptionString
                } else if ((!getCheckedVip() && doubleAmount < validMin) || (getCheckedVip() && doubleAmount <= limit)) {
                    holder.tvBetDescription.text =
                        context.getString(R.string.basket_less_than_min)
                } else if ((!getCheckedVip() && doubleAmount > limit)) {
                    holder.tvBetDescription.text =
                        context.getString(R.string.basket_more_than_max)
                }

                // A positive amount is saved only if BasketController.fullBasket holds this event;
                // zero or unparsable text removes the bet.
                if (amount > 0) {
                    if (BasketController.fullBasket?.containsKey(item.id_ev) == true) {
                        val newValue = BasketSingleBet(
                            sum = amount,
                            isBonusBet = betTypes[item.id_ev.toString()] == 2
                        )
                        betList[item.id_ev!!] = newValue
                    }
                } else {
                    removeBetInListCallback(item)
                }
            } else {
                // Empty input removes the bet and shows a prompt: only the VIP minimum with VIP,
                // or the whole range without it.
                removeBetInListCallback(item)

                if (getCheckedVip()) {
                    holder.tvBetDescription.text =
                        LoginController.getSumWithCurrencyIco(
                            context.getString(
                                R.string.basket_set_bet_vip,
                                TextFormatUtils.replenishmentFormat(limit)
                            )
                        )
                } else {
                    holder.tvBetDescription.text =
                        LoginController.getSumWithCurrencyIco(
                            context.getString(
                                R.string.basket_set_bet,
                                TextFormatUtils.replenishmentFormat(validMin),
                                TextFormatUtils.replenishmentFormat(limit)
                            )
                        )
                }
            }
        } else {

            // For type 1 the entered amount is read as stake × (kf − 1).
            if (stringAmount.isNotEmpty()) {

                val amount = stringAmount.toDoubleOrNull() ?: 0.0
                val kf = item.kf ?: 0.0
                // Stake needed for the entered win, rounded up to two decimals
                var newWin =
                    ((((amount / (kf - 1)) * 1000).toLong() + 9) / 10).toDouble() / 100

                // Example: 100 at kf 2.5 gives 66.666… → 66666 → +9 = 66675 → /10 = 6667 → 66.67;
                // 150 at kf 2.5 gives exactly 100.0. The calculated stake, not the typed amount,
                // is checked against the limits.
                if ((getCheckedVip() && newWin >= limit) ||
                    (!getCheckedVip() && newWin >= validMin && newWin <= limit)
                ) {
                    val winSumm =
                        TextFormatUtils.interactiveBetsFormat(
                            newWin
                        ).toString()
                    val descriptionString = LoginController.getSumWithCurrencyIco(
                        context.getString(
                            R.string.basket_win_type_description,
                            winSumm
                        )
                    ).toSpannableStringBuilder().apply {
                        setSpan(
                            StyleSpan(Typeface.BOLD),
                            this.length - winSumm.length - 1,
                            this.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    holder.tvBetDescription.text = descriptionString
                } else if ((!getCheckedVip() && newWin < validMin) || (getCheckedVip() && newWin < limit)) {
                    holder.tvBetDescription.text =
                        context.getString(R.string.basket_less_than_min)
                } else if ((!getCheckedVip() && newWin > limit)) {
                    holder.tvBetDescription.text =
                        context.getString(R.string.basket_more_than_max)
                }

                // Unlike the stake path, the entry is stored whatever its validity or basket
                // membership, and inputSum keeps the typed amount so that a rebind can show it.
                val newValue = BasketSingleBet(
                    sum = newWin,
                    isBonusBet = betTypes[item.id_ev.toString()] == 2,
                    inputSum = amount
                )
                betList[item.id_ev!!] = newValue
            } else {
                // Empty input removes the bet and asks for a win amount instead of a range.
                removeBetInListCallback(item)
                holder.tvBetDescription.setText(
                    R.string.basket_set_win_sum
                )
            }
        }
        // The currency icon is refreshed on every call, so it follows LoginController.currencyIco.
        holder.ivCoin.text = LoginController.currencyIco
    }

    /**
     * All instances share one main-looper handler, so the revert runnables run on the UI thread;
     * DELAYED is the highlight time in milliseconds.
     */
    companion object {
        const val DELAYED: Long = 3000
        val handler: Handler = Handler(Looper.getMainLooper())
    }
}
