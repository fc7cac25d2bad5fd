/*
 * Lets a ConstraintLayout-based input show a currency label at the end of its edit text.
 * addCurrencyTextViewToContainer has to run first: it creates the label, pins it to the edit text
 * and reserves end padding. Until then initCurrencyTextViewStyle and setCurrency do nothing,
 * because they only act on a non-null currencyTextView. setCurrency widens the padding for longer
 * currency strings.
 */
package redesign.input.outline.base.currency

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.pelrora.new_ui_core_base_atom.R
import com.norlenor.android.norlenor.base.utils.DimensionUtil

/**
 * These sizes are in dp and are converted to pixels where they are used.
 */
private const val editTextEndMargin = 18

private const val defaultEndPaddingDp = 41

private const val additionalCurrencyPaddingPerSymbolDp = 10

interface ICurrencyOutlineInput {

    var currencyTextView: AppCompatTextView?

    val editTextView: View?

    fun addCurrencyTextViewToContainer(context: Context, thisView: ConstraintLayout) {
        val constraintSet = ConstraintSet()
        // The clone is taken before the label is added, and applyTo runs only after the label is a
        // child. This keeps the existing constraints and lets the new ones take effect.
        constraintSet.clone(thisView)
        val textView = AppCompatTextView(context).apply {
            id = View.generateViewId()
            thisView.addView(this)
        }
        // With no edit text, the label is still added but has no constraints, and no end padding
        // is reserved.
        editTextView?.let {
            val marginEnd: Int = DimensionUtil.dpToPx(editTextEndMargin)
            constraintSet.apply {
                connect(textView.id, ConstraintSet.TOP, it.id, ConstraintSet.TOP)
                connect(textView.id, ConstraintSet.END, it.id, ConstraintSet.END, marginEnd)
                connect(textView.id, ConstraintSet.BOTTOM, it.id, ConstraintSet.BOTTOM)
                constrainHeight(textView.id, ConstraintSet.WRAP_CONTENT)
                constrainWidth(textView.id, ConstraintSet.WRAP_CONTENT)
            }
        }
        currencyTextView = textView
        editTextView?.let {
            val defaultEndPadding = DimensionUtil.dpToPx(defaultEndPaddingDp)
            it.setPaddingRelative(it.paddingLeft, it.paddingTop, defaultEndPadding, it.paddingBottom)
        }
        constraintSet.applyTo(thisView)
    }

    fun initCurrencyTextViewStyle() {
        currencyTextView?.setTextAppearance(R.style.robotoRegular_20_PrimaryTextStyle)
    }

    fun setCurrency(currency: String = "") {
        currencyTextView?.text = currency
        // widen the end padding only for currencies longer than one symbol
        if (currency.length > 1) {
            editTextView?.let {
                it.setPaddingRelative(
                    it.paddingLeft,
                    it.paddingTop,
                    DimensionUtil.dpToPx(defaultEndPaddingDp + (currency.length - 1) * additionalCurrencyPaddingPerSymbolDp),
                    it.paddingBottom
                )
            }
        }
    }
}
