/*
 * A compound view that inflates a layout into itself on construction and holds two currency inputs
 * (leftEt, rightEt) and three message text views. Callers push a whole
 * DoubleWithTitleOutlineInputState through setState. It forwards each side's sub-state to its
 * input and re-applies a message only when that message changed since the last applied state.
 * Text-change listeners and the currency string are routed to the child inputs, and every call
 * does nothing while binding is null.
 */
package redesign.input.outline.withTitle.currency.doubleCurrencyWithTitleOutlineInput

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.DoubleCurrencyWithTitleOutlineInputLayoutBinding
import redesign.input.outline.base.IOutlineInputTextChangeListener
import redesign.input.outline.base.currency.doubleCurrencyWithTitleOutlineInput.DoubleWithTitleOutlineInputState
import redesign.input.outline.base.currency.doubleCurrencyWithTitleOutlineInput.MessageState
import redesign.input.outline.withTitle.BWithTitleOutlineInputState
import redesign.input.outline.withTitle.currency.CurrencyWithTitleOutlineInput

class DoubleCurrencyWithTitleOutlineInput : ConstraintLayout {

    private val layout = R.layout.double_currency_with_title_outline_input_layout
    private var binding: DoubleCurrencyWithTitleOutlineInputLayoutBinding? = null


    /**
     * Last state applied by setState, used to skip unchanged updates. It is null until the first
     * call.
     */
    private var lastState: DoubleWithTitleOutlineInputState? = null


    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(
        context,
        attrs,
        defStyle
    ) {
        onCreateView()
    }

    fun setState(state: DoubleWithTitleOutlineInputState) {
        // If the state equals the previous one, nothing is done, not even re-assigning the inputs'
        // localState.
        if (lastState == state) return

        binding?.leftEt?.localState = state.leftWithTitleOutlineInputState
        binding?.rightEt?.localState = state.rightWithTitleOutlineInputState

        // On the first call lastState is null, so each comparison is true and all three messages
        // are applied.
        if (lastState?.firstMessage != state.firstMessage) {
            setMessage(binding?.firstMessage, messageState = state.firstMessage)
        }

        if (lastState?.secondMessage != state.secondMessage) {
            setMessage(binding?.secondMessage, messageState = state.secondMessage)
        }

        if (lastState?.thirdMessage != state.thirdMessage) {
            setMessage(binding?.thirdMessage, messageState = state.thirdMessage)
        }

        // Stored last so the next call compares against this state.
        lastState = state
    }

    fun setLeftEtTextChangeListener(listener: IOutlineInputTextChangeListener<BWithTitleOutlineInputState>) {
        binding?.leftEt?.setTextChangedListener(listener)
    }

    fun setRightEtTextChangeListener(listener: IOutlineInputTextChangeListener<BWithTitleOutlineInputState>) {
        binding?.rightEt?.setTextChangedListener(listener)
    }

    /**
     * The same currency string goes to both inputs.
     */
    fun setCurrency(currency: String) {
        binding?.leftEt?.setCurrency(currency)
        binding?.rightEt?.setCurrency(currency)
    }

    private fun onCreateView() {
        // inflate attaches the layout into this view, and binding is built from the returned root.
        // Every other method reaches the children through binding.
        val layoutView = inflate(context, layout, this)
        binding = DoubleCurrencyWithTitleOutlineInputLayoutBinding.bind(layoutView)
    }

    private fun setMessage(
        textView: TextView?,
        messageState: MessageState
    ) {
        if (textView == null) return
        textView.text = messageState.text
        when (messageState.type) {
            MessageState.Type.DEFAULT -> {
                TextViewCompat.setTextAppearance(
                    textView,
                    com.pelrora.new_ui_core_base_atom.R.style.robotoRegular_12_SecondaryTextStyle
                )
                textView.visibility = View.VISIBLE
            }
            MessageState.Type.ERROR -> {
                TextViewCompat.setTextAppearance(
                    textView,
                    com.pelrora.new_ui_core_base_atom.R.style.robotoRegular_12_ErrorTextStyle
                )
                textView.visibility = View.VISIBLE
            }
            // GONE also removes the view from layout space. The text above is still set, so it is
            // ready if the type later becomes visible.
            MessageState.Type.HIDEN -> {
                textView.visibility = View.GONE
            }
        }
    }
}
