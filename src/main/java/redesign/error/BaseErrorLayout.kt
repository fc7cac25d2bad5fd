/*
 * A custom view that inflates an error layout into itself and redraws it whenever state is
 * assigned. Each state branch sets the visibility of the main text, extra text and primary button,
 * so switching states never leaves a view from the previous state showing.
 */
package redesign.error

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.ErrorLayoutBinding

class BaseErrorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val layoutId = R.layout.error_layout
    private lateinit var binding: ErrorLayoutBinding

    /**
     * The setter renders at once, so assigning an equal state again re-applies its texts and
     * listener.
     */
    var state: BaseErrorState = BaseErrorState.Default
        set(value) {
            field = value
            initState(value)
        }

    /**
     * The binding must exist before initState reads it, so inflation runs first; the first render
     * uses Default.
     */
    init {
        onCreateView()
        initState(state)
    }

    private fun onCreateView() {
        val view = inflate(context, layoutId, this)
        binding = ErrorLayoutBinding.bind(view)
    }

    private fun initState(value: BaseErrorState) {
        when (value) {
            is BaseErrorState.Default -> setDefaultState()
            is BaseErrorState.MainTextWithPrimaryButton -> setMainTextWithPrimaryButton(value)
            is BaseErrorState.MainTextWithExtraText -> setMainTextWithExtraText(value)
        }
    }

    private fun setDefaultState() = with(binding) {
        tvExtra.isVisible = false
        tvMain.text = "Произошла ошибка при загрузке данных"
        tvMain.isVisible = true
        btnPrimary.text = "Повторить"
        // This clears any listener left from MainTextWithPrimaryButton, so in Default a tap on the
        // button runs no listener.
        btnPrimary.setOnClickListener(null)
        btnPrimary.isVisible = true
    }

    private fun setMainTextWithPrimaryButton(value: BaseErrorState.MainTextWithPrimaryButton) = with(binding) {
        tvExtra.isVisible = false
        tvMain.text = value.mainText
        tvMain.isVisible = true
        btnPrimary.text = value.primaryButtonText
        btnPrimary.setOnClickListener(value.primaryButtonClickListener)
        btnPrimary.isVisible = true
    }

    private fun setMainTextWithExtraText(value: BaseErrorState.MainTextWithExtraText) = with(binding) {
        // The hidden button keeps its old listener until Default or MainTextWithPrimaryButton
        // replaces it.
        btnPrimary.isVisible = false
        tvMain.text = value.mainText
        tvMain.isVisible = true
        tvExtra.text = value.extraText
        tvExtra.isVisible = true
    }
}
