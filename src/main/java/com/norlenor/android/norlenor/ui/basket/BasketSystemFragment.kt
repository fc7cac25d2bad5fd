/*
 * Drives the system-bet basket screen, which shows a spinner of system variants, the combined rate
 * and the number of bet variants for the chosen variant. The view binding is created in
 * onCreateView and cleared in onDestroyView, and every overridden view getter reads through it, so
 * each of them yields null outside that window. updateView checks the basket size against the 3 to
 * 16 range and then fills the spinner from BasketController.basketSystems, skipping its first
 * entry. Selecting a spinner item sets currentSystem, which setCommonCoef and setBetVariant then
 * render as bold text.
 */
package com.norlenor.android.norlenor.ui.basket

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.RateUtils
import com.norlenor.android.norlenor.databinding.FragmentBasketSystemBinding
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.norlenor.android.norlenor.ui.navigationScreen.NavigationDrawerActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BasketSystemFragment : BaseSystemBasketFragment() {

    companion object {
        fun newInstance() = BasketSystemFragment()
    }

    /**
     * Kept nullable so that views are not held after onDestroyView; all getters below go through
     * safe calls on it.
     */
    var binding: FragmentBasketSystemBinding? = null

    override val rvBets get() = binding?.rvBets
    override val betInfoContainer get() = binding?.betInfoContainer
    override val chbVip get() = binding?.chbVip
    override val etCurrentSum get() = binding?.etCurrentSum
    override val tvInfo get() = binding?.tvInfo
    override val shadowView get() = binding?.shadowView
    override val btnSetBet get() = binding?.btnSetBet
    override val chbClearBasket get() = binding?.chbClearBasket
    override val view8 get() = binding?.view8
    override val textInputLayout get() = binding?.textInputLayout
    override val betTypeSpinner get() = binding?.betTypeSpinner
    override val textInputLayout2 get() = binding?.textInputLayout2
    override val tvCommonCoef get() = binding?.tvCommonCoef
    override val layoutFavoriteBets get() = binding?.layoutFavoriteBets
    override val tvBetDescription get() = binding?.tvBetDescription
    override val ivCoin get() = binding?.ivCoin
    override val view147 get() = binding?.view147
    override val tvError get() = binding?.tvError
    override val ivExpandInfo get() = binding?.ivExpandInfo
    val systemTypeSpinner get() = binding?.systemTypeSpinner
    val tvBetVariant get() = binding?.tvBetVariant

    override var decorator: RecyclerView.ItemDecoration? = BasketExpressDecorator(16f)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBasketSystemBinding.inflate(inflater, container, false)
        return binding?.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before super.onViewCreated, so the spinner and currentSystem are already set when
        // the base class initialises its views.
        updateView(false)

        etCurrentSum?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                etCurrentSum?.showDropDown()
                etCurrentSum?.hint = ""
            }
            // Collapses any selection to its end point, leaving the cursor at the end of what was
            // selected; the same call is repeated after a dropdown pick and after every text
            // change.
            etCurrentSum?.setSelection(etCurrentSum?.selectionEnd ?: 0)
        }

        etCurrentSum?.setOnItemClickListener { _, _, _, _ ->
            etCurrentSum?.setSelection(etCurrentSum?.selectionEnd ?: 0)
        }

        etCurrentSum?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                etCurrentSum?.setSelection(etCurrentSum?.selectionEnd ?: 0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        super.onViewCreated(view, savedInstanceState)

        // The non-null assertion throws if the binding is missing; the sheet is forced open on
        // every view creation.
        BottomSheetBehavior.from<View>(betInfoContainer!!).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        tvInfo?.setOnClickListener {
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after super so that, when VIP is on, maxVipSum replaces whatever sum text the view
        // state restore put back.
        val vipCheckBoxTurnOn = isVipCheckBoxTurnOn("3", BASKET_TYPE.SYSTEM_TYPE)
        chbVip?.isChecked = vipCheckBoxTurnOn
        if (vipCheckBoxTurnOn) {
            BasketController.maxVipSum?.let { etCurrentSum?.setText(it) }
        }
    }

    /**
     * Any exception here, including those from the non-null assertions on fullBasket and the
     * activity, is caught and only printed, so the screen keeps its previous state.
     */
    override fun updateView(isHandlerUpdate: Boolean) {
        try {
            // Fewer than 3 or more than 16 basket entries hide the bet container and show the
            // matching limit message instead.
            if (BasketController.fullBasket!!.size < 3 || BasketController.fullBasket!!.size > 16) {
                if (BasketController.fullBasket!!.size > 16) {
                    tvInfo?.text = getString(R.string.basket_system_max_count)
                } else {
                    tvInfo?.text = getString(R.string.basket_system_min_count)
                }
                betInfoContainer?.isVisible = false
                tvInfo?.isVisible = true
            } else {
                // Spinner position p always maps to basketSystems[p + 1], because entry 0 is never
                // listed; getOrNull gives null when there are fewer than two entries.
                currentSystem = BasketController.basketSystems?.getOrNull(1)
                currentType = BASKET_TYPE.SYSTEM_TYPE
                val arr: List<String> =
                    if (BasketController.basketSystems == null) {
                        mutableListOf()
                    } else {
                        val systemTypeArray = mutableListOf<String>()
                        if (BasketController.basketSystems != null) {
                            BasketController.basketSystems?.subList(
                                1,
                                BasketController.basketSystems!!.size
                            )
                                ?.forEach {
                                    // Label is ex_cnt/bets_cnt of each listed system, in
                                    // basketSystems order.
                                    systemTypeArray.add("${it.ex_cnt}/${it.bets_cnt}")
                                }
                        }
                        systemTypeArray
                    }
                val adapter = ArrayAdapter(
                    NavigationDrawerActivity.activity?.get()!!,
                    R.layout.spinner_item,
                    arr
                )
                // The previous selection is read before the adapter is replaced, so the user's
                // choice can survive a refresh.
                var i = systemTypeSpinner?.selectedItemPosition ?: 0
                systemTypeSpinner?.adapter = adapter
                val listener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Guards the p + 1 mapping: with 4 systems, positions 0 to 2 are valid and
                        // set currentSystem; anything else shows the minimum-count message.
                        if ((BasketController.basketSystems?.size ?: 0) > position + 1) {
                            currentSystem =
                                BasketController.basketSystems?.getOrNull(position + 1)
                            // Stored so the next updateView can reselect this position.
                            BasketController.systemTypeSpinnerPosition = position
                        } else {
                            tvInfo?.text = getString(R.string.basket_system_min_count)
                            betInfoContainer?.isVisible = false
                            tvInfo?.isVisible = true
                        }
                        // Called in both branches, so the rate and variant texts are redrawn even
                        // when currentSystem was not changed.
                        setCommonCoef()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
                // The listener stays detached until the position is chosen and set below, then is
                // attached again.
                systemTypeSpinner?.onItemSelectedListener = null
                val bettingButtonCount = systemTypeSpinner?.adapter?.count ?: 0
                // Clamps a stale position to the last item, e.g. 5 becomes 2 when only 3 items
                // exist.
                if (i >= bettingButtonCount) {
                    i = (bettingButtonCount - 1)
                }

                // Runs on the first refresh that has items: it looks for the system whose id text
                // equals vipBetSystemType among the listed entries.
                if (BasketController.needToSetupSystemType) {
                    // Preselect the system type stored for the VIP bet, if it is present
                    var index = BasketController.basketSystems?.let {
                        if (it.size > 1) {
                            it.subList(1, it.size).indexOfFirst { system ->
                                system.id?.toString() == BasketController.vipBetSystemType && BasketController.vipBetSystemType != null
                            }
                        } else {
                            0
                        }
                    } ?: 0
                    if (index < 0) {
                        index = 0
                    }
                    // Only indices from 1 upward count, so a match on the first listed item falls
                    // through to the stored position, and if that is also 0 or out of range, the
                    // clamped previous selection stays.
                    if (index in 1 until bettingButtonCount) {
                        i = index
                    } else {
                        if (BasketController.systemTypeSpinnerPosition in 1 until bettingButtonCount) {
                            i = BasketController.systemTypeSpinnerPosition
                        }
                    }
                } else {
                    if (BasketController.systemTypeSpinnerPosition in 1 until bettingButtonCount) {
                        i = BasketController.systemTypeSpinnerPosition
                    }
                }
                // The flag is cleared only once the spinner has items, so an empty refresh leaves
                // the VIP preselection pending.
                if (bettingButtonCount > 0) {
                    BasketController.needToSetupSystemType = false
                }
                systemTypeSpinner?.setSelection(i)
                systemTypeSpinner?.onItemSelectedListener = listener
                betInfoContainer?.isVisible = true
                tvInfo?.isVisible = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setCommonCoef() {
        // Nothing is drawn if the activity reference is gone.
        val activity = (NavigationDrawerActivity.activity?.get() ?: return)

        if (currentSystem != null && context != null) {
            val rate = RateUtils.cartFormatted(currentSystem?.kf ?: 0.0)
            val rateBuilder =
                SpannableStringBuilder(activity.getString(R.string.basket_common_rate, rate))
            // Bolds the last rate.length characters, so the format string must end with the rate
            // argument for the bold to land on the number.
            rateBuilder.setSpan(
                StyleSpan(Typeface.BOLD),
                rateBuilder.length - rate.length,
                rateBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            tvCommonCoef?.text = rateBuilder
            // The description is refreshed only when a system is chosen and the fragment is
            // attached.
            setDescription()
        }
        setBetVariant()
    }

    fun setBetVariant() {
        val activity = NavigationDrawerActivity.activity?.get() ?: return

        // When currentSystem or var_num is null, this is the text null, which is then shown and
        // bolded.
        val count = currentSystem?.var_num.toString()
        val builder =
            SpannableStringBuilder(activity.getString(R.string.basket_choices_count, count))
        // Same trailing-argument rule as the rate: the bold covers the last count.length
        // characters.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            builder.length - count.length,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        tvBetVariant?.text = builder
    }

    override fun showEmptyScreen() {
        // The message text is left as it was, unlike the size checks in updateView, which set it.
        betInfoContainer?.isVisible = false
        tvInfo?.isVisible = true
    }

    override fun onDestroyView() {
        // Cleared before super so that later calls, such as a handler-driven updateView, find null
        // views and do nothing.
        binding = null
        super.onDestroyView()
    }
}
