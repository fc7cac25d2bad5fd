/*
 * Contract for a tutorial controller that pairs a widget tutorial builder with a view, follows the
 * screen's onCreateView and onDestroyView, and takes an optional callback before showTutorial.
 */
package com.norlenor.android.norlenor.base.utils.tutorialController

import com.norlenor.android.norlenor.extention.customView.widgetTutorial.builder.IWidgetTutorialBuilder
import com.norlenor.android.norlenor.extention.customView.widgetTutorial.mvp.IWidgetTutorialView

interface ITutorialController {
    val widgetTutorialBuilder: IWidgetTutorialBuilder?

    var widgetTutorialView: IWidgetTutorialView?

    fun onCreateView()

    fun onDestroyView()

    fun onBeforeShowCallback(callBack: (() -> Unit)? = null)

    fun showTutorial()
}
