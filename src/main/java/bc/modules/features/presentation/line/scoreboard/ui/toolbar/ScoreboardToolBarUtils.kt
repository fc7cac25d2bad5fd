/*
 * Registers an observer on this fragment's lifecycle that hides the host toolbar while the screen
 * is shown.
 */
package bc.modules.features.presentation.line.scoreboard.ui.toolbar

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

internal fun Fragment.setupScoreboardToolbar() {
    (requireActivity() as? AppCompatActivity) ?: return
    // A null provider is still passed on, so the controller does nothing for activities without
    // ToolBarProvider.
    val activity = requireActivity() as? ToolBarProvider
    lifecycle.addObserver(ScoreboardToolBarVisibilityController(activity))
}
