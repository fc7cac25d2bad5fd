/*
 * A footer view that switches between a loading animation and an error layout. The init block
 * inflates and binds the layout, then renders the initial state. After that, every assignment to
 * state re-renders through initState. Each branch hides one child and shows the other, so only one
 * of them is visible after a render. Error states are mapped onto BaseErrorState variants.
 */
package redesign.paginationLoader

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.pelrora.new_ui_core_base_molecule.R
import com.pelrora.new_ui_core_base_molecule.databinding.PaginationLoaderLayoutBinding
import redesign.error.BaseErrorState

class PaginationLoaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to Loading, so a new view shows the animation. The setter stores the value and then
     * renders it synchronously, even when the same value is assigned again.
     */
    var state: PaginationLoaderState = PaginationLoaderState.Loading
        set(value) {
            field = value
            initState(value)
        }

    private lateinit var binding: PaginationLoaderLayoutBinding

    private val layoutRes = R.layout.pagination_loader_layout

    init {
        onCreateView()
        // The property setter does not run for the initial value, so it is rendered here, after
        // binding exists.
        initState(state)
    }

    private fun onCreateView() {
        // Passing this as root attaches the inflated children to this FrameLayout and returns it,
        // and bind then looks them up.
        binding = PaginationLoaderLayoutBinding.bind(
            inflate(
                context,
                layoutRes,
                this
            )
        )
    }

    /**
     * Loading is a data object, so it is matched by equality; the other two states are matched by
     * type.
     */
    private fun initState(state: PaginationLoaderState) {
        if (state == PaginationLoaderState.Loading) {
            initLoadingState()
        } else if (state is PaginationLoaderState.ErrorWithButton) {
            initErrorWithButtonState(state)
        } else if (state is PaginationLoaderState.ErrorWithTimeout) {
            initErrorWithTimeoutState(state)
        }
    }

    private fun initLoadingState() {
        binding.baseErrorLayout.isVisible = false
        // Loading is stopped before it is started again, on every Loading render including
        // repeated ones.
        binding.loadingAnimation.stopAnimation()
        binding.loadingAnimation.startAnimation()
        binding.loadingAnimation.isVisible = true
    }

    private fun initErrorWithButtonState(state: PaginationLoaderState.ErrorWithButton) {
        binding.loadingAnimation.stopAnimation()
        binding.loadingAnimation.isVisible = false
        // The button text and listener are passed through unchanged.
        binding.baseErrorLayout.state =
            BaseErrorState.MainTextWithPrimaryButton(
                state.mainText,
                state.primaryButtonText,
                state.primaryButtonClickListener
            )
        binding.baseErrorLayout.isVisible = true
    }

    private fun initErrorWithTimeoutState(state: PaginationLoaderState.ErrorWithTimeout) {
        binding.loadingAnimation.stopAnimation()
        binding.loadingAnimation.isVisible = false
        // The timeout variant has no button and shows extraText under the main text.
        binding.baseErrorLayout.state =
            BaseErrorState.MainTextWithExtraText(
                state.mainText,
                state.extraText
            )
        binding.baseErrorLayout.isVisible = true
    }

}
