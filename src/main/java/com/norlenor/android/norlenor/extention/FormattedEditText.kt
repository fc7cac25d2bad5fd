package com.norlenor.android.norlenor.extention

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.TextFormatUtils
import com.norlenor.android.norlenor.singletones.LoginController
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The constructors install the text watcher and adapter, and the init block must run first so that
 * formatter is ready.
 */
@Suppress("LeakingThis")
open class FormattedEditText : AutoCompleteTextView {
    private val maxElementCount = 16
    private var currentDigit : Double? = null

    var textChangedListener: TextWatcher? = null

    var DECIMAL_SEPARATOR: Char = '.'
    var GROUPING_SEPARATOR: Char = ' '



    var unusualSymbols : DecimalFormatSymbols


    val formatter: DecimalFormat

    /**
     * Property initializers and init run before any constructor body, so this sees the default
     * separators '.' and ' ' even if they are reassigned later.
     */
    init {
        val otherSymbols = DecimalFormatSymbols(Locale.getDefault())
        otherSymbols.decimalSeparator = DECIMAL_SEPARATOR
        otherSymbols.groupingSeparator = GROUPING_SEPARATOR
        unusualSymbols = otherSymbols
        formatter = DecimalFormat(TextFormatUtils.replenishmentPattern, unusualSymbols)

    }

    constructor(context: Context) : super(context) {
        setMoneyInputPatternEnabled()
        setAdapter()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        try {
            setMoneyInputPatternEnabled()
            setAdapter()
        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setMoneyInputPatternEnabled()
        setAdapter()
    }

    /**
     * Only the watcher installed by this view is removed, and later calls to afterTextChanged stop
     * formatting.
     */
    fun removeMoneyPattern() {
        this.removeTextChangedListener(textChangedListener)
    }

    fun removeAutoComplete() {
        setAdapter(ArrayAdapter(context, R.layout.spinner_item, listOf<String>()))
    }

    private fun setMoneyInputPatternEnabled() {
        val editText: FormattedEditText = this

        val watch: TextWatcher = object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                //ничего не делаем
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                //ничего не делаем
            }

            // Rebuilds the text as a grouped integer part plus at most two decimals, capped at
            // maxElementCount characters.
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    val formattedString: String
                    var digitString: String = ""
                    try {
                        digitString = s.toString().replace(GROUPING_SEPARATOR.toString(), "")
                        // Cursor distance from the end of the text, so the caret can be placed at
                        // the same offset from the end after reformatting.
                        val cursor = s.length - editText.selectionStart
                        // A single character is left as typed, but a lone separator is cleared so
                        // the field never starts with one.
                        if (digitString.length <= 1) {
                            if (digitString == DECIMAL_SEPARATOR.toString() || digitString == GROUPING_SEPARATOR.toString() || digitString == "." || digitString == ",") {
                                editText.setText("")
                            }
                            return
                        }


                        // '.', ',' and DECIMAL_SEPARATOR all count as the decimal mark. Anything
                        // after a second mark is dropped.
                        val splitList = digitString.split(DECIMAL_SEPARATOR, '.', ',')

                        val doubleDecimal = splitList.getOrNull(1)
                        val mainDigitString = splitList.getOrNull(0)


                        // An integer part that is empty or does not parse becomes 0. For example,
                        // ".5" becomes "0.5".
                        val mainDigit = mainDigitString?.toLongOrNull() ?: 0L
                        val mainDigitFormatted =
                            if (mainDigit == 0L) "0" else formatter.format(mainDigit)
                        // A trailing mark is kept so the user can keep typing decimals. For
                        // example, "12," becomes "12.".
                        val containsAfterDoubleDecimal =
                            doubleDecimal != null || digitString.lastOrNull() == '.' || digitString.lastOrNull() == ','
                        formattedString = if (containsAfterDoubleDecimal) {
                            "$mainDigitFormatted$DECIMAL_SEPARATOR${doubleDecimal?.take(2) ?: ""}"
                        } else {
                            mainDigitFormatted
                        }

                        val formattedSubstring = if (formattedString.length > maxElementCount) {
                            formattedString.substring(0, maxElementCount)
                        } else {
                            formattedString
                        }
                        // Text is written back only when it differs, so the setText call that
                        // re-enters this watcher stops at this check.
                        if (formattedSubstring != s.toString()) {
                            editText.setText(formattedSubstring)
                            var delta = (formattedSubstring.length - cursor)
                            val selection = editText.length()
                            // decimal part of the output plus its separator
                            val decimalLength = formattedSubstring.split(DECIMAL_SEPARATOR, '.', ',')
                                .getOrNull(1)?.let { it.length + 1 } ?: 0
                            if (delta > selection && selection > 0) {
                                delta = selection
                            } else if ((cursor - decimalLength) % 4 == 3) {
                                delta--
                            }
                            // The caret is moved only to a position inside the new text. Otherwise
                            // it stays where setText left it.
                            if (delta > 0 && delta <= editText.length()) {
                                editText.setSelection(delta)
                            }
                            return
                        } else {
                            return
                        }
                    } catch (e: Exception) {
                        try {

                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        return
                    }
                }
            }
        }
        textChangedListener = watch
        addTextChangedListener(watch)
    }

    private fun setAdapter(){
        setAdapter(ArrayAdapter(context, R.layout.spinner_item, LoginController.favoriteBetMap))
    }



    /**
     * Returns the text without grouping separators, but the decimal mark is kept as typed.
     */
    fun getString(): String {
        return text.toString().replace(GROUPING_SEPARATOR.toString(), "")
    }

}

/**
 * The typed text as getString() gives it, read as a property.
 */
val FormattedEditText.string: String
    get() = getString()
