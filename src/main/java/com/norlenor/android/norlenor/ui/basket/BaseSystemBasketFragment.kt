/*
 * Places one combined stake on the whole basket, in express or system mode, for subclasses that
 * supply the widgets through abstract properties. currentType and currentSystem choose the stored
 * sum, the spinner position and the coefficient. onViewCreated wires the basket list with
 * swipe-to-delete, the stake field, the bet-type spinner, the VIP and clear-basket checkboxes and
 * a bottom sheet. It restores the previous stake and selections from BasketController and
 * LoginController. Each stake edit, spinner change or VIP toggle reruns setDescription, which
 * checks the sum against the min/max limits and shows the possible win or a limit message. The bet
 * button repeats that check, sends the bet through the presenter and, on success, navigates to the
 * bought screen; failures refresh the list through itemUpdates and show the text via
 * itemUpdatesFailed.
 */
package com.norlenor.android.norlenor.ui.basket

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.KeyboardUtils
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.bets.getMinMaxValidValue
import com.norlenor.android.norlenor.dataClasses.cart.BasketItem
import com.norlenor.android.norlenor.dataClasses.cart.BasketSingleBet
import com.norlenor.android.norlenor.extention.FormattedEditText
import com.norlenor.android.norlenor.extention.customView.CustomFavoriteBetsView
import com.norlenor.android.norlenor.extention.swipe.SwipeToDeleteCallback
import com.norlenor.android.norlenor.network.NetworkDisconnectedError
import com.norlenor.android.norlenor.network.response.BasketSystem
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.singletones.LoginController
import com.norlenor.android.norlenor.singletones.NotificationToast
import com.norlenor.android.norlenor.ui.adapterDelegates.BasketExpressDelegate
import com.norlenor.android.norlenor.ui.basket.bought.BoughtBetFragment
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.basket.mvp.BasketBought
import com.norlenor.android.norlenor.ui.basket.mvp.IBasketPresenter
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Subclasses provide every widget as a nullable property, so most uses below go through safe calls
 * and do nothing when a widget is absent. betInfoContainer and chbClearBasket are force-unwrapped
 * in places and must exist. Subclasses also implement showEmptyScreen and updateView.
 */
abstract class BaseSystemBasketFragment : IBasketFragment() {

    /**
     * The component is built when the fragment object is constructed. The presenter initializer
     * below reads from it, so this property must stay declared first.
     */
    protected var screenComponent: IBasketComponent = DaggerIBasketComponent.builder().build()

    override var presenter: IBasketPresenter = screenComponent.presenter

    /**
     * adapter and layoutManager stay null until onViewCreated, so list updates that arrive earlier
     * skip the list itself, though itemUpdates and itemsClear still call updateView.
     */
    protected var adapter: BasketAdapter? = null
    protected var layoutManager: LinearLayoutManager? = null

    /**
     * There is no progress bar of its own; the bet flow shows the loading dialog of the parent
     * BasketFragment instead.
     */
    override fun getLoadingView(): ProgressBar? = null

    abstract var decorator: RecyclerView.ItemDecoration?

    abstract val textInputLayout: FrameLayout?
    abstract val textInputLayout2: FrameLayout?

    abstract val etCurrentSum: FormattedEditText?
    abstract val rvBets: RecyclerView?
    abstract val chbVip: AppCompatCheckBox?
    abstract val chbClearBasket: AppCompatCheckBox?
    abstract val betInfoContainer: ConstraintLayout?
    abstract val btnSetBet: AppCompatButton?
    abstract val tvInfo: AppCompatTextView?
    abstract val tvError: AppCompatTextView?
    abstract val betTypeSpinner: AppCompatSpinner?
    abstract val tvBetDescription: AppCompatTextView?
    abstract val tvCommonCoef: AppCompatTextView?
    abstract val ivExpandInfo: AppCompatImageView?
    abstract val shadowView: View?
    abstract val layoutFavoriteBets: CustomFavoriteBetsView?
    abstract val view8: View?
    abstract val view147: View?
    abstract val ivCoin: AppCompatTextView?

    protected var currentType: BASKET_TYPE? = null
    /**
     * Supplies kf, id and max for the bet. Without a system, kf falls back to 1.0 and id to -1L in
     * the request.
     */
    protected var currentSystem: BasketSystem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnSetBet?.text = getString(R.string.basket_make_bet)
        adapter = BasketAdapter()
        rvBets?.adapter = adapter
        layoutManager = LinearLayoutManager(context)
        // The adapter gets the same layout manager the RecyclerView uses; the !! relies on the
        // assignment just above.
        adapter?.layoutManager = layoutManager!!
        rvBets?.layoutManager = layoutManager
        // The express delegate sends its delete action to the parent fragment, which must be a
        // BasketFragment or the cast throws at delete time.
        adapter?.getManager()?.addDelegate(
            BasketExpressDelegate(
                adapter!!.updatedItemsMap,
                { position, basketItem -> (parentFragment as BasketFragment).itemDelete(position, basketItem) },
                getNavigationParent()
            )
        )
        // The list starts as a snapshot of BasketController.fullBasket; a null basket gives an
        // empty list, and the info sheet is then hidden.
        adapter?.replaceAll(BasketController.fullBasket?.values?.toList() ?: listOf())
        if (adapter?.isEmpty() == true) betInfoContainer?.visibility = View.GONE
        etCurrentSum?.removeAutoComplete()
        // Tapping a favorite amount writes it, formatted, into the stake field, which also fires
        // the text watcher below. The limit passed is currentSystem's max at this moment, or null
        // when no system is set yet.
        layoutFavoriteBets?.initView(
            { etCurrentSum?.setText(TextFormatUtils.cartEditTextFormat(it)) },
            currentSystem?.max
        )

        //swipe
        val swipeCallback = { position: Int ->
            val basketItem = adapter?.adapterItems?.getOrNull(position)
            if (basketItem != null) {
                (parentFragment as BasketFragment).itemDelete(position, basketItem)
            }
        }
        // A swipe looks up the item by position and ignores positions outside the adapter list,
        // then hands removal to the parent fragment.
        val swipeToDeleteCallback = SwipeToDeleteCallback(context, swipeCallback)
        ItemTouchHelper(swipeToDeleteCallback).attachToRecyclerView(rvBets)

        btnSetBet?.setOnClickListener {
            // isMove blocks placing a bet while a row is being swiped; the user gets
            // basket_last_active_error instead.
            if (!swipeToDeleteCallback.isMove) {
                KeyboardUtils.hideKeyboard(it)
                // An empty or unparseable stake becomes 0.0, which fails the regular minimum
                // check.
                val betSum = etCurrentSum?.getString()?.toDoubleOrNull() ?: 0.0
                // At spinner position 1 the typed amount is read as the wanted net win and turned
                // into a stake by dividing by kf - 1. For example, 150 with kf 2.5 gives a stake
                // of 100.
                val betSumFinal = if (betTypeSpinner?.selectedItemPosition == 1) {
                    betSum / ((currentSystem?.kf ?: 1.0) - 1)
                } else {
                    betSum
                }
                // Any item with single == 1 blocks the combined bet. The check runs before the
                // limit check, so the single-bet message takes priority.
                val hasSingle = BasketController.fullBasket?.values?.find { it.single == 1 }
                if (hasSingle != null) {
                    itemUpdatesFailed(getString(R.string.basket_set_bet_with_single))
                    return@setOnClickListener
                }
                tvError?.visibility = View.GONE
                // A VIP bet must be at least validMax and has no upper limit. A regular bet must
                // lie in validMin..validMax inclusive. For example, with limits 10..5000, a
                // regular stake of 5 fails, while a VIP stake of 6000 passes.
                val betValidValue = getMinMaxValidValue(currentSystem, chbVip?.isChecked == true)
                val validMax = betValidValue.validMax
                val validMin = betValidValue.validMin
                if (if (chbVip?.isChecked == true) betSumFinal >= validMax
                    else betSumFinal >= validMin && betSumFinal <= validMax
                ) {
                    // This list only feeds the bought screen. The request itself is built by
                    // getExpressBasketBetGson from the same sum, kf, system id and position-2
                    // flag.
                    val bets = ArrayList<BasketSingleBet>()
                    bets.add(
                        BasketSingleBet(
                            betSumFinal,
                            betTypeSpinner?.selectedItemPosition == 2
                        )
                    )
                    // The cast is nullable, so without a parent no loading dialog is shown or
                    // dismissed.
                    val parent = parentFragment as BasketFragment?
                    parent?.showLoadingDialog()
                    // The VIP state is captured at click time, so both callbacks use the value the
                    // bet was sent with even if the checkbox changes meanwhile.
                    val isVipBet = chbVip?.isChecked == true
                    // The last argument is the spinner position, or 0 without a spinner. On
                    // success, the bought data uses the returned system whose id matches, falling
                    // back to currentSystem. It uses bsks_out over bsks, and force-unwraps
                    // currentType and chbClearBasket.
                    presenter.setBet(
                        BasketController.getExpressBasketBetGson(
                            betSumFinal,
                            currentSystem?.kf ?: 1.0,
                            currentSystem?.id ?: -1L,
                            betTypeSpinner?.selectedItemPosition == 2
                        ),
                        isVipBet,
                        { response ->
                            val boughtScreenData = BasketBought(
                                currentType!!,
                                response?.sstms?.find { it.id == currentSystem?.id } ?: currentSystem,
                                bets,
                                chbClearBasket!!.isChecked,
                                response?.bsks_out ?: response?.bsks,
                                reqs_ids = response?.requests,
                                isVip = isVipBet
                            )
                            // The remembered lastBet pre-fills later baskets. It is not updated
                            // for VIP bets or when the stake exactly equals validMax.
                            if (validMax != betSumFinal && !isVipBet) {
                                LoginController.lastBet = betSumFinal
                            }
                            getNavigationParent().navigate(
                                R.id.BASKET_BOUGHT_SCREEN,
                                BoughtBetFragment.getDataBundle(boughtScreenData)
                            )
                        },
                        { err, isHandlerUpdate ->
                            parent?.dismissLoadingDialog()
                            // Load and message errors first refresh the list with the basket
                            // carried in the error, passing isHandlerUpdate through. Other errors
                            // use fixed strings. A null text becomes an empty string and is still
                            // shown in both tvError and the toast.
                            val errorText = when (err) {
                                is NetworkDisconnectedError -> {
                                    context?.getString(R.string.network_disconnected)
                                }
                                is BasketLoadError -> {
                                    itemUpdates(err.bsks, isHandlerUpdate)
                                    err.messageError
                                }
                                is BasketMessageError -> {
                                    itemUpdates(err.bsks, isHandlerUpdate)
                                    err.messageError
                                }
                                else -> {
                                    context?.getString(R.string.basket_fast_bet_failed_title)
                                }
                            } ?: ""
                            itemUpdatesFailed(errorText)
                            NotificationToast.showFailedToast(errorText)
                        },
                        betTypeSpinner?.selectedItemPosition ?: 0
                    )
                } else {
                    // Reached when the final stake is outside the allowed range for the current
                    // VIP mode.
                    itemUpdatesFailed(getString(R.string.basket_set_bet_incorrect))
                }
            } else {
                itemUpdatesFailed(getString(R.string.basket_last_active_error))
            }
        }
        // When isNeedShowBonus is false, only the last bet type is dropped. Spinner positions
        // therefore still index basketBetTypes correctly for the remaining entries.
        val betTypeNames = (if (LoginController.isNeedShowBonus) basketBetTypes
        else basketBetTypes.dropLast(1))
            .map { getString(it.name) }
        // The adapter gets a predicate that tells it whether a given row is the current selection.
        betTypeSpinner?.adapter = BasketBetTypeAdapter(
            requireContext(),
            betTypeNames.toTypedArray()
        ) { position -> betTypeSpinner?.selectedItemPosition == position }
        etCurrentSum?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Each change recomputes the description and hides the error from the last
                // attempt.
                setDescription()
                tvError?.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
                // The parsed sum is stored per basket type so insertSumToField can restore it
                // later. Text that does not parse, including empty text, is stored as -2.0.
                val curSum = etCurrentSum?.getString()?.toDoubleOrNull()
                if (curSum != null) {
                    when (currentType) {
                        BASKET_TYPE.EXPRESS_TYPE -> BasketController.expressSum = curSum
                        BASKET_TYPE.SYSTEM_TYPE -> BasketController.systemSum = curSum
                        else -> {}
                    }
                } else {
                    when (currentType) {
                        BASKET_TYPE.EXPRESS_TYPE -> BasketController.expressSum = -2.0
                        BASKET_TYPE.SYSTEM_TYPE -> BasketController.systemSum = -2.0
                        else -> {}
                    }
                }
            }
        })
        val bonusSpinnerItemSelectionListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // A spinner change recomputes the description and remembers the position per
                // basket type in BasketController.
                setDescription()
                when (currentType) {
                    BASKET_TYPE.SYSTEM_TYPE -> BasketController.systemBetTypeSpinnerPosition = position
                    BASKET_TYPE.EXPRESS_TYPE -> BasketController.expressBetTypeSpinnerPosition = position
                    else -> {}
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        betTypeSpinner?.onItemSelectedListener = bonusSpinnerItemSelectionListener
        // A stored position is restored only if it is at least 1 and below the adapter count.
        // Zero, negative or out-of-range values fall back to 0, for example a saved bonus position
        // after the bonus entry was dropped.
        when (currentType) {
            BASKET_TYPE.SYSTEM_TYPE -> {
                val adapterCount = betTypeSpinner?.adapter?.count ?: 0
                if (1 <= BasketController.systemBetTypeSpinnerPosition && BasketController.systemBetTypeSpinnerPosition < adapterCount)
                    betTypeSpinner?.setSelection(BasketController.systemBetTypeSpinnerPosition)
                else {
                    betTypeSpinner?.setSelection(0)
                }
            }
            BASKET_TYPE.EXPRESS_TYPE -> {
                val adapterCount = betTypeSpinner?.adapter?.count ?: 0
                if (1 <= BasketController.expressBetTypeSpinnerPosition && BasketController.expressBetTypeSpinnerPosition < adapterCount)
                    betTypeSpinner?.setSelection(BasketController.expressBetTypeSpinnerPosition)
                else {
                    betTypeSpinner?.setSelection(0)
                }
            }
            else -> {}
        }
        // setCommonCoef also runs setDescription when a system and context are present.
        setCommonCoef()
        // Checking VIP opens the info dialog and switches the button label. The choice is saved
        // per basket type in vipCheck, which is cast to a mutable map.
        chbVip?.setOnCheckedChangeListener { buttonView, checked ->
            setDescription()
            if (checked) {
                BasketVipBetInfoDialog().showVipBetInfoDialog(buttonView.context, view)
                btnSetBet?.text = getString(R.string.basket_make_bet_vip)
            } else {
                btnSetBet?.text = getString(R.string.basket_make_bet)
            }
            currentType?.let { (BasketController.vipCheck as MutableMap<BASKET_TYPE, Boolean>)[it] = checked }
        }
        // VIP is disabled while any basket item has is_live == 1; canEnableVipCheckBox repeats
        // this check later.
        chbVip?.isEnabled =
            BasketController.fullBasket?.values?.find { it.is_live == 1 } == null
        // The clear-basket choice defaults to checked when LoginController holds null. Clicks
        // write it back and ask the parent to sync its own copy.
        chbClearBasket?.isChecked = LoginController.isNeedClearBasket ?: true
        chbClearBasket?.setOnClickListener {
            LoginController.isNeedClearBasket = chbClearBasket?.isChecked
            (parentFragment as BasketFragment).updateCheckClearBasket()
        }
        // betInfoContainer must be non-null here, and its layout params must carry a
        // BottomSheetBehavior, or from throws.
        val behavior = BottomSheetBehavior.from(betInfoContainer!!)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Reads behavior.state instead of newState. The expanded state hides the keyboard and
            // shows the "more" icon; any other state shows the "less" icon.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                ivExpandInfo?.apply {
                    if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        KeyboardUtils.hideKeyboard(bottomSheet)
                        setImageResource(R.drawable.ic_expanded_bet_more)
                    } else {
                        setImageResource(R.drawable.ic_expanded_bet_less)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
        // The arrow toggles the sheet between expanded and collapsed; a tap anywhere on the
        // container is forwarded to the arrow.
        ivExpandInfo?.setOnClickListener {
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            } else {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        betInfoContainer?.setOnClickListener {
            ivExpandInfo?.performClick()
        }

        // This pre-fill can be overwritten by insertSumToField in onResume when a per-type sum is
        // stored.
        val lastBet = LoginController.lastBet
        if (lastBet != null)
            etCurrentSum?.setText(TextFormatUtils.cartEditTextFormat(lastBet))

        ivCoin?.text = LoginController.currencyIco
    }

    /**
     * Runs on every resume, after onViewCreated, so a stored per-type sum wins over the lastBet
     * pre-fill.
     */
    override fun onResume() {
        super.onResume()
        insertSumToField()
    }

    /**
     * A sum of -1.0 means nothing is stored, so the field falls back to LoginController.lastBet if
     * present. A sum of -2.0 means the user left unparseable text, so the field is left as it is.
     * Any other value is written formatted, and the text watcher then stores that value again.
     */
    fun insertSumToField() {
        when (currentType) {
            BASKET_TYPE.SYSTEM_TYPE -> {
                if (BasketController.systemSum == -1.0 ) {
                    if (LoginController.lastBet != null)
                        etCurrentSum?.setText(TextFormatUtils.cartEditTextFormat(LoginController.lastBet))
                } else {
                    if (BasketController.systemSum != -2.0 && BasketController.systemSum != -1.0)
                        etCurrentSum?.setText(TextFormatUtils.cartEditTextFormat(BasketController.systemSum))
                }
            }
            BASKET_TYPE.EXPRESS_TYPE -> {
                if (BasketController.expressSum == -1.0) {
                    if (LoginController.lastBet != null)
                        etCurrentSum?.setText(TextFormatUtils.cartEditTextFormat(LoginController.lastBet))
                } else {
                    if (BasketController.expressSum != -2.0 && BasketController.expressSum != -1.0)
                        etCurrentSum?.setText(TextFormatUtils.cartEditTextFormat(BasketController.expressSum))
                }
            }
            else -> {}
        }
    }

    /**
     * Re-evaluates the VIP checkbox after the basket changes, with the same live-item rule used in
     * onViewCreated.
     */
    fun canEnableVipCheckBox() {
        chbVip?.isEnabled = BasketController.fullBasket?.values?.find { it.is_live == 1 } == null
    }

    /**
     * After restoration, the clear-basket checkbox is set again from the shared LoginController
     * value.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(null)
        chbClearBasket?.isChecked = LoginController.isNeedClearBasket ?: true
    }

    /**
     * The tab bar, bottom event and loading dialog hooks do nothing in this base class.
     */
    override fun hideTabBar() {}

    override fun hideBottomEvent() {}

    abstract fun showEmptyScreen()

    override fun showLoadingDialog(message: String?) {}

    override fun dismissLoadingDialog() {}

    /**
     * The coefficient is formatted with RateUtils, and the last coef.length characters of
     * basket_common_rate are bolded. This relies on the coefficient ending that string.
     */
    open fun setCommonCoef() {
        if (currentSystem != null && context != null) {
            val coef = RateUtils.getViewRate(currentSystem!!.kf)
            requireContext().let {
                val mString = it.getString(R.string.basket_common_rate, coef)
                val spannableString = SpannableStringBuilder(mString)
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    spannableString.length - coef.length,
                    spannableString.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvCommonCoef?.text = spannableString
            }
            setDescription()
        }
    }

    /**
     * Chooses the description text from the VIP state, the stake text and the bet type; it does
     * nothing without a spinner.
     */
    fun setDescription() {
        if (betTypeSpinner != null) {
            // Single items replace the description logic with the error shown through
            // itemUpdatesFailed.
            if (BasketController.fullBasket?.values?.find { it.single == 1 } != null) {
                itemUpdatesFailed(getString(R.string.basket_set_bet_with_single))
            } else {
                val betText = etCurrentSum?.getString()
                val betSum = betText?.toDoubleOrNull() ?: 0.0
                val betValidValue = getMinMaxValidValue(currentSystem, chbVip?.isChecked == true)
                val validMax = betValidValue.validMax
                val validMin = betValidValue.validMin
                // An unknown position gives null and falls into the stake branch below.
                val basketBetType = basketBetTypes.getOrNull(betTypeSpinner?.selectedItemPosition ?: 0)
                if (basketBetType is BasketBetType.BasketBetTypeWin) {
                    if (betText.isNullOrEmpty()) {
                        tvBetDescription?.setText(R.string.basket_set_win_sum)
                    } else {
                        // rounded up to whole cents from the thousandths
                        val correctBetSumCentiCurrency =
                            ((betSum / ((currentSystem?.kf ?: 1.0) - 1.0) * 1000).toLong() + 9) / 10 / 100.0

                        // For example, win 100 with kf 1.3 gives 333.333…; times 1000 that
                        // truncates to 333333, plus 9 is 333342, integer-divided by 10 is 33334,
                        // and divided by 100.0 is 333.34. That stake, not the typed win, is
                        // checked against the limits.
                        if (chbVip?.isChecked == true && correctBetSumCentiCurrency >= validMax ||
                            chbVip?.isChecked != true && correctBetSumCentiCurrency in validMin..validMax
                        ) {
                            val winSum = TextFormatUtils.summWithTwoSymbolsFormat(
                                correctBetSumCentiCurrency
                            )
                            val mString1 = LoginController.getSumWithCurrencyIco(
                                getString(
                                    R.string.basket_win_type_description,
                                    winSum
                                )
                            )
                            val spannableString = SpannableStringBuilder(mString1)
                            // Bolds a tail whose length is the formatted win plus one character
                            // plus the currency icon, counted back from the end of the final
                            // string.
                            spannableString.setSpan(
                                StyleSpan(Typeface.BOLD),
                                spannableString.length - winSum.length - 1 - LoginController.currencyIco.length,
                                spannableString.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            tvBetDescription?.text = spannableString
                        } else if (chbVip?.isChecked == true && correctBetSumCentiCurrency < validMax ||
                            chbVip?.isChecked != true && correctBetSumCentiCurrency < validMin
                        ) {
                            tvBetDescription?.setText(getString(R.string.basket_less_than_min))
                        } else if (chbVip?.isChecked != true && correctBetSumCentiCurrency > validMax)
                            tvBetDescription?.setText(getString(R.string.basket_more_than_max))
                        else
                            tvBetDescription?.setText("")
                    }
                } else {
                    // With an empty field, VIP shows only validMax as the minimum, while regular
                    // bets show both limits.
                    if (betText.isNullOrEmpty()) {
                        if (chbVip?.isChecked == true) {
                            tvBetDescription?.text = LoginController.getSumWithCurrencyIco(getString(R.string.basket_set_bet_vip, TextFormatUtils.interactiveBetsFormat(validMax)))
                        }
                        else {
                            tvBetDescription?.text = LoginController.getSumWithCurrencyIco(getString(R.string.basket_set_bet, TextFormatUtils.replenishmentFormat(validMin), TextFormatUtils.interactiveBetsFormat(validMax)))
                        }
                    } else if (
                        chbVip?.isChecked == true && betSum >= validMax ||
                        chbVip?.isChecked != true && betSum in validMin..validMax
                    ) {
                        // The shown win is betSum * kf, minus the stake for the bonus type. For
                        // example, 100 at kf 2.5 shows 250, or 150 for bonus.
                        var possibleWinAmount = 0.0
                        if (basketBetType is BasketBetType.BasketBetTypeBonus) {
                            possibleWinAmount = betSum
                        }
                        val mString1 = LoginController.getSumWithCurrencyIco(
                            getString(
                                R.string.basket_pari_type_description,
                                TextFormatUtils.summWithTwoSymbolsFormat(((betSum * ((currentSystem?.kf ?: 1.0)) - possibleWinAmount)))
                            )
                        )
                        val spannableString = SpannableStringBuilder(mString1)
                        // Same tail-bold rule as the win branch, formatting the amount again to
                        // get its length.
                        spannableString.setSpan(
                            StyleSpan(Typeface.BOLD),
                            spannableString.length - TextFormatUtils.summWithTwoSymbolsFormat(((betSum * ((currentSystem?.kf ?: 1.0)) - possibleWinAmount))).length - 1 - LoginController.currencyIco.length,
                            spannableString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        tvBetDescription?.text = spannableString
                    } else if (chbVip?.isChecked == true && betSum < validMax ||
                        chbVip?.isChecked != true && betSum < validMin
                    ) {
                        // Too-small amounts get this message. VIP has no maximum, so the too-large
                        // message below applies only to regular bets.
                        tvBetDescription?.setText(getString(R.string.basket_less_than_min))
                    } else if ((chbVip?.isChecked != true && betSum > validMax))
                        tvBetDescription?.setText(getString(R.string.basket_more_than_max))
                    else
                        tvBetDescription?.setText("")
                }
            }
        }
    }

    /**
     * Counts items that are not flagged with both md_kf == 1 and md_st == 1; a null list gives 0.
     * For example, flags (1,1), (1,0), (0,0) count 2.
     */
    protected fun countValidItems(newListItems: List<BasketItem>?) = newListItems?.count {
        !(it.md_kf == 1 && it.md_st == 1)
    } ?: 0

    /**
     * The error text is colored eventScoreColor over its whole length. Without a context the color
     * is 0, which is fully transparent.
     */
    override fun itemUpdatesFailed(message: String) {
        val spannableString = SpannableString(message)
        spannableString.setSpan(
            ForegroundColorSpan(context?.resources?.getColor(R.color.eventScoreColor) ?: 0),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tvError?.visibility = View.VISIBLE
        tvError?.text = spannableString
    }

    /**
     * Any basket item with md_st or md_kf set switches the button to the "changed" label, in its
     * VIP or regular form. A non-empty list replaces the adapter contents, and an empty or null
     * list clears it. updateView runs on every path.
     */
    override fun itemUpdates(newListItems: List<BasketItem>?, isHandlerUpdate: Boolean) {
        val channged = BasketController.fullBasket?.values?.find { it.md_st == 1 || it.md_kf == 1 }
        if (channged != null) {
            if (chbVip?.isChecked == true) {
                btnSetBet?.text = getString(R.string.basket_make_bet_changed_vip)
            } else {
                btnSetBet?.text = getString(R.string.basket_make_bet_changed)
            }

        }
        if (newListItems?.isNotEmpty() == true) {
            val items = newListItems.size
            val adapterItems = adapter?.itemCount
            if (adapterItems == null || items != adapterItems) {
                if (adapter != null) {
                    adapter?.replaceAll(newListItems)
                    updateView(isHandlerUpdate)
                    return
                }
                updateView(isHandlerUpdate)
                return
            }
        }
        if (newListItems?.isNotEmpty() == true) {
            adapter?.replaceAll(newListItems)
        } else {
            adapter?.clear()
        }
        updateView(isHandlerUpdate)
    }

    /**
     * Empties the list and refreshes with isHandlerUpdate false.
     */
    override fun itemsClear() {
        adapter?.clear()
        updateView(false)
    }

    /**
     * Removes the row at position from this adapter and hides the info sheet once the list is
     * empty.
     */
    override fun itemDelete(position: Int, item: BasketItem) {
        adapter?.remove(position)
        if (adapter?.isEmpty() == true) {
            betInfoContainer?.visibility = View.GONE
        }
    }

    /**
     * Finds the checkbox by id in the current view instead of using the abstract property; it does
     * nothing once the view is gone.
     */
    override fun updateCheckClearBasket() {
        view?.findViewById<CheckBox>(R.id.chbClearBasket)?.isChecked = LoginController.isNeedClearBasket ?: true
    }

    override fun getNavigationParent(): NavController {
        return findNavController()
    }

    abstract fun updateView(isHandlerUpdate: Boolean)

    /**
     * Syncs the checkbox before super tears the view down, while findViewById can still reach it.
     */
    override fun onDestroyView() {
        updateCheckClearBasket()
        super.onDestroyView()
    }
}
