/*
 * Shows a form row as a switch with an HTML info label and an error line. The field passes
 * validation only while the switch is on. Constructors inflate custom_view_checkbox_field and bind
 * it. Until binding exists, every view accessor is null and each setter does nothing.
 * fillComponents builds the label from the descriptor. validate reads the switch and shows or
 * hides tvError. text exposes the switch state as "true" or "false".
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.base.utils.toHtmlText
import com.norlenor.android.norlenor.databinding.CustomViewCheckboxFieldBinding
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse
import com.norlenor.android.norlenor.network.response.getJsonString

class CustomCheckBoxField : CustomTextFieldView {

    private val switcher: SwitchCompat?
        get() = binding?.switcher
    private val tvError: AppCompatTextView?
        get() = binding?.tvError
    /**
     * This is left public, unlike the other accessors, so callers can reach the info label
     * directly.
     */
    val tvInfo: AppCompatTextView?
        get() = binding?.tvInfo

    private var binding: CustomViewCheckboxFieldBinding? = null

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

    override fun initControl(context: Context?, attrs: AttributeSet?) {
        mAttrs = attrs

        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_view_checkbox_field, this)

        binding = CustomViewCheckboxFieldBinding.bind(this)
    }

    @Deprecated(
        "Для установки текста использовать метод",
        replaceWith = ReplaceWith("setText()")
    )
    override var infoText: String = ""
        set(value) {
            field = value
            setText(value)
        }

    /**
     * Unlike the button field, no click listener is attached here. The label goes through setText,
     * so it is rendered as HTML.
     */
    override fun fillComponents(descriptor: RowItemsSystemResponse) {
        descriptorValue = descriptor
        visibility = View.VISIBLE

        descriptor.TYPE?.let { type ->
            val resultType = TextFieldTypes.values().firstOrNull { textFieldTypes ->
                textFieldTypes.name == type
            }
            textFieldType = resultType ?: TextFieldTypes.TEXT
        }

        val stringBuilder = StringBuilder()

        descriptor.REMARK?.let {
            it.getJsonString()?.let { text ->
                stringBuilder.append(text)
            }
        }

        descriptor.PLACEHOLDER?.let {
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

        val resultString = stringBuilder.toString()
        setText(resultString)
    }

    /**
     * If the switch is off, the default error is shown and the method returns false. If it is on,
     * the error is hidden and it returns true. With no binding, isChecked is null, so the error is
     * hidden and the field counts as valid.
     */
    override fun validate(): Boolean {
        val isChecked = switcher?.isChecked
        if (isChecked == false) {
            setError("")
        } else {
            hideError()
        }
        return isChecked ?: true
    }

    /**
     * LinkMovementMethod makes links inside the HTML text tappable.
     */
    override fun setText(text: String) {
        tvInfo?.text = text.toHtmlText()
        tvInfo?.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * This is empty only when the switch view is missing.
     */
    override val text: String get() {
        return switcher?.isChecked?.toString() ?: ""
    }

    /**
     * An empty message falls back to the account_replenishment_chb_error string. That is how
     * validate shows its error, by passing "".
     */
    override fun setError(error: String) {
        if (error.isNotEmpty()) {
            tvError?.text = error
        } else {
            tvError?.text =
                tvError?.context?.getString(R.string.account_replenishment_chb_error)
        }
        tvError?.visibility = View.VISIBLE
    }

    /**
     * Only the switch is toggled, while the info label stays active.
     */
    override fun setEnabled(isEnabled: Boolean) {
        switcher?.isEnabled = isEnabled
    }

    override fun hideError() {
        tvError?.visibility = View.GONE
    }
}
