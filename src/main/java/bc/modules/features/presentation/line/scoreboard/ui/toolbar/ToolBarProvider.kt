/*
 * The contract a host activity implements so scoreboard screens can hide, restore and recolor its
 * toolbar, progress bar and status bar.
 */
package bc.modules.features.presentation.line.scoreboard.ui.toolbar

import android.widget.ProgressBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar

internal interface ToolBarProvider {
    val toolBar: Toolbar?
    val topProgressBar: ProgressBar?
    fun showHideToolbar()
    fun resetStatusBarColorToDefault()
    fun setStatusBarColor(@ColorInt color: Int)
}
