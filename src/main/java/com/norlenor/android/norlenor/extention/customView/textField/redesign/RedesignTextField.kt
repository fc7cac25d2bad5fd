/*
 * Provides a redesigned text field that keeps the base class's input field and adds its own title,
 * error and currency labels, inflated into the same view and reached through two bindings over one
 * hierarchy. The host fills the field through fillComponents, which sets label visibility and
 * padding from the descriptor's TYPE and PARAM. For the "amount" PARAM, setTextWatcher installs a
 * watcher that rewrites the typed text on every change into a formatted integer part plus at most
 * two decimals; every other PARAM uses the base watcher. SELECT fields open a popup list whose
 * pick sets selectedItem, and the error methods switch between the info label and the error label
 * and swap the field background to match.
 */
package com.norlenor.android.norlenor.extention.customView.textField.redesign

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.DimensionUtil
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.base.utils.handleUrlClicks
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.base.utils.translate.translatableView.TranslatableTextView
import com.norlenor.android.norlenor.dataClasses.appLog.AppLogger
import com.norlenor.android.norlenor.databinding.CustomViewRedesignEditTextBinding
import com.norlenor.android.norlenor.databinding.CustomViewTextFieldBinding
import com.norlenor.android.norlenor.extention.customView.textField.CustomTextField
import com.norlenor.android.norlenor.extention.customView.textField.SelectionTypeTextFieldDelegate
import com.norlenor.android.norlenor.extention.customView.textField.TextFieldTypes
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse
import com.norlenor.android.norlenor.singletones.LoginController
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class RedesignTextField : CustomTextField {

    /**
     * Stays null until initControl binds the inflated layout; each accessor below reads through
     * it, so calls made before then are silently skipped.
     */
    private var redesignBinding: CustomViewRedesignEditTextBinding? = null

    private val tvHint: TranslatableTextView?
        get() = redesignBinding?.tvTitle

    private val tvError: TranslatableTextView?
        get() = redesignBinding?.tvError

    /**
     * Ten digits still fit in a Long, so the toLongOrNull call in the amount watcher does not
     * overflow on this limit.
     */
    private val numbersBeforeDot = 10 // count of numbers before comma sign
    private val numbersAfterDot = 2 // count of numbers after comma sign
    private var DECIMAL_SEPARATOR = ',' // symbol for next replacement
    private var GROUPING_SEPARATOR = ' '

    /**
     * Kotlin runs property initializers in declaration order, so the separator fields above must
     * stay declared before this block, and this block before formatter, or they would be read
     * before being set.
     */
    var unusualSymbols = DecimalFormatSymbols(Locale.getDefault()).apply {
        decimalSeparator = DECIMAL_SEPARATOR
        groupingSeparator = GROUPING_SEPARATOR
    }
    val formatter = DecimalFormat(TextFormatUtils.replenishmentPattern, unusualSymbols)

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs)

    /**
     * Writes the same hint both inside the edit field and into the separate title label.
     */
    override var hintText: String = ""
        get() = field
        set(value) {
            field = value
            binding?.etText?.hint = value // todo посмотреть нужно ли скрывать hint и вообще его нужно рисовать
            tvHint?.text = value
        }

    /**
     * Shows the info text only when no error is showing, so an error keeps priority; an empty
     * value hides the info label.
     */
    override var infoText: String = ""
        get() = field
        set(value) {
            field = value
            if (tvError != null && tvError?.visibility != View.VISIBLE) {
                tvInfo?.visibility =
                    if (value.isNotEmpty()) View.VISIBLE
                    else View.GONE

                tvInfo?.text = value.toHtmlText()
                tvInfo?.handleUrlClicks()
            }

            // Runs on every assignment, even while an error hides the info label, so the eye and
            // drop-down icons always match the current field type.
            when (textFieldType) {
                TextFieldTypes.TEXT -> {
                    ivChangeVisible?.visibility = View.INVISIBLE
                    ivDropDown?.visibility = View.INVISIBLE
                }
                TextFieldTypes.SELECT,
                TextFieldTypes.RADIO -> {
                    ivChangeVisible?.visibility = View.INVISIBLE
                    ivDropDown?.visibility = View.VISIBLE
                }
                TextFieldTypes.PASSWORD -> {
                    ivChangeVisible?.visibility = View.VISIBLE
                    ivDropDown?.visibility = View.INVISIBLE
                }
                else -> {}
            }
        }

    /**
     * Inflates the redesign layout directly into this view, then binds the base binding and the
     * redesign binding to the same hierarchy, so both read the same inflated views.
     */
    override fun initControl(
        context: Context?,
        attrs: AttributeSet?
    ) {
        this.mAttrs = attrs
        val inflater: LayoutInflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_view_redesign_edit_text, this)
        binding = CustomViewTextFieldBinding.bind(this)
        redesignBinding = CustomViewRedesignEditTextBinding.bind(this)
    }

    /**
     * Turns off the input layout's own hint, helper and error drawing before the base fill,
     * because this view shows those through its own title and error labels.
     */
    override fun fillComponents(descriptor: RowItemsSystemResponse) {
        binding?.textInputLayout?.isHintEnabled = false
        binding?.textInputLayout?.isHelperTextEnabled = false
        binding?.textInputLayout?.isErrorEnabled = false
        super.fillComponents(descriptor)
        // Runs after the base fill, so the title visibility reflects the field type in effect once
        // that fill has finished.
        checkHintVisibility()
        checkCurrencyVisibility(descriptor.PARAM)

        // A LABEL row hides both the title and the input, leaving only the descriptor text, shown
        // through infoText in the info label.
        if (descriptor.TYPE == "LABEL") { // redesign hide all
            tvHint?.visibility = View.GONE
            infoText = descriptor.TXT.orEmpty()
            binding?.textInputLayout?.visibility = View.GONE
        }
    }

    /**
     * Only SELECT fields show the separate title label; every other type hides it.
     */
    private fun checkHintVisibility() {
        tvHint?.visibility =
            if (textFieldType == TextFieldTypes.SELECT) View.VISIBLE
            else View.GONE
    }

    private fun checkCurrencyVisibility(param: String?) {
        redesignBinding?.tvCurrency?.visibility =
            if (param == "amount") View.VISIBLE
            else View.GONE
        redesignBinding?.tvCurrency?.text = LoginController.currencyIco

        // With the currency label visible, the text keeps 32dp from the end edge and 12dp from the
        // start, so typed digits stay clear of that end.
        if (param == "amount") {
            val paddingEnd = DimensionUtil.pxFromDp(32f).toInt()
            val paddingStart = DimensionUtil.pxFromDp(12f).toInt()
            binding?.etText?.setPadding(
                paddingStart,
                0,
                paddingEnd,
                0
            )
        }
    }

    /**
     * Only the "amount" PARAM gets the formatting watcher; its value argument is used only when
     * delegating to the base watcher.
     */
    override fun setTextWatcher(value: TextFieldTypes) {
        if (descriptorValue?.PARAM == "amount") {
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The watcher detaches itself before calling setText and re-attaches after,
                    // because setText would otherwise call afterTextChanged again and recurse.
                    etText?.removeTextChangedListener(this)
                    etText?.let {
                        if (s != null) {
                            try {
                                // Grouping separators left by earlier formatting are stripped
                                // first, so the integer part parses as plain digits.
                                var enteredText = s.toString().replace(
                                    GROUPING_SEPARATOR.toString(),
                                    ""
                                )
                                // Counts characters from the cursor to the end, so the cursor can
                                // be placed the same distance from the end after reformatting.
                                val cursorPosition = s.length - it.selectionStart

                                // Single characters skip formatting: one digit stays as typed,
                                // while a lone separator is cleared in the branch below.
                                if (enteredText.length > 1) {
                                    try {
                                        // Any of the three separators splits the text; for
                                        // "12,345" the list is "12" and "345", so afterDot becomes
                                        // "34" and the integer part is 12.
                                        val list =
                                            enteredText.split(DECIMAL_SEPARATOR, '.', ',')
                                        val afterDot = list.getOrNull(1)?.take(numbersAfterDot)
                                        val onlyNumbers = list.getOrNull(0)
                                            ?.take(numbersBeforeDot)
                                        val number = onlyNumbers?.toLongOrNull() ?: 0
                                        // A zero or unparsable integer part becomes "0", so "0,5"
                                        // keeps its leading zero instead of going through the
                                        // formatter.
                                        var beforeDot =
                                            if (number == 0L) "0" else formatter.format(number)
                                        val lastChar = enteredText.lastOrNull()
                                        // A trailing '.' or ',' keeps the decimal separator on
                                        // screen while the user is still typing the decimals.
                                        if (afterDot != null
                                            || lastChar == '.'
                                            || lastChar == ','
                                        ) {
                                            beforeDot += "$DECIMAL_SEPARATOR$afterDot"
                                        }

                                        // Text is only rewritten when it differs, which also keeps
                                        // the cursor where it is when the input is already
                                        // formatted.
                                        if (beforeDot != s.toString()) {
                                            Log.i("TAG", "afterTextChanged: $beforeDot")
                                            it.setText(beforeDot)

                                            // With the cursor at the end of "1234" the offset is
                                            // 0, so positionToSet equals the new length and the
                                            // cursor lands at the end; positions past the end are
                                            // clamped to it.
                                            val positionToSet = beforeDot.length - cursorPosition
                                            if (1 <= it.length() && it.length() < positionToSet)
                                                it.setSelection(it.length())
                                            else if (positionToSet > 0 && positionToSet <= it.length())
                                                it.setSelection(positionToSet)
                                        }
                                    } catch (e: Exception) {
                                        AppLogger.stackTraceLog(e)
                                    }
                                } else if (
                                    enteredText == DECIMAL_SEPARATOR.toString() ||
                                    enteredText == GROUPING_SEPARATOR.toString() ||
                                    enteredText == "." ||
                                    enteredText == ","
                                ) {
                                    it.setText("")
                                }
                            } catch (e: Exception) {
                                AppLogger.stackTraceLog(e)
                            }
                        }
                    }

                    etText?.addTextChangedListener(this)
                    // The change callback fires on every edit, after the listener is attached
                    // again.
                    changeFun?.invoke()
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
            }
            binding?.etText?.addTextChangedListener(textWatcher)
        } else {
            super.setTextWatcher(value)
        }
    }

    /**
     * Builds the list on each call; the popup matches the field's width and opens just below the
     * input.
     */
    override fun showSelectDialog() {
        val popUp = PopupWindow(context)
        popUp.width = width
        val adapter = DelegationAdapter<List<Any>>()
        adapter.manager.addDelegate(
            SelectionTypeTextFieldDelegate(
                R.layout.item_spinner_dialog_redesign,
                {
                    // A pick stores the item, closes the popup and fires the change callback, in
                    // that order.
                    selectedItem = it
                    popUp.dismiss()
                    changeFun?.invoke()
                }
            )
        )

        val recyclerView = RecyclerView(context)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.itemAnimator = null
        adapter.addAll(selectionItems)

        // Focusable so the popup itself receives input, such as the back key, while it is open.
        popUp.isFocusable = true
        popUp.height = WindowManager.LayoutParams.WRAP_CONTENT
        popUp.contentView = recyclerView
        popUp.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        popUp.elevation = 30f
        popUp.showAsDropDown(binding?.etText, 0, 0)
    }

    /**
     * Hides the info label, shows the error text with clickable links, and gives the input the
     * error background.
     */
    override fun setError(error: String) {
        tvInfo?.visibility = View.GONE
        tvError?.visibility =
            if (error.isNotEmpty()) View.VISIBLE
            else View.GONE
        tvError?.text = error.toHtmlText()
        tvError?.handleUrlClicks()

        tvError?.visibility = View.VISIBLE
        binding?.etText?.background =
            ContextCompat.getDrawable(context, R.drawable.edit_text_error_background)
    }

    /**
     * Reuses setError("") for the label switching and error background, then sets the spannable
     * text and a link movement method so its clickable spans respond to taps.
     */
    override fun setSpannableError(spannableString: SpannableString) {
        setError("")
        tvError?.movementMethod = LinkMovementMethod.getInstance()
        tvError?.text = spannableString
    }

    /**
     * Brings the info label back only if it still has text, then clears the error label and
     * restores the normal input background.
     */
    override fun hideError() {
        tvInfo?.visibility =
            if (tvInfo?.text.isNullOrEmpty()) View.GONE
            else View.VISIBLE
        tvError?.text = ""
        tvError?.visibility = View.GONE
        binding?.etText?.background =
            ContextCompat.getDrawable(context, R.drawable.edit_text_selector)
    }

    override fun validate(): Boolean {
        // todo проверка на заполненость / нажатость
        return true
    }
}
