/*
 * Runs a compact one-bet dialog for the first item in BasketController.fullBasket and keeps it in
 * step with incoming odds. showMakeBetDialog binds the dialog views, prefills the stake, sends the
 * bet through the presenter and switches to a success panel or an error message. getDescription
 * checks the entered amount against the allowed range on every spinner or text change, and enables
 * the submit button only when the amount is valid. The update overloads match fresh results to the
 * basket item off the main thread, write the new odds into it and refresh any open dialog on the
 * main thread. isLiteBasketInProgress is true while a request is pending, and hide() does nothing
 * while it is set.
 */
package com.norlenor.android.norlenor.singletones.fastBet

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.const_.FEATURE_FLAGS
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.dataClasses.cart.EmptyBasketItem
import com.norlenor.android.norlenor.dataClasses.cart.getCompositeBetId
import com.norlenor.android.norlenor.dataClasses.getCompositeBetId
import com.norlenor.android.norlenor.extention.FormattedEditText
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.network.response.BasketsResponse
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.ui.basket.BasketBetTypeAdapter
import com.norlenor.android.norlenor.ui.basket.BasketLoadError
import com.norlenor.android.norlenor.ui.basket.BasketMessageError
import com.norlenor.android.norlenor.ui.basket.DaggerIBasketComponent
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Singleton, so the progress flag, presenter and subscriptions are shared by every dialog it
 * opens.
 */
object LiteBasket {
    /**
     * Set to true when a bet is submitted and back to false in both presenter callbacks; hide()
     * reads it to keep the dialog open during a request.
     */
    var isLiteBasketInProgress = false
        private set

    /**
     * Built once from the Dagger component when the object is first used, and reused for every
     * submission.
     */
    private val presenter: IBasketPresenter = DaggerIBasketComponent
        .builder()
        .build()
        .presenter

    /**
     * Collects the odds-refresh subscriptions created in update(items).
     */
    private val subscribtion = CompositeDisposable()

    /**
     * This is the only place the progress flag changes, so every false transition also runs the
     * optional subscriber callback.
     */
    fun changeIsLiteBasketInProgress(param: Boolean){
        isLiteBasketInProgress = param
        if (!param){
            subscriber?.invoke()
        }
    }

    /**
     * Optional callback that runs each time the progress flag is cleared.
     */
    private var subscriber: (()->Unit)? = null

    /**
     * cancelCallback receives the basket item after a successful bet or an explicit cancel, but
     * not on the add-to-cart button or btnCancel2.
     */
    fun showMakeBetDialog(cancelCallback: (item: BasketItem) -> Unit) {
        FastBetController.hide()
        val dialog = FastBetDialog()
        val view = dialog.getView(DialogLayouts.LiteCartDialogLayout)
        dialog.show()
        // The submit handler sets isCancelable to false while a request runs; when it reads false
        // here, the method returns before rebinding any views.
        if (!dialog.isCancelable) return
        // An empty listener makes the root clickable, so taps on the dialog body are consumed
        // instead of passing through to what lies behind it.
        view.setOnClickListener { }

        val tvChampName = view.findViewById<TextView>(R.id.tvChampName)
        val tvEventName = view.findViewById<TextView>(R.id.tvEventName)
        val ivLive = view.findViewById<ImageView>(R.id.ivLive)
        val tvChampName2 = view.findViewById<TextView>(R.id.tvChampName2)
        val tvEventName2 = view.findViewById<TextView>(R.id.tvEventName2)
        val ivLive2 = view.findViewById<ImageView>(R.id.ivLive2)
        val betTypeSpinner = view.findViewById<Spinner>(R.id.betTypeSpinner)
        val etCurrentSum = view.findViewById<FormattedEditText>(R.id.etCurrentSum)
        val tvBetName = view.findViewById<TextView>(R.id.tvBetName)
        val tvBetDescription = view.findViewById<TextView>(R.id.tvBetDescription)
        val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
        val btnShow = view.findViewById<TextView>(R.id.btnShow)
        val btnAddToCart = view.findViewById<ImageView>(R.id.btnAddToCart)
        val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
        val ivRate = view.findViewById<View>(R.id.ivRate)
        val tvRate = view.findViewById<TextView>(R.id.tvRate)
        val btnCancel2 = view.findViewById<View>(R.id.btnCancel2)
        val tvProgress = view.findViewById<TextView>(R.id.tvProgress)
        val progressBar = view.findViewById<ProgressBar>(R.id.progressBar2)
        val tvFavoriteSum1 = view.findViewById<TextView>(R.id.tvFavoriteSum1)
        val tvFavoriteSum2 = view.findViewById<TextView>(R.id.tvFavoriteSum2)
        val tvFavoriteSum3 = view.findViewById<TextView>(R.id.tvFavoriteSum3)
        val tvFavoriteSum4 = view.findViewById<TextView>(R.id.tvFavoriteSum4)
        val successLayout = view.findViewById<View>(R.id.successLayout)
        val mainLayout = view.findViewById<View>(R.id.mainLayout)

        val tvBetSume2 = view.findViewById<TextView>(R.id.tvBetSum2)
        val tvBetName2 = view.findViewById<TextView>(R.id.tvBetName2)
        val tvRate2 = view.findViewById<TextView>(R.id.tvRate2)
        val tvBetWin2 = view.findViewById<TextView>(R.id.tvBetWin2)

        val tvName = view.findViewById<TextView>(R.id.tvName19)
        val tvDate = view.findViewById<TextView>(R.id.tvDate2)
        val btnCancel4 = view.findViewById<TextView>(R.id.btnCancel4)
        val btnCancel3 = view.findViewById<TextView>(R.id.btnCancel3)

        // Currency symbol from the login state, shown next to the stake field.
        view.findViewById<TextView>(R.id.ivCoin).text = LoginController.currencyIco

        // Restores every view the submit, success and error paths change, so each showing starts
        // on the entry form with all inputs enabled.
        tvChampName.visibility = View.VISIBLE
        tvEventName.visibility = View.VISIBLE
        ivLive.visibility = View.VISIBLE
        betTypeSpinner.visibility = View.VISIBLE
        etCurrentSum.visibility = View.VISIBLE
        tvBetName.visibility = View.VISIBLE
        tvBetDescription.visibility = View.VISIBLE
        btnShow.visibility = View.VISIBLE
        btnAddToCart.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE
        ivRate.visibility = View.VISIBLE
        tvRate.visibility = View.VISIBLE

        tvProgress.visibility = View.GONE
        progressBar.visibility = View.GONE
        tvMessage.visibility = View.GONE
        successLayout.visibility = View.GONE
        mainLayout.visibility = View.VISIBLE

        etCurrentSum.isEnabled = true
        tvFavoriteSum1.isEnabled = true
        tvFavoriteSum2.isEnabled = true
        tvFavoriteSum3.isEnabled = true
        tvFavoriteSum4.isEnabled = true
        btnAddToCart.isEnabled = true

        // The dialog only ever works with the first basket value; with no basket or an empty one
        // it tries to close and stops binding.
        val item = BasketController.fullBasket?.values?.firstOrNull() ?: run {
            hide()
            return
        }

        val context = tvChampName.context

        btnShow.text = context.getString(R.string.basket_fast_bet_execute)
        btnCancel.text = context.getString(R.string.line_champs_fragment_cancel)
        tvProgress.text = context.getString(R.string.basket_bought_bet_loader)

        tvName.text = context.getString(R.string.basket_fast_bet_dialog_sum)
        tvDate.text = context.getString(R.string.basket_fast_bet_dialog_win_sum)
        btnCancel4.text = context.getString(R.string.cash_box_list_close)
        btnCancel3.text = context.getString(R.string.fast_bet_success)

        etCurrentSum.hint = context.getString(R.string.basket_fast_bet_summ)
        tvRate.setTextColor(ContextCompat.getColor(context, R.color.app_theme_checked_blue))
        etCurrentSum.removeAutoComplete()

        // Three quick-stake buttons take the user's saved favourites by index, falling back to 10,
        // 100 and 1000 when an entry or the whole list is missing; map order doesn't matter
        // because each entry binds its own view.
        val sums = hashMapOf(
            tvFavoriteSum1 to (LoginController.favoriteBet?.getOrNull(0) ?: 10.0),
            tvFavoriteSum2 to (LoginController.favoriteBet?.getOrNull(1) ?: 100.0),
            tvFavoriteSum3 to (LoginController.favoriteBet?.getOrNull(2) ?: 1000.0)
        )
        for ((tv, sum) in sums) {
            tv.text = LoginController.getSumWithCurrencyIco(
                TextFormatUtils.replenishmentFormat(sum)
            )
            // Tapping a quick stake writes it into the field, which fires the text watcher and so
            // revalidates.
            tv.setOnClickListener {
                etCurrentSum.setText(
                    TextFormatUtils.cartEditTextFormat(sum)
                )
            }
        }

        tvFavoriteSum4.text = context.getString(R.string.basket_max)
        // The fourth button fills in the item's maximum stake, or 0 when max is null; 0 then fails
        // the minimum check in getDescription.
        tvFavoriteSum4.setOnClickListener {
            etCurrentSum.setText(TextFormatUtils.cartEditTextFormat(item.max ?: 0.0))
        }

        tvChampName.text = item.name_ch ?: ""
        tvEventName.text = item.name_ev ?: ""
        // The live icon shows only when is_live equals 1; the success panel copies the same
        // visibility.
        ivLive.visibility = if (item.is_live == 1) View.VISIBLE else View.GONE

        tvChampName2.text = item.name_ch ?: ""
        tvEventName2.text = item.name_ev ?: ""
        ivLive2.visibility = ivLive.visibility

        // Spinner positions carry meaning elsewhere: 0 is a plain stake, 1 means the field holds
        // the desired win (see getSum and getDescription), and 2, added only when bonus display is
        // on, sends the bet as a bonus bet.
        val betTypesList = arrayListOf(
            context.getString(R.string.basket_pari_type),
            context.getString(R.string.basket_win_type)
        )
        if (LoginController.isNeedShowBonus) {
            betTypesList.add(context.getString(R.string.basket_bonus_type))
        }
        val betTypes = betTypesList.toTypedArray()

        // The adapter gets a lambda that reports whether a given position is the spinner's current
        // selection.
        betTypeSpinner.adapter = BasketBetTypeAdapter(
            context,
            betTypes,
            { position: Int ->
                return@BasketBetTypeAdapter betTypeSpinner.selectedItemPosition ==
                        position
            }
        )

        // Changing the bet type reinterprets the same amount, so the description and button state
        // are recomputed.
        betTypeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                getDescription(
                    etCurrentSum,
                    item,
                    betTypeSpinner,
                    tvBetDescription,
                    btnShow
                )
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Every edit to the amount revalidates.
        etCurrentSum.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence,
                                       start: Int,
                                       before: Int,
                                       count: Int) {
                getDescription(
                    etCurrentSum,
                    item,
                    betTypeSpinner,
                    tvBetDescription,
                    btnShow
                )
            }
        })

        tvBetName.text = item.symb ?: ""
        // Initial validation, before any listener fires.
        getDescription(
            etCurrentSum,
            item,
            betTypeSpinner,
            tvBetDescription,
            btnShow
        )

        btnShow.visibility = View.VISIBLE
        btnCancel.visibility = View.VISIBLE

        btnShow.setOnClickListener {
            // The stake sent is the raw field value, also in win mode; text that doesn't parse
            // becomes 0.0.
            val sum = etCurrentSum.getString().toDoubleOrNull() ?: 0.0
            // The second argument is true only for spinner position 2, the bonus option.
            val bet = BasketSingleBet(
                sum,
                betTypeSpinner.selectedItemPosition == 2
            )
            // One-entry map keyed by the event id, or 0 when id_ev is null.
            val betMap: HashMap<Long, BasketSingleBet> = hashMapOf(
                (item.id_ev ?: 0L) to bet
            )

            // Locks the dialog and raises the progress flag before the request, so neither
            // back-press nor hide() can close it until a callback clears them.
            dialog.isCancelable = false
            changeIsLiteBasketInProgress(true)

            // Shows the loader and freezes input while the request is pending.
            tvProgress.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            etCurrentSum.isEnabled = false
            tvFavoriteSum1.isEnabled = false
            tvFavoriteSum2.isEnabled = false
            tvFavoriteSum3.isEnabled = false
            tvFavoriteSum4.isEnabled = false
            btnAddToCart.visibility = View.GONE
            btnShow.visibility = View.GONE
            btnCancel.visibility = View.GONE
            // Hides the soft keyboard using the view FastBetDialog reports as current, if there is
            // one.
            FastBetDialog().findCurrentView()?.let {
                KeyboardUtils.hideKeyboard(it)
            }

            // Serialises the map through BasketController and passes the spinner position along,
            // so the server sees the chosen bet type as well as the bonus flag.
            presenter.setBet(
                BasketController.getBasketBetGson(betMap),
                false,
                { response: BasketsResponse? ->
                    BasketController.clearMap()
                    cancelCallback(item)
                    dialog.isCancelable = true
                    changeIsLiteBasketInProgress(false)

                    // Prefers the first bsks_out entry, then the first bsks entry, then the local
                    // item, so the summary always has something to show.
                    val betItem = (response?.bsks_out ?: response?.bsks)?.firstOrNull() ?: item

                    tvBetName2.text = betItem.symb ?: ""
                    // Odds fall back to 1.0 when the response item has none.
                    tvRate2.text = (betItem.kf ?: 1.0).toString()
                    tvBetSume2.text = LoginController.getSumWithCurrencyIco(
                        TextFormatUtils.interactiveBetsFormat(etCurrentSum.getString())
                    )
                    // The second summary line uses getSum; in spinner position 1 that is the
                    // converted stake, in the others stake times odds.
                    tvBetWin2.text = LoginController.getSumWithCurrencyIco(
                        TextFormatUtils.interactiveBetsFormat(
                            getSum(etCurrentSum, betItem, betTypeSpinner)
                        )
                    )
                    mainLayout.visibility = View.GONE
                    successLayout.visibility = View.VISIBLE
                    // Remembers the stake for prefilling next time unless it equals the item's
                    // maximum; for example, with max 500 a 500 stake leaves lastBet unchanged.
                    if (item.max != sum) LoginController.lastBet = sum
                },
                { e: Throwable?, _: Boolean ->
                    tvMessage.text = when (e) {
                        is NetworkDisconnectedError -> context.getString(R.string.network_disconnected)
                        is BasketLoadError -> e.messageError
                        is BasketMessageError -> e.messageError
                        else -> view.context.getText(R.string.basket_fast_bet_failed_title)
                    }
                    // Unlocks the dialog and brings back submit, cancel and the message so the
                    // user can retry or leave.
                    btnCancel.visibility = View.VISIBLE
                    dialog.isCancelable = true
                    changeIsLiteBasketInProgress(false)

                    tvProgress.visibility = View.GONE
                    progressBar.visibility = View.GONE
                    btnShow.visibility = View.VISIBLE
                    btnCancel.visibility = View.VISIBLE
                    tvMessage.visibility = View.VISIBLE
                    etCurrentSum.isEnabled = true
                },
                betTypeSpinner.selectedItemPosition
            )

        }
        // Closes the dialog but leaves the basket untouched, so the bet stays in the cart.
        btnAddToCart.setOnClickListener {
            hide()
            FastBetDialog().findCurrentView()?.let {
                KeyboardUtils.hideKeyboard(it)
            }
        }
        // Full cancel: empties the basket, closes the dialog and reports the item to the caller.
        btnCancel.setOnClickListener {
            BasketController.clearMap()
            hide()
            cancelCallback(item)
            FastBetDialog().findCurrentView()?.let {
                KeyboardUtils.hideKeyboard(it)
            }
        }
        // Empties the basket and closes, without notifying the caller.
        btnCancel2.setOnClickListener {
            BasketController.clearMap()
            hide()
        }

        // The rate arrow stays hidden until update reports an odds movement.
        ivRate.visibility = View.GONE
        tvRate.text = RateUtils.formattedViewRate(item.kf)

        // Prefilling the field triggers the text watcher, so the description reflects the
        // remembered stake right away.
        if (LoginController.lastBet!=null){
            etCurrentSum.setText(TextFormatUtils.cartEditTextFormat(LoginController.lastBet))
        }else{
            etCurrentSum.setText("")
        }


    }

    /**
     * Ignored while a bet is in progress; only the lite cart layout is targeted.
     */
    fun hide() {
        if (!isLiteBasketInProgress) {
            val fastbet = FastBetDialog()
            fastbet.hide(arrayOf(DialogLayouts.LiteCartDialogLayout))
        }
    }

    /**
     * In win mode (position 1) the field holds the desired win, and this returns the stake needed:
     * sum/(kf-1), cut to thousandths, then rounded up to cents. Example: 50 at kf 2.5 gives
     * 33.333, then 33333, then (33333+9)/10 = 3334 in integer division, then 33.34. Other
     * positions return stake times odds, with a missing kf giving 0.
     */
    private fun getSum(etCurrentSum: FormattedEditText, item: BasketItem, betTypeSpinner: Spinner): Double {
        val sum = etCurrentSum.getString().toDoubleOrNull() ?: 0.0
        return if (betTypeSpinner.selectedItemPosition == 1) {
            val kf = item.kf ?: 0.0
            ((sum / (kf - 1) * 1000).toLong() + 9) / 10 / 100.0
        } else {
            sum * (item.kf ?: 0.0)
        }
    }

    /**
     * Computes validity and the description text in one pass; the submit button's enabled state
     * follows only from here.
     */
    private fun getDescription(etCurrentSum: FormattedEditText,
                               item: BasketItem,
                               betTypeSpinner: Spinner,
                               tvBetDescription: TextView,
                               btnShow: TextView) {
        val string = etCurrentSum.getString()
        val sum = string.toDoubleOrNull() ?: 0.0
        val max = item.max ?: 0.0
        val context = etCurrentSum.context
        val isValid: Boolean
        // In win mode the 10-to-max limits are checked on the converted stake, not on the typed
        // amount.
        if (betTypeSpinner.selectedItemPosition == 1) {
            if (string.isNotEmpty()) {
                // Same rounding as getSum; Long.div keeps the divide-by-10 integral, which
                // produces the round-up to cents.
                val convertedSum = sum.div((item.kf ?: 0.0)
                    .minus(1))
                    .times(1000)
                    .toLong()
                    .plus(9)
                    .div(10)
                    .toDouble()
                    .div(100)
                // The minimum is 10; a null max becomes 0, so any amount of 10 or more then fails
                // as above the maximum.
                if (10.0 <= convertedSum && convertedSum <= max) {
                    isValid = true
                    val winSum = TextFormatUtils.interactiveBetsFormat(convertedSum)
                    val spannableString = SpannableStringBuilder(
                        LoginController.getSumWithCurrencyIco(
                            context.getString(
                                R.string.basket_win_type_description,
                                winSum
                            )
                        )
                    )
                    // Bolds from three characters before the formatted amount through to the end
                    // of the text.
                    spannableString.setSpan(StyleSpan(Typeface.BOLD),
                        spannableString.length.minus(winSum.length) - 3,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvBetDescription.text = spannableString
                } else {
                    isValid = false
                    // Only one of these two messages can apply, since the amount is already known
                    // to lie outside the range.
                    if (convertedSum < 10) {
                        tvBetDescription.text = context.getString(R.string.basket_less_than_min)
                    } else if (convertedSum > max) {
                        tvBetDescription.text = context.getString(R.string.basket_more_than_max)
                    }
                }
            } else {
                isValid = false
                // Empty field in win mode asks for the desired win.
                tvBetDescription.setText(R.string.basket_set_win_sum)
            }
        } else {
            if (string.isNotEmpty()) {
                val betSum = string.toDoubleOrNull() ?: 0.0
                // Stake mode validates the typed amount directly against 10 and max.
                if (10.0 <= sum && sum <= max) {
                    isValid = true
                    // Expected return: for example, 100 at kf 1.85 is formatted from 185.
                    val winSum = TextFormatUtils.summWithTwoSymbolsFormat(betSum * (item.kf?:0.0))
                    val spannableString = SpannableStringBuilder(
                        LoginController.getSumWithCurrencyIco(
                            context.getString(
                                R.string.basket_pari_type_description,
                                winSum
                            )
                        )
                    )
                    spannableString.setSpan(StyleSpan(Typeface.BOLD),
                        spannableString.length.minus(winSum.length) - 3,
                        spannableString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvBetDescription.text = spannableString
                } else {
                    isValid = false
                    if (sum < 10) {
                        tvBetDescription.text = context.getString(R.string.basket_less_than_min)
                    } else if (sum > (item.max ?: 0.0)) {
                        tvBetDescription.text = context.getString(R.string.basket_more_than_max)
                    }
                }
            } else {
                isValid = false
                // Empty field in stake mode shows the allowed range, with the maximum falling back
                // to 10 when it is unknown.
                tvBetDescription.text =
                    LoginController.getSumWithCurrencyIco(context.getString(
                        R.string.basket_set_bet,
                        TextFormatUtils.interactiveBetsFormat(10.0),
                        TextFormatUtils.interactiveBetsFormat(item.max ?: 10.0)))
            }
        }
        // Every branch assigns isValid, so the button always matches the latest check.
        btnShow.isEnabled = isValid
    }

    /**
     * Only results for the basket item's own event are applied; a null mainList becomes an empty
     * list, which update(items) reports as a removed bet.
     */
    fun update(item: LineResultsEventsDataObject){
        val basketItem = BasketController.fullBasket?.values?.firstOrNull()
        if (item.idEvent==basketItem?.id_ev){
            update(item.mainList ?: emptyList<Any?>())
        }
    }

    /**
     * No-op when the basket is empty or the lite cart flag is off.
     */
    fun update(items: List<*>){
        val item = BasketController.fullBasket?.values?.firstOrNull() ?: return
        if (FEATURE_FLAGS.FLAG_LITE_CART.isEnabled) {
            subscribtion.add(
                Observable.create<Any> {
                    // Only the first result map holding the basket bet is applied
                    val newItem = items.firstOrNull { item2 ->
                        if (item2 is ResultBetMapInExt) {
                            // Matches on the composite bet id, so a result map without the basket
                            // bet is skipped and the search moves on.
                            val needItem = item2.results.values.find {
                                it.getCompositeBetId() == item.getCompositeBetId()
                            } ?: return@firstOrNull false
                            // Writes the new odds into the shared basket item on the background
                            // thread and records the direction: for example 1.8 to 2.0 gives
                            // CHANGED_MORE; a null on either side counts as not changed.
                            val oldValue = item.kf
                            with(needItem) {
                                val newValue = kf
                                item.kf = newValue
                                item.isWasChanged = if (oldValue != null && newValue != null) {
                                    if (oldValue < newValue) {
                                        BASKET_CHANGE.CHANGED_MORE
                                    } else if (oldValue > newValue) {
                                        BASKET_CHANGE.CHANGED_LESS
                                    } else {
                                        BASKET_CHANGE.NOT_CHANGED
                                    }
                                } else {
                                    BASKET_CHANGE.NOT_CHANGED
                                }
                                // A del value of 1 marks the bet as withdrawn, which the UI shows
                                // as removed; any other value, or none, keeps it offered.
                                if (del == null || del!! != 1) {
                                    it.onNext(item)
                                } else {
                                    it.onNext(EmptyBasketItem())
                                }
                            }
                            true
                        } else {
                            false
                        }
                    }
                    // No matching result anywhere in the list is also treated as a removed bet.
                    if (newItem == null) {
                        it.onNext(EmptyBasketItem())
                    }
                    it.onComplete()
                }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { changedItem ->
                            val view = FastBetDialog().findCurrentView(arrayOf(DialogLayouts.LiteCartDialogLayout))
                            val item = BasketController.fullBasket?.values?.firstOrNull()
                            if (view == null || item == null) return@subscribe
                            val betTypeSpinner = view.findViewById<Spinner>(R.id.betTypeSpinner)
                            val etCurrentSum =
                                view.findViewById<FormattedEditText>(R.id.etCurrentSum)
                            val tvBetDescription =
                                view.findViewById<TextView>(R.id.tvBetDescription)
                            val ivRate = view.findViewById<ImageView>(R.id.ivRate)
                            val tvRate = view.findViewById<TextView>(R.id.tvRate)
                            val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
                            val btnAddToCart = view.findViewById<ImageView>(R.id.btnAddToCart)
                            val btnShow = view.findViewById<TextView>(R.id.btnShow)

                            val context = tvRate.context
                            // A removed bet disables both submit paths and shows a message instead
                            // of the odds.
                            if (changedItem is EmptyBasketItem) {
                                tvMessage.text = context.getString(R.string.basket_bet_removed)
                                tvMessage.visibility = View.VISIBLE
                                btnAddToCart.isEnabled = false
                                btnShow.isEnabled = false
                                return@subscribe
                            }
                            // Anything that isn't an EmptyBasketItem is the basket item emitted
                            // above.
                            changedItem as BasketItem
                            tvMessage.visibility = View.GONE
                            btnAddToCart.isEnabled = true
                            // Green with an up arrow when odds rose, eventScoreColor with a down
                            // arrow when they fell; unchanged odds leave the previous colour and
                            // arrow as they were.
                            when (changedItem.isWasChanged) {
                                BASKET_CHANGE.CHANGED_MORE -> {
                                    tvRate.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.app_theme_color_green
                                        )
                                    )
                                    ivRate.setImageResource(R.drawable.ic_arrow_up)
                                    ivRate.visibility = View.VISIBLE
                                }
                                BASKET_CHANGE.CHANGED_LESS -> {
                                    tvRate.setTextColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.eventScoreColor
                                        )
                                    )
                                    ivRate.setImageResource(R.drawable.ic_arrow_down)
                                    ivRate.visibility = View.VISIBLE
                                }
                                else -> {

                                }
                            }
                            // Revalidates against the updated kf, which also re-decides whether
                            // submit is enabled.
                            getDescription(
                                etCurrentSum,
                                item,
                                betTypeSpinner,
                                tvBetDescription,
                                btnShow
                            )
                            tvRate.text = RateUtils.formattedViewRate(item.kf)
                        },
                        { throwable: Throwable ->
                            throwable.printStackTrace()
                        }
                    ))
        }
    }

}
