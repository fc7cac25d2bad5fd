/*
 * Acts on labels from the global errors store by driving navigation through the fragment it
 * receives. For NavigateBack it leaves the error screen by popping the current destination.
 */
package bc.modules.features.presentation.standard.global.errors.ui

import androidx.navigation.fragment.findNavController

import bc.modules.features.bl.standard.global.errors.StandardGlobalErrorsStore

import com.tortavan.modules.celebrity.mvi.presentation.LabelHandler

internal class StandardGlobalErrorsLabelHandler(
    private val fragment: StandardGlobalErrorsFragment
) : LabelHandler<StandardGlobalErrorsStore.Label> {

    override fun handle(label: StandardGlobalErrorsStore.Label) {
        when (label) {
            // Pops the back stack on the nav controller.
            StandardGlobalErrorsStore.Label.NavigateBack -> {
                // popBackStack returns false when nothing was popped, and that result is not
                // checked here.
                fragment.findNavController().popBackStack()
            }
        }
    }
}
