package com.norlenor.android.norlenor.extention.customView.widgetTutorial.base

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView

/**
 * Этот файл отвечает за описание любого класса, в который встраивается туториал
 */

interface IScreenWithTutorial {
    /**
     * The widget that the screen hosting the tutorial must expose.
     */
    val tutorialWidget: IWidgetTutorialView
}
