/*
 * Keeps the app-wide fast-bet state and drives the two layouts of a FastBetDialog. The stored
 * stake, the confirmation and rules flags and the rate-change choice are each cached in a field
 * and saved to Prefs as JSON. openFastBetDialog sends a request through a debounced Rx stream,
 * which builds the sum-entry layout on the main thread; saving that layout stores the settings and
 * sets isFastBetEnabled. showBetDialog then shows the placement layout for one BasketItem, runs
 * the caller's fastBetCallback and switches the views between idle, progress, success and error.
 * While that layout is up, updateList and the update overloads match incoming event data to
 * currentBasketItem and refresh its coefficient, and isFastBetInProgress blocks hiding and
 * updating while a bet is being placed.
 */
package com.norlenor.android.norlenor.singletones.fastBet

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.dataClasses.LineResultsEventsDataObject
import com.norlenor.android.norlenor.dataClasses.ResultBetMapInExt
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogObject
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.dataClasses.appLog.LogTag
import com.norlenor.android.norlenor.dataClasses.appLog.LoggerType
import com.norlenor.android.norlenor.dataClasses.cart.BASKET_CHANGE
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.EmptyBasketItem
import com.norlenor.android.norlenor.dataClasses.cart.getCompositeBetId
import com.norlenor.android.norlenor.dataClasses.getCompositeBetId
import com.norlenor.android.norlenor.extention.FormattedEditText
import com.norlenor.android.norlenor.extention.animateShow
import com.norlenor.android.norlenor.network.EventStatus
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.Prefs
import com.norlenor.android.norlenor.ui.basket.BasketLoadError
import com.norlenor.android.norlenor.ui.basket.BasketMessageError
import com.norlenor.android.norlenor.ui.liveBet.fastBet.DaggerIFastBetScreenComponent
import com.norlenor.android.norlenor.ui.liveBet.fastBet.mvp.FastBetFragmentPresenter
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * Синглтон для "быстрой ставки"
 */
object FastBetController {

    /**
     * Prefs keys for the four saved settings; each value is written as a JSON string through
     * Prefs.gson.
     */
    const val EXTRA_FAST_BET_CONFIRM = "fast_bet_confirm"
    const val EXTRA_FAST_BET_CONFIRM_RULES = "fast_bet_confirm_rules"
    const val EXTRA_FAST_BET_SUMM_TAG = "fast_bet_summ"
    const val EXTRA_FAST_BET_RATE_CHANGE = "fast_bet_rate_change"

    const val isFastBetWaitingEnabled = true
    /**
     * Cached stake. 0.0 stands for "not loaded", so getFastBetSumm goes back to Prefs whenever the
     * cache holds 0.0.
     */
    private var fastBetSumm: Double = 0.0
    /**
     * Cached index into the four rate-change buttons; null means not loaded or never chosen.
     */
    private var fastBetRateChange: Int? = null
    /**
     * Cached confirmation flag; false also means "not loaded", so a stored false is read again
     * from Prefs on every get.
     */
    private var fastBetConfirm: Boolean = false
    /**
     * Cached rules flag, loaded the same lazy way as fastBetConfirm.
     */
    private var fastBetConfirmRules: Boolean = false
    /**
     * Every assignment of false logs "fastbet_canceled" with an empty bundle, even when the value
     * was already false; assigning true logs nothing here.
     */
    var isFastBetEnabled = false //определяет, активирована ли быстрая ставка
        set(value) {
            field = value
            if (!value) {
                val bundle = Bundle()
                NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("fastbet_canceled", bundle)
            }
        }
    /**
     * hide, hideMakeFastBetDialogLayout and update(items) do nothing while this is true. Setting
     * it through changeIsFastBetInProgress also notifies subscriber, and a direct assignment skips
     * that.
     */
    var isFastBetInProgress = false //если делается быстрая ставка, то закрытие
    // диалога блокировано.
    var isVipEnabled = false
    /**
     * Invoked by changeIsFastBetInProgress every time the progress flag is set to false.
     */
    var subscriber: (() -> Unit)? = null
    /**
     * Built once for the life of this object; showBetDialog calls getSymb and cancelFastBet on it.
     */
    private val presenter = DaggerIFastBetScreenComponent.builder().build().presenter
    /**
     * Collects the rate-refresh subscriptions made by update(items); a successful bet clears it.
     */
    private val subscribtion = CompositeDisposable()
    /**
     * The bet shown in the placement layout. The update methods compare incoming events and
     * results with its ids. A successful bet and hideMakeFastBetDialogLayout reset it to null, and
     * an error resets it to the first basket entry.
     */
    var currentBasketItem: BasketItem? = null
    /**
     * The most recently created dialog; each open replaces it, and the isShowing checks only look
     * at this one.
     */
    private var mFastBetDialog: FastBetDialog? = null
    /**
     * Captured when the debounced stream below subscribes. While it is null, openFastBetDialog
     * requests are dropped.
     */
    private var observableEmitter: ObservableEmitter<() -> Unit>? = null
    /**
     * showBetDialog points this at its own execute button; updateList calls it. It keeps the
     * latest dialog's button until the next showBetDialog replaces it.
     */
    var disableDialogConfirmButton: (() -> Unit)? = null
    /**
     * The emitter is captured at subscribe time, so openFastBetDialog does nothing until this
     * subscription has run. Debounce keeps only the last request within 100 ms.
     */
    private val openFastBetWithDebounceObservable: Disposable = Observable
            .create<() -> Unit> { emitter ->
                observableEmitter = emitter
            }
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { invoke -> invoke() },
                    { }
            )

    /**
     * Queues the JSON write with apply(), which commits to disk asynchronously, then updates the
     * cache, so the next get returns the new value straight away.
     */
    fun setFastBetSumm(value: Double) {
        Prefs.edit().putString(
                EXTRA_FAST_BET_SUMM_TAG,
                Prefs.gson.toJson(
                        value,
                        object : TypeToken<Double>() {}.type
                )
        )
                .apply()
        fastBetSumm = value
    }

    /**
     * Loads lazily. A missing key gives null from Prefs.load, which becomes 0.0; with 0.0 the
     * cache stays "unset" and each call reads Prefs again.
     */
    fun getFastBetSumm(): Double {
        if (fastBetSumm == 0.0) {
            fastBetSumm = Prefs.load(EXTRA_FAST_BET_SUMM_TAG, Double::class.java) ?: 0.0
        }
        return fastBetSumm
    }

    /**
     * Same write-then-cache pattern as setFastBetSumm, for the "bet without confirmation" switch.
     */
    fun setFastBetConfirm(value: Boolean) {
        Prefs.edit().putString(
                EXTRA_FAST_BET_CONFIRM,
                Prefs.gson.toJson(
                        value,
                        object : TypeToken<Boolean>() {}.type
                )
        )
                .apply()
        fastBetConfirm = value
    }

    /**
     * Only a cached false causes a reload; once the value is true, Prefs is not read again.
     */
    fun getFastBetConfirm(): Boolean {
        if (!fastBetConfirm) {
            fastBetConfirm = Prefs.load(EXTRA_FAST_BET_CONFIRM, Boolean::class.java) ?: false
        }
        return fastBetConfirm
    }

    /**
     * A null value is serialised as well. The cache becomes null, so the next get reads whatever
     * Prefs.load returns for that stored JSON.
     */
    fun setFastBetRateChange(value: Int?) {
        Prefs.edit().putString(
                EXTRA_FAST_BET_RATE_CHANGE,
                Prefs.gson.toJson(
                        value,
                        object : TypeToken<Int>() {}.type
                )
        )
                .apply()
        fastBetRateChange = value
    }

    /**
     * Returns null when nothing was stored; in that case the sum-entry layout derives a default
     * index from LoginController.rateChangePosition.
     */
    fun getFastBetRateChange(): Int? {
        if (fastBetRateChange == null) {
            fastBetRateChange = Prefs.load(EXTRA_FAST_BET_RATE_CHANGE, Int::class.java)
        }
        return fastBetRateChange
    }

    /**
     * Same write-then-cache pattern, for the rules switch.
     */
    fun setFastBetConfirmRules(value: Boolean) {
        Prefs.edit().putString(
                EXTRA_FAST_BET_CONFIRM_RULES,
                Prefs.gson.toJson(
                        value,
                        object : TypeToken<Boolean>() {}.type
                )
        )
                .apply()
        fastBetConfirmRules = value
    }

    /**
     * Reloads from Prefs while the cache is false, so a stored true is picked up on first use.
     */
    fun getFastBetConfirmRules(): Boolean {
        if (!fastBetConfirmRules) {
            fastBetConfirmRules =
                    Prefs.load(EXTRA_FAST_BET_CONFIRM_RULES, Boolean::class.java) ?: false
        }
        return fastBetConfirmRules
    }

    /**
     * A fast bet is switched on and one is being placed right now.
     */
    /**
     * Called by screens to create this object early: its presenter and the debounced dialog
     * subscription are built on first access.
     */
    fun initialize() = Unit

    /**
     * True only while both flags hold; it is false when fast betting is off, even if a placement
     * is running.
     */
    fun isFastBetEnabledAndInProgress(): Boolean = isFastBetEnabled && isFastBetInProgress

    fun getPresenter(): FastBetFragmentPresenter {
        return presenter
    }

    fun getSubscribtion(): CompositeDisposable {
        return subscribtion
    }

    fun getMFastBetDialog(): FastBetDialog? {
        return mFastBetDialog
    }

    fun setMFastBetDialog(mFastBetDialog: FastBetDialog?) {
        this.mFastBetDialog = mFastBetDialog
    }

    /**
     * The emitter is the entry point of the debounced open stream, so replacing it changes where
     * openFastBetDialog sends requests.
     */
    fun getObservableEmitter(): ObservableEmitter<() -> Unit>? {
        return observableEmitter
    }

    /**
     * Passing null makes openFastBetDialog drop requests. A new emitter must come from a live
     * subscription for the requests to be delivered.
     */
    fun setObservableEmitter(observableEmitter: ObservableEmitter<() -> Unit>?) {
        this.observableEmitter = observableEmitter
    }

    /**
     * Disposing this ends the debounced stream. It is created once, so later requests sent to the
     * old emitter are ignored under RxJava's create semantics.
     */
    fun getOpenFastBetWithDebounceObservable(): Disposable {
        return openFastBetWithDebounceObservable
    }

    /**
     * Does nothing while the current dialog is showing. Otherwise it sends a lambda into the
     * debounced stream, so several taps within 100 ms open the sum-entry layout only once, from
     * the last request, on the main thread.
     */
    fun openFastBetDialog(item: MenuItem?, context: Context?, view: ViewGroup, cancelBetCallback: () -> Unit) {
        if (mFastBetDialog?.isShowing() != true) {
            observableEmitter?.onNext {
                openFastBetDialogWithDebounce(item, context, view, cancelBetCallback)
            }
        }
    }

    /**
     * Builds the sum-entry layout in a new FastBetDialog that replaces mFastBetDialog. It wires
     * the stake field, three favourite sums, the rules and confirmation switches and four
     * rate-change buttons, with OK enabled only when the stake parses, is at least minBet and the
     * rules switch is on. Calling it directly bypasses the showing check and the debounce.
     */
    fun openFastBetDialogWithDebounce(item: MenuItem?, context: Context?, view: ViewGroup, cancelBetCallback: () -> Unit) {
        // The lite basket is hidden so it does not stay over or under the new dialog.
        LiteBasket.hide()
        val fastBetDialog = FastBetDialog()
        mFastBetDialog = fastBetDialog
        val layout = fastBetDialog.getView(DialogLayouts.EnterSumDialogLayout)
        fastBetDialog.show()
        layout?.setOnClickListener { } // Блокирование клика другим UI под диалогом
        // One pending amount check per layout; the watcher below cancels and replaces it on each
        // edit.
        var timer: Timer? = null
        // Last favourite sum tapped, or the restored stored stake. It is used to refill the field
        // when a typed amount is too small, and it is logged on save ("null" if never set).
        var _fastBetFavouriteSumm: Double? = null
        val btnShow: Button? = layout?.findViewById(R.id.btnShow)
        val etSumm: FormattedEditText? = layout?.findViewById(R.id.etSumm)
        val btnCancel: TextView? = layout?.findViewById(R.id.btnCancel)
        val chbRules: SwitchCompat? = layout?.findViewById(R.id.chbRules)
        val chbBetConfirm: SwitchCompat? = layout?.findViewById(R.id.chbBetConfirm) //Ставить без подтверждения
        val chbVip: SwitchCompat? = layout?.findViewById(R.id.chbVip) //VIP ставка
        val btnRateNever: TextView? = layout?.findViewById(R.id.btnChangeRateNever)
        val btnRateTop: TextView? = layout?.findViewById(R.id.btnChangeRateTop)
        val btnRateTopAndBottom: TextView? = layout?.findViewById(R.id.btnChangeRateTopAndBottom)
        val btnRateAlways: TextView? = layout?.findViewById(R.id.btnChangeRateAlways)
        val textInputLayout: TextInputLayout? = layout?.findViewById(R.id.textInputLayout)
        val tvMinBet: TextView? = layout?.findViewById(R.id.textView5)
        val tvRules: TextView? = layout?.findViewById(R.id.textView6)
        val tvVip: TextView? = layout?.findViewById(R.id.textView7)
        val tvBetConfirm: TextView? = layout?.findViewById(R.id.tvBetConfirm)
        val tvContent: TextView? = layout?.findViewById(R.id.textView2)
        val btnFavoriteSum1: TextView? = layout?.findViewById(R.id.btnFavoriteSum1)
        val btnFavoriteSum2: TextView? = layout?.findViewById(R.id.btnFavoriteSum2)
        val btnFavoriteSum3: TextView? = layout?.findViewById(R.id.btnFavoriteSum3)
        val viewContext = view.context
        // Minimum stake for the checks below; 10.0 when there is no user or no value.
        val minBet = LoginController.user?.min_bet_live ?: 10.0

        // VIP-ставка скрыта
        isVipEnabled = chbVip!!.isChecked
        chbVip.visibility = View.GONE
        tvVip!!.visibility = View.GONE

        tvMinBet?.text =
                LoginController.getSumWithCurrencyIco(
                        viewContext.getString(
                                R.string.basket_fast_bet_min,
                                TextFormatUtils.replenishmentFormat(minBet)
                        )
                )
        tvRules?.text = viewContext.getString(R.string.basket_fast_bet_rules).toHtmlText()
        tvRules?.setLinkTextColor(ContextCompat.getColor(viewContext, R.color.blue_color_for_all_themes))
        tvRules?.movementMethod = LinkMovementMethod.getInstance()
        tvVip?.text = viewContext.getString(R.string.nav_drawer_vip_bet)
        tvBetConfirm?.text = viewContext.getString(R.string.fast_bet_confirm)
        tvContent?.text = viewContext.getString(R.string.basket_fast_bet_content)
        textInputLayout?.hint = viewContext.getString(R.string.basket_fast_bet_summ)
        btnCancel?.text = viewContext.getString(R.string.line_champs_fragment_cancel)
        btnShow?.text = viewContext.getString(R.string.fragment_save)

        // Shows the stored confirmation choice. The !! requires this switch to be in the layout.
        chbBetConfirm!!.isChecked = getFastBetConfirm()
        // Called before the focus listener below, which opens the field's dropdown.
        etSumm?.removeAutoComplete()

        // The position in this list is the saved rate-change index: 0 btnRateNever, 1 btnRateTop,
        // 2 btnRateTopAndBottom, 3 btnRateAlways.
        val rateArray =
                arrayListOf(btnRateNever, btnRateTop, btnRateTopAndBottom, btnRateAlways)
        val size = rateArray.size
        // The stored index wins; otherwise the login position is shifted down by one with
        // wraparound. Example: a position of 0 gives (0+4-1)%4 = 3 (btnRateAlways), and 2 gives 1
        // (btnRateTop); a null position counts as 0.
        var curCheckedIndex = getFastBetRateChange()
                ?: ((LoginController.rateChangePosition ?: 0) + size - 1) % size

        // On focus it opens the suggestion dropdown and clears the floating hint.
        etSumm?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etSumm.showDropDown()
                textInputLayout?.hint = ""
            }
        }

        // Saves everything. isFastBetEnabled is set first, so the hide() call below also clears
        // BasketController.fullBasket, unless a bet is in progress. An unparsable stake is stored
        // as 0.0, which later reads as "unset". Clearing the basket map and calling
        // cancelBetCallback drop any bet selected before.
        btnShow?.setOnClickListener {
            isFastBetEnabled = true
            setFastBetSumm(etSumm?.getString()?.toDoubleOrNull() ?: 0.0)
            setFastBetConfirm(chbBetConfirm.isChecked)
            setFastBetConfirmRules(chbRules!!.isChecked)
            BasketController.clearMap()
            cancelBetCallback()
            item?.setIcon(R.drawable.ic_flash_checked)
            setFastBetRateChange(curCheckedIndex)
            hide()
            val bundle = Bundle().apply {
                // getFastBetSumm returns the value just stored, unless it was 0.0, in which case
                // it reads Prefs.
                this.putString("sum_arbitrary", getFastBetSumm().toString())
                this.putString("sum_predefined", _fastBetFavouriteSumm.toString())
                this.putString("agree_type", curCheckedIndex.toString())
                this.putString("confirmation", getFastBetConfirm().toString())
            }
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("fastbet_saved", bundle)
        }

        // The rules switch alone cannot enable OK. Example: with minBet 10, an amount of "5" or
        // empty text keeps OK disabled whatever the switch state.
        chbRules?.setOnCheckedChangeListener { _, isChecked ->
            // Кнопка доступна, только если сумма не меньше минимальной
            val summ = etSumm?.getString()?.toDoubleOrNull()
            if (summ != null && summ >= minBet) {
                btnShow?.isEnabled = isChecked
            } else {
                btnShow?.isEnabled = false
            }
        }

        // onTextChanged cancels any pending check, and afterTextChanged schedules a new one 600 ms
        // later, so the amount is validated only once typing pauses.
        etSumm?.addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        if (s.toString() != "") { // Если значение текстового поля не пустое
                            timer?.cancel()
                            // A fresh Timer per edit. The previous one is cancelled, so at most
                            // one check is pending.
                            timer = Timer()
                            timer?.schedule( // Проверка суммы после паузы во вводе
                                    object : TimerTask() {
                                        override fun run() {
                                            // The TimerTask runs on the timer's own thread; post
                                            // moves the view work to the UI thread.
                                            etSumm?.post {
                                                // Unparsable text counts as 0.0. Example with minBet
                                                // 10 and favourite 100: typing "5" refills "100",
                                                // unchecks rules and disables OK. The refill
                                                // triggers another check, which passes, but OK stays
                                                // off until the rules switch is turned on again.
                                                if ((etSumm?.getString()?.toDoubleOrNull() ?: 0.0) < minBet) {
                                                    // Если сумма меньше минимальной, то возвращаем предварительную сумму,
                                                    // снимаем чекбокс правил и блокируем кнопку "Ок"
                                                    _fastBetFavouriteSumm?.takeIf { it >= minBet }?.let {
                                                        // Refills only when the remembered sum itself meets
                                                        // the minimum; otherwise the too-small text stays.
                                                        etSumm?.setText(TextFormatUtils.cartEditTextFormat(it))
                                                    }
                                                    chbRules?.isChecked = false
                                                    btnShow?.isEnabled = false
                                                } else if (chbRules?.isChecked == true) {
                                                    // Если чекбокс правил активен, то открываем кнопку "Ок"
                                                    btnShow?.isEnabled = true
                                                }
                                            }
                                        }
                                    },
                                    600
                            )
                        } else { //Если s == ""
                            // Emptying the field unchecks rules; the rules listener and the next
                            // line both leave OK disabled.
                            chbRules?.isChecked = false
                            btnShow?.isEnabled = false
                        }
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        // Runs before afterTextChanged for the same edit, so the old check never
                        // fires once new text arrives.
                        timer?.cancel()
                    }
                }
        )

        // hide() does nothing while a bet is in progress, but the "fastbet_closed" event is logged
        // in either case.
        btnCancel?.setOnClickListener {
            hide()
            val bundle = Bundle()
            NavigationDrawerActivity.mFirebaseAnalytics?.logEvent("fastbet_closed", bundle)
        }

        // Marks the tapped button as checked and styles the other three as unchecked. The loop
        // walks the remaining indices with wraparound: with index 2 it visits 3, 0, 1. The new
        // index is saved only when OK is pressed.
        val rateChangeListener = View.OnClickListener {
            curCheckedIndex = rateArray.indexOf(it)
            val whiteGray = ContextCompat.getColor(viewContext, R.color.delimiter_gray_color)
            val chepLightBlue = ContextCompat.getColor(viewContext, R.color.blue_color_for_all_themes)
            rateArray.getOrNull(curCheckedIndex)?.let { checkedButton ->
                checkedButton.setTextColor(whiteGray)
                checkedButton.setBackgroundResource(R.drawable.transparent_button_background_checked)
            }
            for (i in 1 until size) {
                rateArray.getOrNull((curCheckedIndex + i) % size)?.let { otherButton ->
                    otherButton.setTextColor(chepLightBlue)
                    otherButton.setBackgroundResource(R.drawable.transparent_button_background)
                }
            }
        }

        rateArray.forEach {
            it?.setOnClickListener(rateChangeListener)
        }
        // Shows the initial selection by simulating a click; an index outside 0..3 leaves every
        // button unstyled.
        rateArray.getOrNull(curCheckedIndex)?.callOnClick()

        // The user's first three favourite bets, or 10, 100 and 1000 where the list is missing or
        // shorter.
        val favouriteMap = hashMapOf(
                btnFavoriteSum1 to (LoginController.favoriteBet?.getOrNull(0) ?: 10.0),
                btnFavoriteSum2 to (LoginController.favoriteBet?.getOrNull(1) ?: 100.0),
                btnFavoriteSum3 to (LoginController.favoriteBet?.getOrNull(2) ?: 1000.0)
        )
        for ((key, value) in favouriteMap) {
            key?.text = LoginController.getSumWithCurrencyIco(TextFormatUtils.replenishmentFormat(value))
            // The setText below runs the text watcher, so the favourite sum is validated like
            // typed input.
            key?.setOnClickListener {
                _fastBetFavouriteSumm = value
                etSumm?.setText(TextFormatUtils.cartEditTextFormat(value))
            }
        }

        // The stored stake is written with toString rather than cartEditTextFormat, so 50.0
        // appears as "50.0". It also counts as the remembered sum for refills.
        if (getFastBetSumm() != 0.0) {
            _fastBetFavouriteSumm = getFastBetSumm()
            etSumm!!.setText(getFastBetSumm().toString())
        }
        // Set after the stake text. When this changes the switch state, its listener enables OK
        // only if the restored stake parses and is at least minBet.
        chbRules!!.isChecked = getFastBetConfirmRules()
    }

    /**
     * Setting false, even when the flag was already false, invokes subscriber; setting true
     * notifies no one.
     */
    fun changeIsFastBetInProgress(param: Boolean) {
        isFastBetInProgress = param
        if (!isFastBetInProgress) { //Если уже выключили
            subscriber?.invoke()
        }
    }

    /**
     * Shows the placement layout for one BasketItem unless the current dialog is showing. The
     * caller's fastBetCallback places the bet and later calls success, error or complete, which
     * update this layout. When confirmation is not required, the bet starts automatically.
     */
    fun showBetDialog(
            context: Context,
            fastBetCallback: (
                    successCallback: (BasketItem) -> Unit,
                    errorCallback: (Throwable) -> Unit,
                    completeCallback: () -> Unit
            ) -> Unit,
            item: BasketItem,
            isLive: Boolean,
            cancelBetCallback: () -> Unit
    ) {
        if (mFastBetDialog?.isShowing() != true) {
            LiteBasket.hide()
            val fastBetDialog = FastBetDialog()
            mFastBetDialog = fastBetDialog
            val view = fastBetDialog.getView(DialogLayouts.MakeFastBetDialogLayout)
            fastBetDialog.show()
            // All setup below runs only when the new dialog reports that it can be cancelled.
            if (fastBetDialog.isCancelable) {
                // Stored before any wiring so the update methods can match incoming data to this
                // bet at once.
                currentBasketItem = item
                view!!.setOnClickListener {} //Блокировка клика другим UI под диалогом
                val btnShow = view.findViewById<Button>(R.id.btnShow)
                val btnCancel = view.findViewById<TextView>(R.id.btnCancel)
                val pbProgress = view.findViewById<View>(R.id.progressBarLayout)
                val btnCancelBet = view.findViewById<View>(R.id.btnCancelBet)
                val tvBetSum2 = view.findViewById<TextView>(R.id.tvBetSum2)
                val tvBetWin2 = view.findViewById<TextView>(R.id.tvBetWin2)
                val tvChampName2 = view.findViewById<TextView>(R.id.tvChampName2)
                val tvEventName2 = view.findViewById<TextView>(R.id.tvEventName2)
                val tvRateName2 = view.findViewById<TextView>(R.id.tvRateName2)
                val tvRate2 = view.findViewById<TextView>(R.id.tvRate2)
                val btnCancel2 = view.findViewById<View>(R.id.btnCancel2)
                val tvProgress = view.findViewById<TextView>(R.id.tvProgress)
                val progressBar = view.findViewById<ProgressBar>(R.id.progressBar2)
                val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                val ivRate = view.findViewById<ImageView>(R.id.ivRate)

                val tvName19 = view.findViewById<TextView>(R.id.tvName19)
                val tvDate2 = view.findViewById<TextView>(R.id.tvDate2)
                val ivUnion = view.findViewById<ImageView>(R.id.ivUnion)
                val view154 = view.findViewById<View>(R.id.view154)
                val ivIsLive = view.findViewById<View>(R.id.ivIsLive)

                // Rebinds the shared disable hook to this layout's execute button.
                disableDialogConfirmButton = { btnShow.isEnabled = false }
                // The loading overlay stays until getSymb answers, through either callback.
                pbProgress.visibility = View.VISIBLE
                ivUnion?.setImageResource(R.drawable.ic_union)
                view154?.setBackgroundResource(R.color.app_theme_result_lite_gray)
                tvName19.setTextColor(ContextCompat.getColor(context, R.color.grayColor))
                tvDate2.setTextColor(ContextCompat.getColor(context, R.color.grayColor))
                tvBetSum2.setTextColor(ContextCompat.getColor(context, R.color.delimiter_gray_color))
                tvBetWin2.setTextColor(ContextCompat.getColor(context, R.color.delimiter_gray_color))
                tvTitle.visibility = View.GONE
                ivRate.visibility = View.GONE
                btnShow.visibility = View.VISIBLE
                btnShow.isEnabled = true
                btnCancel.visibility = View.VISIBLE
                btnCancel2.visibility = View.GONE
                tvProgress.visibility = View.GONE
                progressBar.visibility = View.GONE
                // is_live == 1 shows the live marker; INVISIBLE keeps its space in the layout.
                ivIsLive.visibility = if (item.is_live == 1) View.VISIBLE else View.INVISIBLE

                tvName19.text = context.getString(R.string.basket_fast_bet_dialog_sum)
                tvDate2.text = context.getString(R.string.basket_fast_bet_dialog_win_sum)
                btnShow.setText(R.string.basket_fast_bet_execute)
                btnCancel.setText(R.string.line_champs_fragment_cancel)

                // Execution locks the dialog and marks the bet in progress, which blocks hide and
                // update(items) until a callback clears it. The progress views are switched on
                // after fastBetCallback returns.
                btnShow.setOnClickListener {
                    fastBetDialog.isCancelable = false
                    changeIsFastBetInProgress(true)
                    fastBetCallback({
                        // The bet returned by the server replaces the shown one, so the texts
                        // below use its final coefficient.
                        currentBasketItem = it
                        tvProgress.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        // The green result styling is applied only in landscape; in portrait the
                        // gray colours remain.
                        if (
                            context.resources
                                    .configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                        ) {
                            ivUnion?.setImageResource(R.drawable.ic_union_green)
                            view154?.setBackgroundResource(R.color.app_theme_color_green)
                            tvName19.setTextColor(Color.WHITE)
                            tvDate2.setTextColor(Color.WHITE)
                            tvBetSum2.setTextColor(Color.WHITE)
                            tvBetWin2.setTextColor(Color.WHITE)
                        }
                        tvBetSum2.text =
                                LoginController.getSumWithCurrencyIco(
                                        TextFormatUtils.interactiveBetsFormat(
                                                getFastBetSumm()
                                        )
                                )
                        // Potential win = stake × coefficient; with a null kf it equals the stake.
                        // Example: a stake of 100 and kf 1.85 give 185.00.
                        tvBetWin2.text = LoginController.getSumWithCurrencyIco(
                                TextFormatUtils.summWithTwoSymbolsFormat(
                                        getFastBetSumm() * (currentBasketItem?.kf
                                                ?: 1.0)
                                )
                        )
                        tvChampName2.text = currentBasketItem?.name_ch ?: ""

                        tvEventName2.text = currentBasketItem?.name_ev ?: ""
                        tvRateName2.text = currentBasketItem?.symb ?: ""
                        tvRate2.text = RateUtils.getViewRate(currentBasketItem?.kf)
                        btnCancel2.animateShow()
                        // Clears the progress flag, which notifies subscriber, before the dialog
                        // becomes cancellable again.
                        changeIsFastBetInProgress(false)
                        tvTitle.visibility = View.GONE
                        fastBetDialog.isCancelable = true
                        // After success nothing is shown as pending: the item, the full basket and
                        // the rate-refresh subscriptions are all cleared, so later updates skip
                        // this layout.
                        currentBasketItem = null
                        BasketController.fullBasket?.clear()
                        getSubscribtion().clear()
                    },
                            { throwable ->
                                when (throwable) {
                                    is NetworkDisconnectedError ->
                                        tvTitle.setText(
                                                context.getString(R.string.network_disconnected)
                                        )
                                    is BasketLoadError -> {
                                        // For any of the four listed statuses the execute button
                                        // is disabled; any other status leaves it enabled so the
                                        // bet can be retried.
                                        tvTitle.setText(throwable.messageError)
                                        when (throwable.status) {
                                            "110", "101", "202", "220" -> {
                                                btnShow.isEnabled = false
                                            }
                                        }
                                    }
                                    is BasketMessageError -> {
                                        // Same handling as BasketLoadError, for the other error
                                        // type.
                                        tvTitle.setText(
                                                throwable.messageError
                                        )
                                        when (throwable.status) {
                                            "110", "101", "202", "220" -> {
                                                btnShow.isEnabled = false
                                            }
                                        }
                                    }
                                    else -> {
                                        // Any other error gets the generic failure title.
                                        tvTitle.setText(
                                                view.context.getText(R.string.basket_fast_bet_failed_title)
                                        )
                                    }
                                }
                                AppLogger.log(
                                        AppLogObject(
                                                LoggerType.FAST_BET_CLICK_RESPONSE,
                                                LogTag.FAST_BET_FAILED,
                                                ""
                                        )
                                )
                                // The shown bet is taken from the first basket entry, or null if
                                // the basket is empty. With null, the coefficient text is built
                                // from null and the win falls back to the stake.
                                currentBasketItem = BasketController.fullBasket?.values?.firstOrNull()
                                tvProgress.visibility = View.GONE
                                progressBar.visibility = View.GONE
                                btnShow.visibility = View.VISIBLE
                                btnCancel.visibility = View.VISIBLE
                                tvTitle.setTextColor(
                                        ContextCompat.getColor(
                                                view.context,
                                                R.color.eventScoreColor
                                        )
                                )
                                tvTitle.visibility = View.VISIBLE
                                // Leaving the in-progress state lets hide, the cancel buttons and
                                // update(items) work again.
                                changeIsFastBetInProgress(false)
                                fastBetDialog.isCancelable = true
                                tvBetWin2.text = LoginController.getSumWithCurrencyIco(
                                        TextFormatUtils.summWithTwoSymbolsFormat(
                                                getFastBetSumm() * (currentBasketItem?.kf
                                                        ?: 1.0)
                                        )
                                )
                                tvRate2.text = RateUtils.getViewRate(currentBasketItem?.kf)
                            },
                            {
                                // Completion only makes the dialog cancellable; the views are left
                                // to the success and error callbacks.
                                fastBetDialog.isCancelable = true
                            }
                    )
                    // Runs right after fastBetCallback returns and swaps the buttons for the
                    // progress indicator.
                    btnShow.visibility = View.GONE
                    btnCancel.visibility = View.GONE
                    tvProgress.visibility = View.VISIBLE
                    progressBar.visibility = View.VISIBLE
                }

                // Initial figures come from the stored stake and the item's coefficient, as in the
                // success branch.
                tvBetSum2.text =
                        LoginController.getSumWithCurrencyIco(
                                TextFormatUtils.interactiveBetsFormat(
                                        getFastBetSumm()
                                )
                        )
                tvBetWin2.text = LoginController.getSumWithCurrencyIco(
                        TextFormatUtils.summWithTwoSymbolsFormat(
                                getFastBetSumm() * (currentBasketItem?.kf ?: 1.0)
                        )
                )

                // Unlike the success branch, null names are passed through as they are.
                tvChampName2.text = currentBasketItem?.name_ch
                tvEventName2.text = currentBasketItem?.name_ev
                tvRate2.setTextColor(ContextCompat.getColor(context, R.color.app_theme_checked_blue))
                tvRate2.text = RateUtils.getViewRate(currentBasketItem?.kf)

                // A system cancel clears progress and calls the callback, but leaves
                // currentBasketItem and the basket as they are.
                fastBetDialog.setOnCancelListener {
                    changeIsFastBetInProgress(false)
                    cancelBetCallback()
                }

                // Clears the basket before hideMakeFastBetDialogLayout clears it again; that
                // method still does nothing if progress were set.
                btnCancel.setOnClickListener {
                    changeIsFastBetInProgress(false)
                    BasketController.fullBasket?.clear()
                    hideMakeFastBetDialogLayout(cancelBetCallback)
                }

                // btnCancel2 only becomes visible after a successful bet; it closes the layout
                // without clearing the basket first.
                btnCancel2.setOnClickListener {
                    changeIsFastBetInProgress(false)
                    hideMakeFastBetDialogLayout(cancelBetCallback)
                }

                // The node id is sent empty when it equals the event id. Example: both 5 → ("5",
                // ""); id_ev_update null and id_ev 5 → (null, "5"); a null id_ev always gives "".
                val idEv = item.id_ev_update?.toString()
                val idNode = item.id_ev?.toString().orEmpty()

                // Fetches the rate name for the position; on failure the name is blanked, and in
                // both cases the loading overlay is removed.
                presenter.getSymb(
                        idEv,
                        if (idEv == idNode) "" else idNode,
                        item.id_pos?.toString(),
                        item.lvt,
                        { symb ->
                            tvRateName2.text = symb
                            pbProgress.visibility = View.GONE
                        },
                        {
                            tvRateName2.text = ""
                            pbProgress.visibility = View.GONE
                        },
                        isLive
                )

                // The presenter cancels the bet first; the layout then closes only if no bet is in
                // progress.
                btnCancelBet.setOnClickListener {
                    presenter.cancelFastBet()
                    hideMakeFastBetDialogLayout(cancelBetCallback)
                }
                // Without confirmation the execute handler runs immediately, after every listener
                // above is attached.
                if (!getFastBetConfirm()) {
                    btnShow.performClick()
                }
            }
        }
    }

    /**
     * Does nothing while a bet is in progress; otherwise it drops the shown bet and the basket,
     * notifies the caller and hides only the placement layout.
     */
    fun hideMakeFastBetDialogLayout(cancelBetCallback: () -> Unit) {
        if (!isFastBetInProgress) {
            currentBasketItem = null
            BasketController.fullBasket?.clear()
            cancelBetCallback()
            mFastBetDialog?.hide(arrayOf(DialogLayouts.MakeFastBetDialogLayout))
        }
    }

    /**
     * Hides both layouts unless a bet is in progress. The basket is cleared only when fast betting
     * is enabled.
     */
    fun hide() {
        if (!isFastBetInProgress) {
            if (isFastBetEnabled) {
                BasketController.fullBasket?.clear()
            }
            mFastBetDialog?.hide(
                    arrayOf(
                            DialogLayouts.EnterSumDialogLayout,
                            DialogLayouts.MakeFastBetDialogLayout
                    )
            )
        }
    }

    /**
     * Looks for the event of the shown bet. Every LineResultsEventsDataObject visited before the
     * match that has eventStatus 15 or a stopped or final status disables the execute button,
     * whether or not it is the shown event. firstOrNull stops at the match, so objects after it
     * are not checked.
     */
    fun updateList(items: List<Any>) {
        val eventObject = items.firstOrNull {
            if (it is LineResultsEventsDataObject) {
                if (it.eventStatus == 15 ||
                        it.statusNumber == EventStatus.EVENT_STATUS_STOPPED.id ||
                        it.statusNumber == EventStatus.EVENT_STATUS_FINAL.id
                ) {
                    disableDialogConfirmButton?.invoke()
                }
            }
            it is LineResultsEventsDataObject && it.idEvent == currentBasketItem?.id_ev
        } as? LineResultsEventsDataObject
        // A null mainList becomes an empty list, which update(items) reports as a removed bet.
        eventObject?.let {
            FastBetController.update(it.mainList ?: listOf())
        }
    }

    /**
     * Single-event version without the status check; it forwards only when the event id matches
     * the shown bet.
     */
    fun update(item: LineResultsEventsDataObject) {
        if (item.idEvent == currentBasketItem?.id_ev) {
            FastBetController.update(item.mainList ?: listOf())
        }
    }

    /**
     * Runs only when a bet is shown and not being placed. On a new thread it looks for a result
     * whose composite id matches the shown bet, updates that bet's coefficient and change marker
     * in place, and emits a copy, or EmptyBasketItem when the result is marked deleted or not
     * found. The main thread then updates the layout.
     */
    fun update(items: List<Any>) {
        if (currentBasketItem != null && !isFastBetInProgress) {
            subscribtion.add(Observable.create<Any> { singleEmitter ->
                var flagIsUpdated = false
                for (resultBetMap in items) {
                    if (resultBetMap is ResultBetMapInExt) {
                        resultBetMap.results.values.firstOrNull { resultBet ->
                            resultBet.getCompositeBetId() == currentBasketItem?.getCompositeBetId()
                        }?.let { resultBet ->
                            flagIsUpdated = true
                            // Old against new coefficient. Example: 1.80 → 1.95 gives
                            // CHANGED_MORE, 1.95 → 1.80 CHANGED_LESS; a null on either side gives
                            // NOT_CHANGED.
                            val kf = currentBasketItem?.kf
                            currentBasketItem?.kf = resultBet.kf
                            currentBasketItem?.isWasChanged =
                                    if (kf != null && resultBet.kf != null)
                                        if ((kf) < (resultBet.kf ?: 0.0))
                                            BASKET_CHANGE.CHANGED_MORE
                                        else if ((kf) > (resultBet.kf ?: 0.0))
                                            BASKET_CHANGE.CHANGED_LESS
                                        else
                                            BASKET_CHANGE.NOT_CHANGED
                                    else
                                        BASKET_CHANGE.NOT_CHANGED
                            //Проверка ставки после обновления
                            if (resultBet.del != 1) {
                                currentBasketItem?.let {
                                    // A copy is emitted, so the UI thread reads a snapshot rather
                                    // than the item this code mutates.
                                    singleEmitter.onNext(it.copy())
                                }
                            } else {
                                singleEmitter.onNext(EmptyBasketItem())
                            }
                        }
                        // The search stops at the first map holding a match; later maps are not
                        // checked.
                        if (flagIsUpdated) {
                            break
                        }
                    }
                }
                // No matching result in any map is treated as a removed bet.
                if (!flagIsUpdated) {
                    //Ставка удалена
                    singleEmitter.onNext(EmptyBasketItem())
                }
                // Exactly one value is emitted before completion.
                singleEmitter.onComplete()
            }
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ obj ->
                        val view = mFastBetDialog?.findCurrentView(
                                arrayOf(
                                        DialogLayouts.MakeFastBetDialogLayout
                                )
                        ) ?: return@subscribe
                        // The views are looked up again because this callback may arrive after the
                        // layout has been rebuilt; if the placement layout is not current, the
                        // update is dropped.
                        val tvRate2 = view.findViewById<TextView>(R.id.tvRate2)
                        val ivRate = view.findViewById<ImageView>(R.id.ivRate)
                        val tvBetWin2 = view.findViewById<TextView>(R.id.tvBetWin2)
                        val btnShow = view.findViewById<Button>(R.id.btnShow)
                        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                        val context = tvRate2.context
                        // A removed bet shows the removal message and blocks execution.
                        if (obj is EmptyBasketItem) {
                            tvTitle.text = context.getString(R.string.basket_bet_removed)
                            tvTitle.setTextColor(ContextCompat.getColor(view.context, R.color.eventScoreColor))
                            tvTitle.visibility = View.VISIBLE
                            btnShow.isEnabled = false
                            return@subscribe
                        }
                        obj as BasketItem
                        // Any live result re-enables execution, including after
                        // disableDialogConfirmButton has switched it off.
                        btnShow.isEnabled = true
                        // NOT_CHANGED leaves the previous colour and arrow in place.
                        when (obj.isWasChanged) {
                            BASKET_CHANGE.CHANGED_MORE -> {
                                tvRate2.setTextColor(ContextCompat.getColor(context, R.color.app_theme_color_green))
                                ivRate.setImageResource(R.drawable.ic_arrow_up)
                                ivRate.visibility = View.VISIBLE
                            }
                            BASKET_CHANGE.CHANGED_LESS -> {
                                tvRate2.setTextColor(ContextCompat.getColor(context, R.color.eventScoreColor))
                                ivRate.setImageResource(R.drawable.ic_arrow_down)
                                ivRate.visibility = View.VISIBLE
                            }
                            else -> {
                            }
                        }
                        tvRate2.text = RateUtils.getViewRate(obj.kf)
                        // Win recomputed with the new coefficient, e.g. a stake of 100 at 1.95
                        // gives 195.00.
                        tvBetWin2.text = LoginController.getSumWithCurrencyIco(
                                TextFormatUtils.summWithTwoSymbolsFormat(
                                        getFastBetSumm() * (obj.kf ?: 1.0)
                                )
                        )
                    }, {
                        // Errors are only printed; the layout keeps its previous values.
                        it.printStackTrace()
                    })
            )
        }
    }
}
