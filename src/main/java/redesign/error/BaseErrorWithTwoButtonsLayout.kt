/*
 * Shows an error panel of a main text, an optional extra text and up to two buttons, choosing
 * which of them appear from a state object. Assigning `state` calls `initState`, which picks one
 * setter by the state's subtype. Each setter hides the views its state does not use, then sets
 * text, click listeners and visibility on the rest. The binding is created in `init` before the
 * first render, so a new view starts in the Default state. Hidden views keep whatever text and
 * listener an earlier state gave them.
 */
package redesign.error

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.ErrorWithTwoButtonsLayoutBinding

class BaseErrorWithTwoButtonsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in `onCreateView`; any setter that runs before that throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: ErrorWithTwoButtonsLayoutBinding

    /**
     * The view is redrawn on every assignment, even when the new value equals the current one.
     */
    var state: BaseErrorWithTwoButtonsState = BaseErrorWithTwoButtonsState.Default
        set(value) {
            field = value
            initState(field)
        }

    /**
     * Kotlin runs property initializers and `init` blocks in declaration order. This line must
     * stay above `init`, or `onCreateView` would read 0 here.
     */
    private val layoutId = R.layout.error_with_two_buttons_layout

    /**
     * The binding has to exist before `initState` touches any view, so these two calls must stay
     * in this order.
     */
    init {
        onCreateView()
        initState(state)
    }

    private fun onCreateView() {
        // Passing `this` as the root attaches the inflated views under this layout, and `bind`
        // then finds the child views by id.
        binding = ErrorWithTwoButtonsLayoutBinding.bind(inflate(context, layoutId, this))
    }

    private fun initState(value: BaseErrorWithTwoButtonsState) {
        when(value) {
            is BaseErrorWithTwoButtonsState.Default -> setDefaultState()
            is BaseErrorWithTwoButtonsState.MainTextWithPrimaryButton -> setMainTextWithPrimaryButton(value)
            is BaseErrorWithTwoButtonsState.MainTextWithSecondaryButton -> setMainTextWithSecondaryButton(value)
            is BaseErrorWithTwoButtonsState.MainTextWithExtraText -> setMainTextWithExtraText(value)
            is BaseErrorWithTwoButtonsState.MainTextWithTwoButtons -> setMainTextWithTwoButtons(value)
            is BaseErrorWithTwoButtonsState.MainTextWithExtraTextAndSecondaryButton -> setMainTextWithExtraTextAndSecondaryButton(value)
        }
    }

    private fun setDefaultState() {
        binding.tvExtra.isVisible = false

        binding.tvMain.text = "Произошла ошибка при загрузке данных"
        binding.tvMain.isVisible = true

        binding.btnPrimary.text = "Повторить"
        // Clearing the listener leaves the default buttons doing nothing. It also drops a listener
        // set by an earlier state.
        binding.btnPrimary.setOnClickListener(null)
        binding.btnPrimary.isVisible = true

        binding.btnSecondary.text = "Служба поддержки"
        binding.btnSecondary.setOnClickListener(null)
        binding.btnSecondary.isVisible = true
    }

    private fun setMainTextWithPrimaryButton(value: BaseErrorWithTwoButtonsState.MainTextWithPrimaryButton) {
        binding.tvExtra.isVisible = false
        // The secondary button is only hidden, so a listener from a previous state stays attached
        // while it is invisible.
        binding.btnSecondary.isVisible = false

        binding.tvMain.text = value.mainText
        binding.tvMain.isVisible = true

        binding.btnPrimary.text = value.primaryButtonText
        binding.btnPrimary.setOnClickListener(value.primaryButtonClickListener)
        binding.btnPrimary.isVisible = true
    }

    private fun setMainTextWithSecondaryButton(value: BaseErrorWithTwoButtonsState.MainTextWithSecondaryButton) {
        binding.tvExtra.isVisible = false
        // Same pattern mirrored: the primary button is hidden but keeps its old text and listener.
        binding.btnPrimary.isVisible = false

        binding.tvMain.text = value.mainText
        binding.tvMain.isVisible = true

        binding.btnSecondary.text = value.secondaryButtonText
        binding.btnSecondary.setOnClickListener(value.secondaryButtonClickListener)
        binding.btnSecondary.isVisible = true
    }

    private fun setMainTextWithExtraText(value: BaseErrorWithTwoButtonsState.MainTextWithExtraText) {
        // With both buttons hidden, this state offers the user no action.
        binding.btnPrimary.isVisible = false
        binding.btnSecondary.isVisible = false

        binding.tvMain.text = value.mainText
        binding.tvMain.isVisible = true

        binding.tvExtra.text = value.extraText
        binding.tvExtra.isVisible = true
    }

    private fun setMainTextWithTwoButtons(value: BaseErrorWithTwoButtonsState.MainTextWithTwoButtons) {
        // Only the extra text is hidden, because this state uses both buttons.
        binding.tvExtra.isVisible = false

        binding.tvMain.text = value.mainText
        binding.tvMain.isVisible = true

        binding.btnPrimary.text = value.primaryButtonText
        binding.btnPrimary.setOnClickListener(value.primaryButtonClickListener)
        binding.btnPrimary.isVisible = true

        binding.btnSecondary.text = value.secondaryButtonText
        binding.btnSecondary.setOnClickListener(value.secondaryButtonClickListener)
        binding.btnSecondary.isVisible = true
    }

    private fun setMainTextWithExtraTextAndSecondaryButton(value: BaseErrorWithTwoButtonsState.MainTextWithExtraTextAndSecondaryButton) {
        // The primary button is hidden, while the extra text and the secondary button below are
        // both shown.
        binding.btnPrimary.isVisible = false

        binding.tvMain.text = value.mainText
        binding.tvMain.isVisible = true

        binding.tvExtra.text = value.extraText
        binding.tvExtra.isVisible = true

        binding.btnSecondary.text = value.secondaryButtonText
        binding.btnSecondary.setOnClickListener(value.secondaryButtonClickListener)
        binding.btnSecondary.isVisible = true
    }
}
