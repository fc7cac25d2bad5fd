/*
 * Hides the host toolbar and its top progress bar each time the owner resumes, and hands
 * visibility back to the provider once the owner stops.
 */
package bc.modules.features.presentation.line.scoreboard.ui.toolbar

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

internal class ScoreboardToolBarVisibilityController(private val toolBarProvider: ToolBarProvider?): DefaultLifecycleObserver {

    /**
     * Pairing onResume with onStop keeps the toolbar hidden while the screen is paused but still
     * visible.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        hideAppToolbar()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        showAppToolbar()
    }

    private fun hideAppToolbar() {
        // Each ?. skips its step when the provider or view is null.
        toolBarProvider?.toolBar?.visibility = View.GONE
        toolBarProvider?.topProgressBar?.visibility = View.GONE
    }

    private fun showAppToolbar() {
        toolBarProvider?.showHideToolbar()
    }
}
