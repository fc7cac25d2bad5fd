/*
 * Lifecycle observer that replaces an ActionBar's title with a custom layout holding two colored,
 * clickable titles while its owner is started. On each onStart it blanks the standard title, sets
 * the two-titles layout as the custom view, then fills both text views with their text, color and
 * click callback. onStop removes the custom view and turns custom display off. All values are
 * fixed at construction, so every restart redraws the same titles.
 */
package com.norlenor.android.norlenor.ui.twotitletoolbar

import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.norlenor.android.norlenor.R

class TwoTitleToolbarController(
    private val actionBar: ActionBar,
    @ColorInt private val firstTitleColor: Int,
    private val firstTitle: String,
    private val onFirstTitleClick: () -> Unit,
    @ColorInt private val secondTitleColor: Int,
    private val secondTitle: String,
    private val onSecondTitleClick: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * The custom view must be set before the titles are set up, because setupTitle looks the text
     * views up inside actionBar.customView.
     */
    override fun onStart(owner: LifecycleOwner) {
        resetToEmptyTitle(actionBar)
        customViewForToolbarOn(actionBar)
        setupFirstTitle(actionBar)
        setupSecondTitle(actionBar)
    }

    override fun onStop(owner: LifecycleOwner) {
        customViewForToolbarOff(actionBar)
    }

    /**
     * Blanking the standard title keeps its text from showing beside the custom view.
     */
    private fun resetToEmptyTitle(actionBar: ActionBar) {
        actionBar.title = ""
    }

    private fun customViewForToolbarOn(actionBar: ActionBar) {
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.setCustomView(R.layout.two_titles_custom_toolbar)
    }

    /**
     * Clearing the view before disabling custom display leaves the bar with only its standard
     * elements after onStop.
     */
    private fun customViewForToolbarOff(actionBar: ActionBar) {
        actionBar.customView = null
        actionBar.setDisplayShowCustomEnabled(false)
    }

    private fun setupTitle(
        actionBar: ActionBar,
        @IdRes tvTitleId: Int,
        title: String,
        @ColorInt textColor: Int,
        onTitleClick: () -> Unit
    ) {
        val customViewParent = actionBar.customView
        // If no custom view is set, or the layout lacks the given id, the method returns and that
        // title is left unset without any error.
        val tvTitle = customViewParent?.findViewById<AppCompatTextView>(tvTitleId) ?: return
        tvTitle.text = title
        tvTitle.setTextColor(textColor)
        tvTitle.setOnClickListener { onTitleClick() }
    }

    private fun setupFirstTitle(actionBar: ActionBar) {
        setupTitle(
            actionBar = actionBar,
            tvTitleId = R.id.tvFirstTitle,
            title = firstTitle,
            textColor = firstTitleColor,
            onTitleClick = onFirstTitleClick
        )
    }

    private fun setupSecondTitle(actionBar: ActionBar) {
        setupTitle(
            actionBar = actionBar,
            tvTitleId = R.id.tvSecondTitle,
            title = secondTitle,
            textColor = secondTitleColor,
            onTitleClick = onSecondTitleClick
        )
    }
}
