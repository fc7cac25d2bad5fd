/*
 * Shows read-only HTML text for a descriptor row. The field always passes validation, ignores
 * errors and change listeners, and reports STATIC_TEXT as its type. The constructors inflate
 * custom_view_static_text_field and bind it. fillComponents then joins the descriptor's text parts
 * and assigns them to infoText, whose setter renders them as HTML with tappable links.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.CustomViewStaticTextFieldBinding
import com.norlenor.android.norlenor.network.response.OptionItemResponse
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse
import com.norlenor.android.norlenor.network.response.getJsonString

class CustomStaticTextField : CustomTextFieldView {

    override var selectedItem: OptionItemResponse? = null

    override var textFieldType: TextFieldTypes = TextFieldTypes.STATIC_TEXT

    private val tvInformation: AppCompatTextView?
        get() = binding?.tvInformation

    private var binding: CustomViewStaticTextFieldBinding? = null

    constructor(context: Context) : super(context) {
        initControl(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initControl(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initControl(context, attrs)
    }

    override fun validate(): Boolean {
        return true
    }

    override fun setError(error: String) {}

    /**
     * The listener passed in is discarded, so no change callback is kept for this field.
     */
    override fun setChangeListener(changeFun: () -> Unit) {}

    override fun initControl(context: Context?, attrs: AttributeSet?) {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_view_static_text_field, this)

        binding = CustomViewStaticTextFieldBinding.bind(this)
    }

    /**
     * The setter renders the value, so assigning infoText is what updates the label.
     */
    override var infoText: String = ""
        set(value) {
            field = value
            tvInformation?.text = value.toHtmlText()
            tvInformation?.movementMethod = LinkMovementMethod.getInstance()
        }

    /**
     * Unlike the other fields, this neither stores the descriptor nor changes visibility or type.
     * Parts join in the order REMARK, HINT, HELP, TEXT with no separator, and PLACEHOLDER is not
     * used.
     */
    override fun fillComponents(descriptor: RowItemsSystemResponse) {
        val stringBuilder = StringBuilder()

        descriptor.REMARK?.let {
            it.getJsonString()?.let { text ->
                stringBuilder.append(text)
            }
        }

        descriptor.HINT?.TXT?.let { text ->
            stringBuilder.append(text)
        }

        descriptor.HELP?.TXT?.let { text ->
            stringBuilder.append(text)
        }

        // If getJsonString throws here, only TEXT is dropped, and the parts already appended still
        // reach the label.
        descriptor.TEXT?.let {
            try {
                stringBuilder.append(it.getJsonString())
            } catch (ex: Exception) {
                // an unreadable TEXT value is skipped
            }
        }

        val resultString = stringBuilder.toString()
        infoText = resultString
    }

    /**
     * This reads back whatever the label currently shows, and is empty only when the view is
     * missing.
     */
    override val text: String get() {
        return tvInformation?.text?.toString() ?: ""
    }

    override fun hideError() {
    }
    fun setInformationText(text: String) {
    }
}
