/*
 * Express tab of the basket screen. It inflates its own binding and hands each view to
 * `BaseSystemBasketFragment` through overridden nullable properties. Those properties are null
 * before `onCreateView` and after `onDestroyView`. `updateView` reads the basket size from
 * `BasketController` to choose between the betting form and an info message. `onViewStateRestored`
 * reapplies the stored VIP checkbox and sum.
 */
package com.norlenor.android.norlenor.ui.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.FragmentBasketExpressBinding
import com.norlenor.android.norlenor.extention.FormattedEditText
import com.norlenor.android.norlenor.extention.customView.CustomFavoriteBetsView
import com.norlenor.android.norlenor.singletones.BasketController
import com.norlenor.android.norlenor.ui.basket.mvp.BASKET_TYPE
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class BasketExpressFragment
    : BaseSystemBasketFragment() {

    // Item decoration applied to the bets list; 16f is passed straight to
    // `BasketExpressDecorator`.
    override var decorator: RecyclerView.ItemDecoration? = BasketExpressDecorator(16f)
    // Each override reads through `binding` on every access, so after `onDestroyView` the base
    // class sees null views instead of stale ones.
    override val rvBets: RecyclerView? get() = binding?.rvBets
    override val shadowView: View? get() = binding?.shadowView
    override val betInfoContainer: ConstraintLayout? get() = binding?.betInfoContainer
    override val btnSetBet: AppCompatButton? get() = binding?.btnSetBet
    override val chbClearBasket: AppCompatCheckBox? get() = binding?.chbClearBasket
    override val chbVip: AppCompatCheckBox? get() = binding?.chbVip
    override val view8: View? get() = binding?.view8
    override val textInputLayout: FrameLayout? get() = binding?.textInputLayout
    override val betTypeSpinner: AppCompatSpinner? get() = binding?.betTypeSpinner
    override val textInputLayout2: FrameLayout? get() = binding?.textInputLayout2
    override val etCurrentSum: FormattedEditText? get() = binding?.etCurrentSum
    override val tvCommonCoef: AppCompatTextView? get() = binding?.tvCommonCoef
    override val layoutFavoriteBets: CustomFavoriteBetsView? get() = binding?.layoutFavoriteBets
    override val tvBetDescription: AppCompatTextView? get() = binding?.tvBetDescription
    override val ivCoin: AppCompatTextView? get() = binding?.ivCoin
    override val view147: View? get() = binding?.view147
    override val tvError: AppCompatTextView? get() = binding?.tvError
    override val ivExpandInfo: AppCompatImageView? get() = binding?.ivExpandInfo
    override val tvInfo: AppCompatTextView? get() = binding?.tvInfo

    var binding: FragmentBasketExpressBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentBasketExpressBinding.inflate(inflater, container, false)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The express/info layout is chosen before the base class's `onViewCreated` runs.
        updateView(false)
        // On focus it shows the sum suggestions and clears the hint. Any exception from
        // `showDropDown` is printed and ignored. On both gaining and losing focus, the cursor is
        // moved to the end of the text.
        etCurrentSum?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                try {
                    etCurrentSum?.showDropDown()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                etCurrentSum?.hint = ""
            }
            etCurrentSum?.setSelection(etCurrentSum?.text?.length ?: 0)
        }
        // Picking a suggestion replaces the text, so the cursor is moved to its end again.
        etCurrentSum?.setOnItemClickListener { parent, view, position, id ->
            etCurrentSum?.setSelection(etCurrentSum?.text?.length ?: 0)
        }
        super.onViewCreated(view, savedInstanceState)
        // `BottomSheetBehavior.from` needs `betInfoContainer` to carry a bottom-sheet behavior
        // inside a `CoordinatorLayout`, and `!!` needs the binding to be set. The sheet always
        // opens expanded.
        val bottomSheetBehavior = BottomSheetBehavior.from(betInfoContainer!!)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        tvInfo?.setOnClickListener {

        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // This runs after the framework has restored saved view state. The VIP checkbox and sum
        // set below therefore replace whatever the restored views held.
        super.onViewStateRestored(savedInstanceState)
        val compress1IsTurnOn = isVipCheckBoxTurnOn("2", BASKET_TYPE.EXPRESS_TYPE)
        chbVip?.isChecked = compress1IsTurnOn
        if (compress1IsTurnOn) {
            // The sum is filled only when VIP is on and `maxVipSum` is non-null; otherwise the
            // field keeps its current text.
            val compres1Value = BasketController.maxVipSum
            compres1Value?.let {
                etCurrentSum?.setText(it)
            }
        }
    }

    override fun updateView(isHandlerUpdate: Boolean) {
        // Expects `fullBasket` to be set. With 2 to 20 items the betting form is shown. For
        // example, 21 items fall to the max-count message, while 0 or 1 item fall to the min-count
        // message.
        if (BasketController.fullBasket?.size!! > 1 && BasketController.fullBasket?.size!! < 21){
            // The express bet uses the first system from `basketSystems`, or null when that list
            // is null or empty.
            currentSystem = BasketController.basketSystems?.getOrNull(0)
            currentType = BASKET_TYPE.EXPRESS_TYPE
            setCommonCoef()
            betInfoContainer?.visibility = View.VISIBLE
            tvInfo?.visibility = View.GONE
        } else {
            if(BasketController.fullBasket?.size!! > 20) {
                tvInfo?.text = getString(R.string.basket_express_max_count)
                betInfoContainer?.visibility = View.GONE
                tvInfo?.visibility = View.VISIBLE
            }
            else {
                tvInfo?.text = getString(R.string.basket_express_min_count)
                betInfoContainer?.visibility = View.GONE
                tvInfo?.visibility = View.VISIBLE
            }
        }
    }

    // Hides the form and shows `tvInfo` with whatever text it last held.
    override fun showEmptyScreen() {
        betInfoContainer?.visibility = View.GONE
        tvInfo?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Cleared before `super` so that every view property above returns null from here on.
        binding = null
        super.onDestroyView()
    }


    companion object {
        fun newInstance() : BasketExpressFragment {
            return BasketExpressFragment()
        }


    }


}
