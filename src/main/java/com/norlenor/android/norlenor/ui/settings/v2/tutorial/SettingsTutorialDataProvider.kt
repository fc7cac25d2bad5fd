/*
 * Supplies the settings tutorial's single page and that page's bottom buttons to the widget
 * tutorial.
 */
package com.norlenor.android.norlenor.ui.settings.v2.tutorial

import android.content.Context

import com.norlenor.android.norlenor.R
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.entity.WidgetTutorialBottomButtonEntity
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.dataproviders.IWidgetTutorialDataProvider
import com.norlenor.android.norlenor.translates_impl.extensions.getTranslatableText

import java.lang.ref.WeakReference

import javax.inject.Inject

class SettingsTutorialDataProvider @Inject constructor(
    private val context: WeakReference<Context>,
) : IWidgetTutorialDataProvider {

    /**
     * One page; getBottomButtonItems returns one button entity at the same index.
     */
    override fun getItems(): List<Any> {
        return listOf(
            SettingsTutorialPage1Entity,
        )
    }

    override fun getBottomButtonItems(): List<WidgetTutorialBottomButtonEntity> {
        return listOf(
            createPage1Buttons(),
        )
    }

    /**
     * Built on each call, so the translated text is read at that time. If the weakly held context
     * has been collected, the first button's text falls back to an empty string.
     */
    private fun createPage1Buttons(): WidgetTutorialBottomButtonEntity {
        return WidgetTutorialBottomButtonEntity(
            firstButtonVisibility = true,
            firstButtonText = context.get()?.getTranslatableText(R.string.common_back_to_events) ?: "",
            firstButtonClickActionCallback = {},
            secondButtonVisibility = true,
            secondButtonText = "",
            secondButtonClickActionCallback = {},
        )
    }
}
