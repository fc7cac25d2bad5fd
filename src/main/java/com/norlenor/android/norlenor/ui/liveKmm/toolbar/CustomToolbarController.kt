/*
 * Swaps the support action bar to a custom live layout while the observed lifecycle is started,
 * and takes the custom view back down on stop.
 */
package com.norlenor.android.norlenor.ui.liveKmm.toolbar

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

/**
 * Кастомный лайв-тулбар:
 * - при старте показывает и настраивает
 * - при стопе убирает и отдаёт стандартный тулбар обратно
 */
class CustomToolbarController(
    private val actionBar: ActionBar,
    private val onTitleClick: () -> Unit
) : DefaultLifecycleObserver {

    override fun onStart(owner: LifecycleOwner) {
        val toolbarLayoutId = R.layout.new_live_custom_toolbar
        // Empties the standard title, because the visible title text comes from the custom layout
        // set below.
        actionBar.setTitle("")
        actionBar.setDisplayShowCustomEnabled(true)
        actionBar.setCustomView(toolbarLayoutId)
        // Reads back the view inflated from the layout id so its title can be filled and wired.
        val customView = actionBar.customView
        val tvTitle = customView?.findViewById<AppCompatTextView>(R.id.tvNewLiveToolbarTitle)
        // If the layout has no such title view, the custom view stays shown without text or click
        // handling.
        tvTitle ?: return
        tvTitle.text = tvTitle.context.getTranslatableText(R.string.common_live)
        tvTitle.setOnClickListener {
            onTitleClick.invoke()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        actionBar.setCustomView(null)
        actionBar.setDisplayShowCustomEnabled(false)
    }
}
