/*
 * Implements IWidgetTutorialBuilder by keeping a context and a screen view, and creating a
 * WidgetTutorial from them on every build call.
 */
package com.norlenor.android.norlenor.extention.customView.widgetTutorial.builder

import android.content.Context
import android.view.ViewGroup
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.WidgetTutorial
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView

/**
 * Builds the tutorial overlay over the given screen view.
 */
class WidgetTutorialBuilder(
    private val context: Context,
    private val viewGroup: ViewGroup
) : IWidgetTutorialBuilder {
    /**
     * Each call returns a new instance; nothing is cached.
     */
    override fun build(): IWidgetTutorialView = WidgetTutorial(context, viewGroup)
}
