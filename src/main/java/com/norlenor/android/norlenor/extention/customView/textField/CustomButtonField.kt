/*
 * Shows a form row from a RowItemsSystemResponse descriptor as a single button. The constructors
 * inflate and bind the layout. fillComponents then resolves the field type, joins the descriptor's
 * text parts into the button label, and wires clicks to changeFun. Enabled state lives on the
 * button, not on the container.
 */
package com.norlenor.android.norlenor.extention.customView.textField

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.databinding.CustomViewButtonFieldBinding
import com.norlenor.android.norlenor.network.response.RowItemsSystemResponse
import com.norlenor.android.norlenor.network.response.getJsonString

class CustomButtonField : CustomTextFieldView {

    /**
     * This is resolved through binding on each read, so it is null until initControl has bound the
     * layout.
     */
    private val btnSetBet: AppCompatButton?
        get() = binding?.btnSetBet

    private var binding: CustomViewButtonFieldBinding? = null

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

    /**
     * Inflating with this as root adds the layout's views under this view, so bind(this) must come
     * after inflate. A null context throws at the cast.
     */
    override fun initControl(context: Context?, attrs: AttributeSet?) {
        mAttrs = attrs

        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_view_button_field, this)

        binding = CustomViewButtonFieldBinding.bind(this)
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

    override fun setText(text: String) {
        btnSetBet?.text = text
    }

    override fun fillComponents(descriptor: RowItemsSystemResponse) {
        descriptorValue = descriptor
        visibility = View.VISIBLE

        // A TYPE that matches no TextFieldTypes name becomes TEXT. A null TYPE leaves
        // textFieldType unchanged.
        descriptor.TYPE?.let { type ->
            val resultType = TextFieldTypes.values().firstOrNull { textFieldTypes ->
                textFieldTypes.name == type
            }
            textFieldType = resultType ?: TextFieldTypes.TEXT
        }

        // Parts join in the order REMARK, PLACEHOLDER, HINT, HELP with no separator, and absent
        // parts are skipped. For example, REMARK "Pay" and HELP "now" give "Paynow".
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

        // Each call replaces the previous listener. changeFun is read at click time, not when the
        // listener is attached.
        btnSetBet?.setOnClickListener {
            changeFun?.invoke()
        }
    }

    /**
     * Before the layout is bound, the field reports itself as enabled.
     */
    override fun isEnabled(): Boolean {
        return btnSetBet?.isEnabled ?: true
    }

    override fun setEnabled(isEnabled: Boolean) {
        btnSetBet?.isEnabled = isEnabled
    }
}
