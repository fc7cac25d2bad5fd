/*
 * Form input view that inflates a text-field layout and reconfigures it for plain text, password,
 * phone, number or single-choice entry. A caller normally passes a server descriptor to
 * fillComponents, which picks the field type, pre-fills the value or the chosen option, builds the
 * helper text and sets numeric and length limits. validate later checks the current value against
 * those limits. The textFieldType, infoText and selectedItem setters share the view state: setting
 * the type wires listeners and then re-applies infoText, and re-applying infoText resets the error
 * look and shows the icons that suit the type. Views exist only after initControl binds the
 * layout; before that every view getter yields null and the setters change no views.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.adapters.DelegationAdapter
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.CustomViewTextFieldBinding
import com.norlenor.android.norlenor.extention.SimpleTextWatcher
import com.norlenor.android.norlenor.network.response.OptionItemResponse
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse
import com.norlenor.android.norlenor.network.response.getJsonString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

class CustomTextField : CustomTextFieldView,
    ICustomEditText {

    /**
     * Optional numeric bounds checked by validate; fillComponents sets them only from descriptor
     * values above zero.
     */
    var MIN: Double? = null
    var MAX: Double? = null
    /**
     * Inclusive character-count range checked by validate; it is 0..50 unless the descriptor
     * supplies MINLENGTH or MAXLENGTH.
     */
    private var minLength = 0
    private var maxLength = 50

    /**
     * Null until initControl binds the inflated layout, so each getter below returns null before
     * that.
     */
    private var binding: CustomViewTextFieldBinding? = null
    fun getIndicatorView(): View? = binding?.indicatorView
    fun getTextInputLayout(): TextInputLayout? = binding?.textInputLayout
    fun getIvClear(): AppCompatImageView? = binding?.ivClear
    fun getIvInfo(): AppCompatImageView? = binding?.ivInfo
    fun getEtText(): TextInputEditText? = binding?.etText
    fun getTvInfo(): AppCompatTextView? = binding?.tvInfo
    private fun getIvError(): AppCompatImageView? = binding?.ivError
    private fun getIvChangeVisible(): AppCompatCheckBox? = binding?.ivChangeVisible
    private fun getIvDropDown(): AppCompatImageView? = binding?.ivDropDown

    /**
     * The initializer writes the backing field directly, so views are wired only when the type is
     * assigned later, as fillComponents and the selectionItems setter do.
     */
    override var textFieldType : TextFieldTypes = TextFieldTypes.TEXT
        set(value) {
            field = value
            // Focus handler shared by the editable types: on every focus change it re-applies
            // infoText, which clears any error look, and then colours the indicator for the
            // focused or unfocused state.
            val fingAction = {
                getEtText()?.let {
                    it.setOnFocusChangeListener { _, isFocused ->
                        this.infoText = this.infoText

                        if (isFocused) {
                            this.getIndicatorView()?.setBackgroundResource(R.color.blue_color_for_all_themes)
                        } else {
                            this.getIndicatorView()?.setBackgroundResource(R.color.delimiter_gray_colors)
                        }
                    }
                }
            }
            when(value){
                TextFieldTypes.TEXT -> {
                    getEtText()?.addTextChangedListener(object: SimpleTextWatcher() {
                        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                            // More than two characters counts as enough input: the error is
                            // cleared and, while focused, the clear icon is shown; two or fewer
                            // hide it, so typing "ab" keeps it hidden and "abc" shows it.
                            if((getEtText()?.text?.length ?: 0) > 2 
                                && value == TextFieldTypes.TEXT){
                                this@CustomTextField.hideError()
                                if(getEtText()?.hasFocus() == true){
                                    getIvClear()?.visibility = View.VISIBLE
                                }
                            } else {
                                if(getEtText()?.hasFocus() == true){
                                    getIvClear()?.visibility = View.INVISIBLE
                                }
                            }

                            // Runs the change callback on every edit, after the error and icon
                            // state are updated.
                            changeFun?.invoke()
                        }
                    })
                    fingAction.invoke()
                }
                TextFieldTypes.PASSWORD -> {
                    getEtText()?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    // The checkbox toggles between masked and visible password input; the class
                    // stays TYPE_CLASS_TEXT in both states.
                    getIvChangeVisible()?.setOnClickListener {
                        if(getIvChangeVisible()?.isChecked == true){
                            getEtText()?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        } else{
                            getEtText()?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }
                    }
                    fingAction.invoke()
                }
                TextFieldTypes.SELECT, TextFieldTypes.RADIO -> {

                    // The field is not focusable, so taps open the option dialog instead of the
                    // keyboard.
                    getEtText()?.isFocusable = false

                    // Built anew on each tap: a RecyclerView listing the current selectionItems is
                    // shown in a plain AlertDialog, so options assigned after setup still appear.
                    val openSelect = View.OnClickListener {

                        val rvSelect = RecyclerView(context)
                        val adapter = DelegationAdapter<Any>()

                        rvSelect.adapter = adapter

                        adapter.addAll(selectionItems)
                        rvSelect.layoutManager = LinearLayoutManager(context)
                        rvSelect.itemAnimator = null

                        val dialog = AlertDialog.Builder(context).create()

                        // Choosing a row stores it as selectedItem, which writes its TXT into the
                        // field, then closes the dialog and runs the change callback.
                        adapter.manager.addDelegate(SelectionTypeTextFieldDelegate {
                            selectedItem = it
                            dialog.cancel()

                            changeFun?.invoke()
                        })

                        dialog.setView(rvSelect)
                        dialog.show()

                        this.getIndicatorView()?.setBackgroundResource(R.color.delimiter_gray_colors)

                        this.infoText = infoText
                    }

                    // Both the layout and the edit text open the dialog, so a tap anywhere on the
                    // field works.
                    getTextInputLayout()?.setOnClickListener(openSelect)
                    getEtText()?.setOnClickListener(openSelect)
                }
                TextFieldTypes.PHONE -> {
                    getEtText()?.inputType = InputType.TYPE_CLASS_PHONE
                    fingAction.invoke()
                }
                TextFieldTypes.NUMBER -> {
                    getEtText()?.inputType = InputType.TYPE_CLASS_NUMBER
                    fingAction.invoke()
                }
                else -> {}
            }

            // Re-applying infoText refreshes icon visibility for the new type and restores the
            // non-error appearance.
            this.infoText = infoText
        }
    /**
     * Shows the chosen item's TXT; with null it shows the first option's TXT, or empty text when
     * there are no options, while the stored value stays null.
     */
    override var selectedItem : OptionItemResponse? = null
        set(value) {
            field = value

            getEtText()?.let {
                it.setText(value?.TXT ?: (selectionItems.firstOrNull()?.TXT ?: ""))
            }
        }
    override var selectionItems : List<OptionItemResponse> = emptyList()
        set(value) {
            field = value
            // Re-running the type setter re-wires the views for the current type after the options
            // change.
            textFieldType = this.textFieldType
        }
    override var defaultString: String? = null
        set(value){
            field = value
            getEtText()?.setText(value)
        }

    override var tag_2: String = ""

    /**
     * Keeps the raw tag and, when it equals PHONE ignoring case, switches the keyboard to phone
     * input; other tags leave the input type unchanged.
     */
    override fun setTag(tag: String) {
        tag_2 = tag
        if (tag.uppercase(Locale.getDefault()) == TextFieldTags.PHONE.name) {
            getEtText()?.inputType = InputType.TYPE_CLASS_PHONE
        }
    }

    override var hintText : String = ""
        set(value) {
            field = value
            getTextInputLayout()?.hint = value
        }
    /**
     * Acts as the reset to the normal state: helper text in grey, error icon hidden, indicator
     * coloured by focus, and the toggle or dropdown icon shown by type; empty text hides the info
     * view, and the setter ends by running the change callback.
     */
    override var infoText: String = ""
        set(value) {
            field = value

            if (value.isNotEmpty()) {
                getTvInfo()?.visibility = View.VISIBLE
            } else {
                getTvInfo()?.visibility = View.GONE
            }

            getTvInfo()?.text = value.toHtmlText()

            getTvInfo()?.setTextColor(ContextCompat.getColor(this.context,
                R.color.text_gray_or_light_gray_color))
            getIvError()?.visibility = View.INVISIBLE

            if (getEtText()?.hasFocus() == true) {
                getIndicatorView()?.setBackgroundResource(R.color.app_theme_checked_blue)
            } else {
                getIndicatorView()?.setBackgroundResource(R.color.delimiter_gray_colors)
            }

            when(this.textFieldType){
                TextFieldTypes.TEXT -> {
                    getIvChangeVisible()?.visibility = View.INVISIBLE
                    getIvDropDown()?.visibility = View.INVISIBLE
                }
                TextFieldTypes.PASSWORD -> {
                    getIvChangeVisible()?.visibility = View.VISIBLE
                    getIvDropDown()?.visibility = View.INVISIBLE
                }
                TextFieldTypes.SELECT, TextFieldTypes.RADIO -> {
                    getIvChangeVisible()?.visibility = View.INVISIBLE
                    getIvDropDown()?.visibility = View.VISIBLE
                }
                else -> {}
            }

            changeFun?.invoke()
        }
    /**
     * Null and 0 both mean no icon; the view is then made invisible but keeps its space.
     */
    override var infoImageId : Int? = 0
        set(value){
            field = value

            if(value != null && value != 0){
                getIvInfo()?.setImageResource(value)
                getIvInfo()?.visibility = View.VISIBLE
            } else {
                getIvInfo()?.visibility = View.INVISIBLE
            }
        }

    /**
     * Reuses the helper text view for the message and hides every trailing icon except the error
     * icon; this state lasts until infoText is assigned again, for example through hideError or a
     * focus change.
     */
    override fun setError(error: String) {
        if (error.isNotEmpty()) {
            getTvInfo()?.visibility = View.VISIBLE
        } else {
            getTvInfo()?.visibility = View.GONE
        }
        getTvInfo()?.text = error.toHtmlText()
        getTvInfo()?.setTextColor(ContextCompat.getColor(this.context,
            R.color.eventScoreColor))

        getIvError()?.visibility = View.VISIBLE
        getIvClear()?.visibility = View.INVISIBLE
        getIvChangeVisible()?.visibility = View.INVISIBLE
        getIvDropDown()?.visibility = View.INVISIBLE

        getIndicatorView()?.setBackgroundResource(R.color.eventScoreColor)
    }

    override fun hideError() {
        // Assigning infoText to itself runs its setter, which undoes everything setError changed.
        this.infoText = this.infoText
    }

    /**
     * Choice types report the selected option's VAL, or "1" when nothing is selected; other types
     * report the typed text.
     */
    override val text: String
        get() = if(textFieldType == TextFieldTypes.SELECT || textFieldType == TextFieldTypes.RADIO)
            selectedItem?.VAL ?: "1"
        else
            getEtText()?.text.toString()

    /**
     * Only the edit text's enabled state changes; the clear icon is hidden for both true and
     * false.
     */
    override fun setEnabled(enabled: Boolean) {
        getEtText()?.isEnabled = enabled
        getIvClear()?.visibility = View.GONE
    }

    /**
     * Non-numeric text counts as 0.0 for the bound checks, so with MIN 5 the text "abc" fails,
     * while "7" with MIN 5 and MAX 10 passes because its length 1 lies in 0..50.
     */
    override fun validate(): Boolean {
        val text = this.text
        val textInt = text.toDoubleOrNull() ?: 0.0


        var isValid = text.count() in minLength .. maxLength

        MIN?.let {
            isValid = isValid && textInt >= it
        }

        MAX?.let {
            isValid = isValid && textInt <= it
        }

        // Message priority: empty text gets the empty-field message, otherwise the helper text if
        // there is one, otherwise the length-range message.
        if(!isValid){
            if(text.isEmpty()){
                setError(context.getString(R.string.registration_empty_field))
            } else if(this.infoText.isNotEmpty()){
                setError(this.infoText)
            } else{
                setError(
                    context.getString(R.string.validation_length, minLength.toString(), maxLength.toString()))
            }
        } else{
            this.hideError()
        }
        return isValid
    }

    /**
     * Order matters: the type is set first because it decides whether the value comes from the
     * text or from the option list, and infoText is assigned only after all its parts are
     * collected.
     */
    override fun fillComponents(descriptor: RowItemsSystemResponse) {
        descriptorValue = descriptor
        this.visibility = View.VISIBLE

        // Unknown type names fall back to TEXT; a null TYPE keeps the current type.
        descriptor.TYPE?.let { typeString ->
            this.textFieldType = TextFieldTypes.values().firstOrNull { it.name == typeString } ?: TextFieldTypes.TEXT
        }

        // Remark, hint and help texts are appended in that order with no separator.
        val infoTextBuilder = StringBuilder()
        val remark = descriptor.REMARK
        if(remark != null){
            remark.getJsonString()?.let {
                infoTextBuilder.append(it)
            }
        }

        /** Если у нас не выбор из списка,
         *  наша строчка*/
        if (this.textFieldType != TextFieldTypes.SELECT &&
            this.textFieldType != TextFieldTypes.RADIO
        ){
            descriptor.SET_VALUE?.let {
                it.getJsonString()?.let { setValueStr ->
                    getEtText()?.setText(setValueStr)
                }
            }
            // DEFAULT is applied after SET_VALUE, so when both are present the default text
            // replaces the set value.
            descriptor.DEFAULT?.let {
                defaultString = it
            }
        } else {
            descriptor.OPTIONS?.let {
                selectionItems = it

                // An option is matched by VAL against DEFAULT first and, failing that, against
                // SET_VALUE when it is a JSON primitive.
                var selectedItemIndex = selectionItems.indexOfFirst { item -> item.VAL == descriptor.DEFAULT }

                if(selectedItemIndex == -1 && descriptor.SET_VALUE?.isJsonPrimitive == true) {
                    selectedItemIndex = selectionItems.indexOfFirst { item -> item.VAL == descriptor.SET_VALUE?.asString }
                }

                // Precedence: the descriptor's SELECTED_ITEM, then the matched option, then the
                // first option; for example, options with VAL "a" and "b" and DEFAULT "b" select
                // the second.
                selectedItem = descriptor.SELECTED_ITEM ?: if (selectedItemIndex >= 0) selectionItems.getOrNull(
                    selectedItemIndex) else null ?: it.firstOrNull()
            }
        }

        val placeholder = descriptor.PLACEHOLDER
        if(placeholder != null){
            placeholder.getJsonString()?.let {
                this.hintText = it
            }
        }

        if (descriptor.HINT != null) {
            descriptor.HINT?.TXT?.let {
                infoTextBuilder.append(it)
            }
        }

        descriptor.HELP?.TXT?.let {
            infoTextBuilder.append(it)
        }

        // проверка на поле min
        if(descriptor.MIN != null){
            // Unparseable values become 0.0 and, like zero or negatives, leave MIN unchanged, so
            // "-5" is ignored.
            val minValue = descriptor.MIN?.toDoubleOrNull() ?: 0.0

            if (minValue > 0) {
                // если больше чем 0, задаем минимум
                MIN = minValue
            }
        }

        // проверка на поле max
        if(descriptor.MAX != null){
            // Same rule as the minimum: only a value above zero replaces MAX.
            val maxValue = descriptor.MAX?.toDoubleOrNull() ?: 0.0

            if (maxValue > 0) {
                // если больше чем 0, задаем максимум
                MAX = maxValue
            }
        }

        // This assignment also refreshes the icons and runs the change callback.
        this.infoText = infoTextBuilder.toString()

        if(descriptor.PARAM != null){
            setTag(descriptor.PARAM)
        }
        // Non-null length limits replace the 0 and 50 defaults.
        if(descriptor.MINLENGTH != null){
            this.minLength = descriptor.MINLENGTH?: 0
        }
        if(descriptor.MAXLENGTH != null){
            this.maxLength = descriptor.MAXLENGTH?: 50
        }

        // The clear icon empties the edit text, which in TEXT mode also triggers the watcher and,
        // while focused, hides the icon again.
        getIvClear()?.setOnClickListener {
            getEtText()?.setText("")
        }


    }


    /**
     * Each constructor inflates and binds the layout right after the parent constructor returns.
     */
    constructor(context: Context) : super(context) {
        initControl(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initControl(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initControl(context, attrs)
    }

    /**
     * Inflating with this view as root attaches the layout's children here, which is why the
     * binding is made from this view itself.
     */
    override fun initControl(context: Context?, attrs: AttributeSet?) {
        mAttrs = attrs
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_view_text_field, this)
        binding = CustomViewTextFieldBinding.bind(this)
    }

    /**
     * A null margin keeps the current one, and a left value of 0 also hides the info icon. Only
     * ConstraintLayout parameters are changed; other layout parameter types are left as they are.
     */
    fun setMargins(mPaddingLeft: Int?, mPaddingRight: Int?) {
        if(mPaddingLeft == 0) {
            getIvInfo()?.visibility = View.GONE
        }

        val layoutParams = getTextInputLayout()?.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            val left = mPaddingLeft ?: layoutParams.leftMargin
            val right = mPaddingRight ?: layoutParams.rightMargin

            layoutParams.setMargins(left, layoutParams.topMargin, right, layoutParams.bottomMargin)
            getTextInputLayout()?.layoutParams = layoutParams
        }

    }

}
